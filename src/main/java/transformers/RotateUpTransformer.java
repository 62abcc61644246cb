package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Rotate up: the pages swing about a point above the screen.
 */
public class RotateUpTransformer extends BaseTransformer {

    public RotateUpTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotY(0f);
        page.setRotation(-20f * position);
    }
}
