package gardazo.mikemaina.com.gardazo.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import app.util.AppUtils;

/**
 * A SwitchCompat that shows its text in the app's body font.
 */
public class MSwitch extends SwitchCompat {

    public MSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppUtils.getBodyFont(context));
    }
}
