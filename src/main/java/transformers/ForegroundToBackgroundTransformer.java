package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Foreground to background: the shown page shrinks into the background while the next comes in from in front.
 */
public class ForegroundToBackgroundTransformer extends BaseTransformer {

    public ForegroundToBackgroundTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        float scale = 1f + position * 0.5f;
        holdInPlace(page, position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(position > 0 ? 1f - position : 1f);
    }
}
