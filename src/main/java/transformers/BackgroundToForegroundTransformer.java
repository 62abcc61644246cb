package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Background to foreground: the next page grows out of the background while the shown one grows past the screen and fades.
 */
public class BackgroundToForegroundTransformer extends BaseTransformer {

    public BackgroundToForegroundTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        float scale = position < 0 ? 1f - position * 0.5f : 0.5f + (1f - position) * 0.5f;
        holdInPlace(page, position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(position < 0 ? 1f + position : 1f);
    }
}
