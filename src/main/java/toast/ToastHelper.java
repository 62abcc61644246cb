package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message. The type tells what happened: 1 success, 3 error, 4 removed or info,
 * 5 neutral; it is given as a sign in front of the text.
 */
public class ToastHelper {

    public static void show(Context context, String message, int duration, int type) {
        String sign = type == 1 ? "\u2714 " : type == 3 ? "\u2716 " : "";
        Toast.makeText(context, sign + message, duration).show();
    }
}
