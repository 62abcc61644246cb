package app.numberpicker;

import android.util.Log;

import app.numberpicker.enums.ChangeType;
import app.numberpicker.listeners.ValueChangeListener;

/**
 * Logs value changes of a NumberPicker.
 */
public class ValueChangeLogger implements ValueChangeListener {
	@Override
	public void onValueChanged(int newValue, ChangeType mode) {
		// Any mode other than MANUAL or INCREMENT, null included, is reported as decremented.
		String changeMode = mode == ChangeType.MANUAL ? "manually set" : ((mode == ChangeType.INCREMENT) ? "incremented" : "decremented");
		String message = String.format("NumberPicker is %s to %d", changeMode, newValue);
		Log.v(this.getClass().getSimpleName(), message);
	}
}
