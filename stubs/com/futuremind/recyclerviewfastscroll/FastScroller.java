// Stand-in for futuremind's recyclerview-fastscroll FastScroller (not served here): a handle along
// the list's edge; dragging it scrolls the RecyclerView and shows the adapter's section title.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends FrameLayout {

    private final View handle;
    private final TextView bubble;
    private RecyclerView recyclerView;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setClipChildren(false);
        handle = new View(context);
        GradientDrawable handleShape = new GradientDrawable();
        handleShape.setColor(Color.parseColor("#3F51B5"));
        handleShape.setCornerRadius(4 * density);
        handle.setBackground(handleShape);
        addView(handle, new LayoutParams((int) (6 * density), (int) (48 * density), Gravity.END));
        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(24);
        bubble.setGravity(Gravity.CENTER);
        GradientDrawable bubbleShape = new GradientDrawable();
        bubbleShape.setColor(Color.parseColor("#3F51B5"));
        bubbleShape.setCornerRadius(24 * density);
        bubble.setBackground(bubbleShape);
        bubble.setVisibility(INVISIBLE);
        addView(bubble, new LayoutParams((int) (48 * density), (int) (48 * density), Gravity.END));
        ((LayoutParams) bubble.getLayoutParams()).rightMargin = (int) (12 * density);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                if (range > 0) {
                    moveHandle((float) rv.computeVerticalScrollOffset() / range);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float proportion = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
            int count = recyclerView.getAdapter().getItemCount();
            int position = Math.min(count - 1, (int) (proportion * count));
            if (position >= 0) {
                recyclerView.scrollToPosition(position);
                if (recyclerView.getAdapter() instanceof SectionTitleProvider) {
                    bubble.setText(((SectionTitleProvider) recyclerView.getAdapter()).getSectionTitle(position));
                    bubble.setVisibility(VISIBLE);
                }
            }
            moveHandle(proportion);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            bubble.setVisibility(INVISIBLE);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveHandle(float proportion) {
        float y = proportion * (getHeight() - handle.getHeight());
        handle.setY(y);
        bubble.setY(Math.max(0, y + handle.getHeight() - bubble.getHeight()));
    }
}
