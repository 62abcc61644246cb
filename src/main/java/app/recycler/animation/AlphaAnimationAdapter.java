/*
 * Fades in each item that the base class chooses to animate. Its alpha runs from startAlpha to 1,
 * fully opaque. The shorter constructor uses 0, so those items start invisible. Both constructors
 * pass their arguments to the base class in its order: wrapped adapter, label mode, then labels.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AlphaAnimationAdapter extends AnimationAdapter {

    /**
     * Alpha at the start of the fade; 0.0 means invisible.
     */
    private final float startAlpha;

    public AlphaAnimationAdapter(RecyclerView.Adapter wrapped, float startAlpha, ArrayList sectionLabels, int labelMode) {
        super(wrapped, labelMode, sectionLabels);
        this.startAlpha = startAlpha;
    }

    public AlphaAnimationAdapter(RecyclerView.Adapter wrapped, ArrayList sectionLabels, int labelType) {
        this(wrapped, 0.0f, sectionLabels, labelType);
    }

    /**
     * Each call makes a fresh animator for the given view, so rows never share animation state.
     */
    @Override
    protected Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        };
    }
}
