package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Vertical flip: the page turns over about its horizontal axis.
 */
public class FlipVerticalTransformer extends BaseTransformer {

    public FlipVerticalTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        holdInPlace(page, position);
        page.setRotationX(-180f * position);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
