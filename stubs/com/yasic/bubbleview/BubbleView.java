// Stand-in for yasic's BubbleView (not served here): a row of round "bubbles", one per text, that
// scrolls sideways; a tap on a bubble hands its text to the listener.
package com.yasic.bubbleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BubbleView extends HorizontalScrollView {

    public interface OnBubbleClickListener {
        void onBubbleClick(String text);
    }

    private static final int[] COLORS = {0xFFE53935, 0xFF8E24AA, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF00897B};
    private final LinearLayout row;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setBubbles(List<String> texts, final OnBubbleClickListener listener) {
        row.removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < texts.size(); i++) {
            final String text = texts.get(i);
            TextView bubble = new TextView(getContext());
            bubble.setText(text);
            bubble.setTextColor(Color.WHITE);
            bubble.setGravity(Gravity.CENTER);
            bubble.setPadding(2 * pad, pad, 2 * pad, pad);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(COLORS[i % COLORS.length]);
            shape.setCornerRadius(24 * pad);
            bubble.setBackground(shape);
            bubble.setOnClickListener(v -> listener.onBubbleClick(text));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            row.addView(bubble, params);
        }
    }
}
