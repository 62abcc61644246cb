// Stand-in for Rogero0o's MatchView library's MatchTextView (not served here): a TextView whose text
// fades in when it is set, in place of the library's line-drawn text animation.
package com.roger.match.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MatchTextView extends TextView {

    public MatchTextView(Context context) {
        super(context);
    }

    public MatchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        super.setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(1000).start();
    }
}
