/*
 * Zooms in each item that the base class chooses to animate. Separate animators for scaleX and
 * scaleY grow it from startScale to full size on both axes together. The shorter constructor uses
 * 0.5, so those items start at half their width and height. Both constructors pass their arguments
 * to the base class in its order: wrapped adapter, label mode, then labels.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ScaleAnimationAdapter extends AnimationAdapter {

    /**
     * Scale factor at the start of the zoom on both axes; 1 would give no visible change.
     */
    private final float startScale;

    public ScaleAnimationAdapter(RecyclerView.Adapter wrapped, float startScale, ArrayList sectionLabels, int labelMode) {
        super(wrapped, labelMode, sectionLabels);
        this.startScale = startScale;
    }

    public ScaleAnimationAdapter(RecyclerView.Adapter wrapped, ArrayList sectionLabels, int labelMode) {
        this(wrapped, .5f, sectionLabels, labelMode);
    }

    /**
     * Both animators come from the same call, so the base class starts them together with equal
     * duration.
     */
    @Override
    protected Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        };
    }

}
