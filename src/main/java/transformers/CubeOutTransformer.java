package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Cube out: the pages turn like the outer faces of a cube.
 */
public class CubeOutTransformer extends BaseTransformer {

    public CubeOutTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0f);
        page.setRotationY(90f * position);
    }
}
