package spans;

import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

/**
 * The spans that CustomMessage.appendSpanned lays over a piece of text.
 */
public class SpanFactory {

    public static Object underlineSpan() {
        return new UnderlineSpan();
    }

    public static Object colorSpan(int color) {
        return new ForegroundColorSpan(color);
    }

    public static Object clickSpan(final View.OnClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        };
    }
}
