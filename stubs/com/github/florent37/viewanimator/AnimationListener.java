// Replacement for florent37 ViewAnimator (not served): the start and stop callbacks that the app passes.
package com.github.florent37.viewanimator;

public class AnimationListener {

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }
}
