package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Zoom out: the shown page grows past the screen and fades, and the next one comes out of it.
 */
public class ZoomOutTransformer extends BaseTransformer {

    public ZoomOutTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        holdInPlace(page, position);
        float scale = 1f + Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - Math.abs(position));
    }
}
