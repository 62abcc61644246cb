package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Cube in: the pages turn like the inner faces of a cube.
 */
public class CubeInTransformer extends BaseTransformer {

    public CubeInTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0f);
        page.setRotationY(-90f * position);
    }
}
