/*
 * Steps a NumberPicker by one on a button click, after first committing any text typed into its
 * input field.
 */
package app.numberpicker;

import android.view.View;
import android.widget.EditText;

import com.travijuu.numberpicker.library.Enums.ActionEnum;

import com.travijuu.numberpicker.library.NumberPicker;

/**
 * The on click listener for {@link NumberPicker}'s buttons.
 */
public class ButtonClickListener implements View.OnClickListener {
	EditText input;
	NumberPicker picker;
	ActionEnum mode;

	public ButtonClickListener(NumberPicker picker, EditText input, ActionEnum mode) {
		this.picker = picker;
		this.mode = mode;
		this.input = input;
	}

	@Override
	public void onClick(View view) {
		try {
			int i = Integer.parseInt(input.getText().toString());
			if (picker.valueIsAllowed(i)) { //if the value can be set
				picker.setValue(i);
			} else {
				// A parsable value outside the allowed range drops the click, so no step happens.
				return;
			}
		} catch (NumberFormatException ex) {
			// Unparsable text, e.g. an empty field, calls refresh and the step still runs from the
			// picker's current value.
			picker.refresh();
		}
		// Any mode other than INCREMENT or DECREMENT does nothing.
		switch (mode) {
			case INCREMENT:
				picker.increment();
				break;
			case DECREMENT:
				picker.decrement();
				break;
		}
	}
}
