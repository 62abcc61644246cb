package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A page-turn effect of TalroVo. Each page is first put back to its plain sliding state, and
 * shown only while some of it is on screen, and then the effect is applied. position is the
 * page's place relative to the current one: -1 is one page to the left, 0 the shown page, 1 one
 * page to the right.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    protected BaseTransformer(ViewPager viewPager) {
    }

    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setTranslationY(0f);
        page.setRotation(0f);
        page.setRotationX(0f);
        page.setRotationY(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setAlpha(position > -1f && position < 1f ? 1f : 0f);
        if (position > -1f && position < 1f) {
            onTransform(page, position);
        }
    }

    /** Keeps the page where the shown page is, instead of sliding with the pager. */
    protected static void holdInPlace(View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
    }
}
