package gardazo.mikemaina.com.gardazo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text carries a soft dark shadow, so titles stay readable on coloured rows.
 */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadowLayer(2f, 1f, 1f, 0x55000000);
    }
}
