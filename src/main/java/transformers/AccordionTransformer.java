package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Accordion: the pages fold towards the outer edges like bellows.
 */
public class AccordionTransformer extends BaseTransformer {

    public AccordionTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        holdInPlace(page, position);
        page.setPivotX(position < 0 ? 0f : page.getWidth());
        page.setScaleX(1f - Math.abs(position));
    }
}
