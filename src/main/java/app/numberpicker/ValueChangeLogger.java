/*
 * Logs each NumberPicker value change at verbose level under this class's simple name.
 */
package app.numberpicker;

import android.util.Log;

import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

/**
 * Logs value changes of a NumberPicker.
 */
public class ValueChangeLogger implements ValueChangedListener {
	@Override
	public void valueChanged(int newValue, ActionEnum mode) {
		// Any mode other than MANUAL or INCREMENT is reported as decremented.
		String changeMode = mode == ActionEnum.MANUAL ? "manually set" : ((mode == ActionEnum.INCREMENT) ? "incremented" : "decremented");
		String message = String.format("NumberPicker is %s to %d", changeMode, newValue);
		Log.v(this.getClass().getSimpleName(), message);
	}
}
