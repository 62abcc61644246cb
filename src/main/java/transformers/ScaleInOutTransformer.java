package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Scale in and out: the shown page shrinks towards its outer edge while the next grows from its own.
 */
public class ScaleInOutTransformer extends BaseTransformer {

    public ScaleInOutTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        holdInPlace(page, position);
        page.setPivotX(position < 0 ? 0f : page.getWidth());
        float scale = 1f - Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
