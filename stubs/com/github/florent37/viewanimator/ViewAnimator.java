// Replacement for florent37 ViewAnimator (not served): runs one builder's property animations
// together as an AnimatorSet and calls the start and stop listeners around it.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {

    private final AnimationBuilder animationBuilder;
    private long duration = 3000;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View... views) {
        animationBuilder = new AnimationBuilder(this, views);
    }

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator(views).animationBuilder;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    /** May be set after start(): the listener is read when the animation ends. */
    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animationBuilder.getAnimators());
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        animatorSet.start();
        return this;
    }
}
