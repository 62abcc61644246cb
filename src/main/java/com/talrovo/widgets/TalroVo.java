package com.talrovo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import bookofjokes.app.R;

import transformer.BaseTransformer;

import transformers.TransformerType1;
import transformers.TransformerType2;
import transformers.TransformerType3;
import transformers.TransformerType4;
import transformers.TransformerType5;
import transformers.TransformerType6;
import transformers.TransformerType7;
import transformers.TransformerType8;
import transformers.TransformerType9;
import transformers.TransformerType10;
import transformers.TransformerType11;
import transformers.TransformerType12;
import transformers.TransformerType13;
import transformers.TransformerType14;
import transformers.TransformerType15;
import transformers.TransformerType16;

/**
 * ViewPager whose page transformer is chosen by number. Values 1 to 16 pick TransformerType1 to
 * TransformerType16; any other value removes the transformer.
 */
public class TalroVo extends ViewPager {

    private int transitionType;
    private BaseTransformer transition;

    private void init() {
        applyTransition();
    }

    /**
     * A missing attribute gives 0, meaning no transformer. This runs from the constructor, so an
     * override executes before the subclass's own fields are initialised.
     */
    protected int readTransitionType(TypedArray attributes) {
        return attributes.getInt(R.styleable.TalroVo_transition, 0);
    }

    protected void applyTransition() {
        switch (transitionType) {
            case 1:
                transition = new TransformerType1(this);
                break;
            case 2:
                transition = new TransformerType2(this);
                break;
            case 3:
                transition = new TransformerType3(this);
                break;
            case 4:
                transition = new TransformerType4(this);
                break;
            case 5:
                transition = new TransformerType5(this);
                break;
            case 6:
                transition = new TransformerType6(this);
                break;
            case 7:
                transition = new TransformerType7(this);
                break;
            case 8:
                transition = new TransformerType8(this);
                break;
            case 9:
                transition = new TransformerType9(this);
                break;
            case 10:
                transition = new TransformerType10(this);
                break;
            case 11:
                transition = new TransformerType11(this);
                break;
            case 12:
                transition = new TransformerType12(this);
                break;
            case 13:
                transition = new TransformerType13(this);
                break;
            case 14:
                transition = new TransformerType14(this);
                break;
            case 15:
                transition = new TransformerType15(this);
                break;
            case 16:
                transition = new TransformerType16(this);
                break;
            default:
                transition = null;
                break;
        }

        // No adapter is set yet during construction, so this step is skipped there.
        if (getAdapter() != null)
            getAdapter().notifyDataSetChanged();
        // true draws pages in reverse order. A null transformer leaves plain sliding.
        setPageTransformer(true, transition);
    }

    public TalroVo(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Recycled in finally, so the TypedArray is returned even if reading throws.
        // transitionType must be set before init() applies it.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TalroVo);
        try {
            this.transitionType = readTransitionType(attributes);
        } finally {
            attributes.recycle();
        }
        init();
    }

    /**
     * Takes effect immediately. Values outside 1–16 clear the current transition.
     */
    public void setTransition(int transitionType) {
        this.transitionType = transitionType;
        applyTransition();
    }
}
