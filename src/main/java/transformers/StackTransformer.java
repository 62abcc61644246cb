package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Stack: the shown page slides off the top of a stack, and the next one waits under it.
 */
public class StackTransformer extends BaseTransformer {

    public StackTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        if (position > 0) {
            holdInPlace(page, position);
        }
    }
}
