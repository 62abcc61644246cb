/*
 * Expands a preview card to its full body when the expand button is tapped, using the same
 * highlight and HTML rules as FavoriteAdapter. It flags the message so later binds of this
 * position show the full text, and it hides the expand button. A later tap on the card then opens
 * the joke through ItemClickListener.
 */
package app.jokes.ui;

import android.os.Build;
import android.text.Html;
import android.view.View;

import analytics.AnalyticsTracker;
import app.sms2.Message;

class ReadMoreListener implements View.OnClickListener {

    final FavoriteAdapter adapter;
    final int position;
    final FavoriteAdapter.ViewHolder holder;
    final String text;

    ReadMoreListener(FavoriteAdapter adapter, int position,  FavoriteAdapter.ViewHolder holder, String text ) {
        this.adapter = adapter;

        this.position = position;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View v) {

        ((Message) adapter.jokes.get(position)).setFlagged(true);
        AnalyticsTracker.trackScreen(adapter.activity);
        holder.bodyText.setVisibility(View.VISIBLE);

        CharSequence charsequence = text;
        if (adapter.highlight) {
            charsequence = adapter.highlightText(text);
            holder.bodyText.setText(charsequence);
        } else {

            if (text.toLowerCase().contains("<html") || text.contains("</p>")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    charsequence = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    charsequence = Html.fromHtml(text).toString();
                }

            }
            holder.bodyText.setText(charsequence);
        }
        holder.expandButton.setVisibility(View.GONE);

        // Replaces the card listener set in bindItem, so after expanding by button a card tap
        // opens the joke instead of expanding again.
        holder.itemView.setOnClickListener(new ItemClickListener(this));
    }
}
