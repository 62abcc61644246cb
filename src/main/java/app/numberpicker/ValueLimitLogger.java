package app.numberpicker;

import android.util.Log;

import com.travijuu.numberpicker.library.Interface.LimitExceededListener;

/**
 * Logs when a value cannot be set because of the limit.
 */
public class ValueLimitLogger implements LimitExceededListener {
	@Override
	public void limitExceeded(int limit, int unreachableValue) {
		// Arguments are in the opposite order to the parameters, to match the message wording.
		String message = String.format("NumberPicker cannot set to %d because the limit is %d.", unreachableValue, limit);
		// Logged at verbose level, tagged with the simple class name.
		Log.v(this.getClass().getSimpleName(), message);
	}
}
