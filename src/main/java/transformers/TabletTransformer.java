/*
 * Tilts each page about its vertical axis and shrinks it as it leaves the centre, so the pages
 * move like panels on an angled surface.
 */
package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import transformer.BaseTransformer;

/**
 * Tablet: the pages slide as if tilted on a tablet.
 */
public class TabletTransformer extends BaseTransformer {

    public TabletTransformer(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position) {
        // The sign follows the side: a page at position 1 turns -30 degrees and one at -1 turns
        // +30, with the centred page flat.
        page.setRotationY(-30f * position);
        // At position ±1 the scale is 1 - 0.2 = 0.8; the centred page at 0 keeps its full size.
        page.setScaleX(1f - Math.abs(position) * 0.2f);
        page.setScaleY(1f - Math.abs(position) * 0.2f);
    }
}
