package spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Text that is built piece by piece, some pieces carrying spans (see SpanFactory).
 */
public class CustomMessage extends SpannableStringBuilder {

    public CustomMessage(String text) {
        super(text);
    }

    public CustomMessage appendSpanned(String text, Object... spans) {
        int start = length();
        append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
