// Replacement for florent37 ViewAnimator (not served): collects the property animations of the
// effects called on the views; duration, listeners and start() go to its ViewAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    private AnimationBuilder property(String propertyName, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    List<Animator> getAnimators() {
        return animators;
    }

    /** From transparent to opaque. */
    public AnimationBuilder fadeIn() {
        return property("alpha", 0f, 1f);
    }

    /** Grows from a little under half size while fading in. */
    public AnimationBuilder zoomIn() {
        property("scaleX", 0.45f, 1f);
        property("scaleY", 0.45f, 1f);
        return property("alpha", 0f, 1f);
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
