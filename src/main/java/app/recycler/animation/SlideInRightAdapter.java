/*
 * Slides each item that the base class chooses to animate in from the right. It starts one
 * root-view width to the right of its resting place and ends at translation 0.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SlideInRightAdapter extends AnimationAdapter {

    public SlideInRightAdapter(RecyclerView.Adapter wrapped, ArrayList sectionLabels, int labelType) {
        super(wrapped, labelType, sectionLabels);
    }

    @Override
    protected Animator[] createAnimators(View view) {
        // A positive offset places the row right of its slot; for a root 1080px wide it travels
        // from 1080 to 0.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0f)
        };
    }
}
