/*
 * Applies text typed into a NumberPicker's field when the keyboard's Done action fires, and
 * reports an accepted value as a MANUAL change.
 */
package app.numberpicker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.travijuu.numberpicker.library.Enums.ActionEnum;

import com.travijuu.numberpicker.library.NumberPicker;

public class EditorActionHandler implements TextView.OnEditorActionListener {
	NumberPicker picker;
	public EditorActionHandler(NumberPicker picker){
		this.picker = picker;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only Done is handled; every other action, and every rejected or unparsable entry,
		// returns true so the event counts as consumed.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			try {
				int i = Integer.parseInt(v.getText().toString());
				picker.setValue(i);
				//if the value can be set
				if(picker.getValue() == i){
					picker.getValueChangedListener().valueChanged(i, ActionEnum.MANUAL);
					// Returning false lets the default Done handling run once the value is
					// accepted.
					return false;
				}
			} catch (NumberFormatException ex) {
				picker.refresh();
			}
		}
		return true;
	}
}
