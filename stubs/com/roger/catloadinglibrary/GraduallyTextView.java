// Replacement for the CatLoadingView library's GraduallyTextView (not served): shows its text one
// more letter at a time, over and over, while loading.
package com.roger.catloadinglibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class GraduallyTextView extends EditText {

    private CharSequence fullText;
    private ValueAnimator animator;

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setFocusable(false);
        setCursorVisible(false);
    }

    public void startLoading() {
        stopLoading();
        fullText = getText().toString();
        animator = ValueAnimator.ofInt(0, fullText.length());
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation ->
                setText(fullText.subSequence(0, (int) animation.getAnimatedValue())));
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            setText(fullText);
        }
    }
}
