// Replacement for the CatLoadingView library's EyelidView (not served): an eyelid that closes and
// opens over the cat's eye while loading.
package com.roger.catloadinglibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EyelidView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /** How much of the eye the lid covers, 0 to 1. */
    private float closed;
    private boolean fromFull;

    public EyelidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** When true the lid starts closed and opens first. */
    public void setFromFull(boolean fromFull) {
        this.fromFull = fromFull;
        closed = fromFull ? 1f : 0f;
        invalidate();
    }

    public void startLoading() {
        stopLoading();
        animator = fromFull ? ValueAnimator.ofFloat(1f, 0f, 1f) : ValueAnimator.ofFloat(0f, 1f, 0f);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            closed = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Blinks once more from the start. */
    public void resetAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.start();
        }
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight() * closed, paint);
    }
}
