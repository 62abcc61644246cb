package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Depth: the shown page slides away, and the next one rises from below it.
 */
public class DepthPageTransformer extends BaseTransformer {

    public DepthPageTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        if (position > 0) {
            float scale = 0.75f + 0.25f * (1f - position);
            holdInPlace(page, position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - position);
        }
    }
}
