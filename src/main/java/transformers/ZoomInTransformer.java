package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Zoom in: the pages grow from nothing in the middle of the screen and shrink back into it.
 */
public class ZoomInTransformer extends BaseTransformer {

    public ZoomInTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        holdInPlace(page, position);
        float scale = 1f - Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
