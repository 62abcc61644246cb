package app.numberpicker;

import android.view.View;
import android.widget.EditText;

import app.numberpicker.enums.ChangeType;

import com.travijuu.numberpicker.library.NumberPicker;

/**
 * The on click listener for {@link NumberPicker}'s buttons.
 */
public class ButtonClickListener implements View.OnClickListener {
	EditText input;
	NumberPicker picker;
	ChangeType mode;

	public ButtonClickListener(NumberPicker picker, EditText input, ChangeType mode) {
		this.picker = picker;
		this.mode = mode;
		this.input = input;
	}

	@Override
	public void onClick(View view) {
		try {
			// Unparsable text, including an empty field, throws here and still falls through to
			// the step below.
			int i = Integer.parseInt(input.getText().toString());
			if (picker.f(i)) { //if the value can be set
				picker.setValue(i);
			} else {
				// A number the picker rejects ends the click with no step applied.
				return;
			}
		} catch (NumberFormatException ex) {
			picker.e();
		}
		// Reached only after the typed value was accepted or failed to parse.
		switch (mode) {
			case INCREMENT:
				picker.c();
				break;
			case DECREMENT:
				picker.b();
				break;
		}
	}
}
