package app.numberpicker;

import android.view.View;
import android.widget.EditText;

import com.travijuu.numberpicker.library.Enums.ActionEnum;

import com.travijuu.numberpicker.library.NumberPicker;

/**
 * The on focus change listener for {@link NumberPicker}'s edit text.
 */
public class FocusChangeHandler implements View.OnFocusChangeListener {
	NumberPicker picker;

	public FocusChangeHandler(NumberPicker picker){
		this.picker = picker;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The cast assumes this listener is attached only to an EditText.
		EditText targetView = (EditText)v;
		if(!hasFocus) {//if the focus left, assume that the manual change is done.
			try {
				int i = Integer.parseInt(targetView.getText().toString());
				// The picker may not take this value; reading it back below shows whether it did.
				picker.setValue(i);
				//if the value can be set
				if(picker.getValue() == i){
					picker.getValueChangedListener().valueChanged(i, ActionEnum.MANUAL);
				} else {//if the value cannot be set, undo the change in the editor
					picker.refresh();
				}
			} catch (NumberFormatException ex) {
				// Empty or non-numeric text takes the same path as a refused value.
				picker.refresh();
			}
		}
	};
}
