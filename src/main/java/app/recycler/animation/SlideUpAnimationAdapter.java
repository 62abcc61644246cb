/*
 * Slides each item that the base class chooses to animate upward into place. It starts shifted
 * down by its own measured height and ends at translation 0.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SlideUpAnimationAdapter extends AnimationAdapter {

    public SlideUpAnimationAdapter(RecyclerView.Adapter wrapped, ArrayList sectionLabels, int labelType) {
        super(wrapped, labelType, sectionLabels);
    }

    @Override
    protected Animator[] createAnimators(View view) {
        // A view that has not been measured yet reports height 0, so it does not move; a measured
        // 120px row rises from 120 to 0.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f)
        };
    }
}
