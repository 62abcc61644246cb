/*
 * Extends ViewPager so the page animation is set by a number. The number is read from the
 * transition XML attribute when the view is inflated and can be changed later through
 * setTransition. Each time the number is applied, a matching transformer is built around this
 * pager and installed with setPageTransformer.
 */
package com.talrovo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import bookofjokes.app.R;

import transformer.BaseTransformer;

import transformers.AccordionTransformer;
import transformers.BackgroundToForegroundTransformer;
import transformers.CubeInTransformer;
import transformers.CubeOutTransformer;
import transformers.DepthPageTransformer;
import transformers.FlipHorizontalTransformer;
import transformers.FlipVerticalTransformer;
import transformers.ForegroundToBackgroundTransformer;
import transformers.RotateDownTransformer;
import transformers.RotateUpTransformer;
import transformers.ScaleInOutTransformer;
import transformers.StackTransformer;
import transformers.TabletTransformer;
import transformers.ZoomInTransformer;
import transformers.ZoomOutSlideTransformer;
import transformers.ZoomOutTransformer;

/**
 * ViewPager whose page transformer is chosen by number. Values 1 to 16 pick AccordionTransformer to
 * ZoomOutTransformer; any other value removes the transformer.
 */
public class TalroVo extends ViewPager {

    /**
     * Holds the last number applied. It is 0 when the XML attribute is absent, which selects no
     * transformer.
     */
    private int transitionType;
    private BaseTransformer transition;

    private void init() {
        applyTransition();
    }

    /**
     * Protected, so a subclass can read the number another way. The constructor calls it, so an
     * override runs before the subclass's own field initializers.
     */
    protected int readTransitionType(TypedArray attributes) {
        return attributes.getInt(R.styleable.TalroVo_transition, 0);
    }

    protected void applyTransition() {
        switch (transitionType) {
            case 1:
                transition = new AccordionTransformer(this);
                break;
            case 2:
                transition = new BackgroundToForegroundTransformer(this);
                break;
            case 3:
                transition = new CubeInTransformer(this);
                break;
            case 4:
                transition = new CubeOutTransformer(this);
                break;
            case 5:
                transition = new DepthPageTransformer(this);
                break;
            case 6:
                transition = new FlipHorizontalTransformer(this);
                break;
            case 7:
                transition = new FlipVerticalTransformer(this);
                break;
            case 8:
                transition = new ForegroundToBackgroundTransformer(this);
                break;
            case 9:
                transition = new RotateDownTransformer(this);
                break;
            case 10:
                transition = new RotateUpTransformer(this);
                break;
            case 11:
                transition = new ScaleInOutTransformer(this);
                break;
            case 12:
                transition = new StackTransformer(this);
                break;
            case 13:
                transition = new TabletTransformer(this);
                break;
            case 14:
                transition = new ZoomInTransformer(this);
                break;
            case 15:
                transition = new ZoomOutSlideTransformer(this);
                break;
            case 16:
                transition = new ZoomOutTransformer(this);
                break;
            default:
                transition = null;
                break;
        }

        // When an adapter is set, it is told its data changed before the new transformer is
        // installed.
        if (getAdapter() != null)
            getAdapter().notifyDataSetChanged();
        // Passing true asks ViewPager to draw pages from last to first; a null transition clears
        // any earlier transformer.
        setPageTransformer(true, transition);
    }

    public TalroVo(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray is recycled in finally, even if the read fails. init runs only after the
        // number is stored, because applyTransition switches on it.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TalroVo);
        try {
            this.transitionType = readTransitionType(attributes);
        } finally {
            attributes.recycle();
        }
        init();
    }

    /**
     * Replaces the number and rebuilds the transformer at once. For example, setTransition(5)
     * installs DepthPageTransformer, and setTransition(0) removes any transformer.
     */
    public void setTransition(int transitionType) {
        this.transitionType = transitionType;
        applyTransition();
    }
}
