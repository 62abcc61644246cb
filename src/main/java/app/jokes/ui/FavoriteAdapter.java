/*
 * Shows the saved favourite jokes as themed cards in a RecyclerView, loading them from
 * FavouriteStore when the adapter is built. bindItem fills each card: bodies over 300 characters
 * are cut to a preview until the card or its expand button is tapped, a search query can be
 * highlighted, and the open, share and copy buttons are wired. A QuickActionView menu registered
 * on each card sends unfavourite, share and copy to onActionSelected, which finds the row through
 * the position tag that bindItem stores on the card view. setJokes swaps in another list with its
 * query and highlight flag and redraws. ReadMoreListener and ItemClickListener read the adapter's
 * package fields directly.
 */
package app.jokes.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import bookofjokes.app.R;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;
import com.ovenbits.quickactionview.Action;
import com.ovenbits.quickactionview.QuickActionView;

import analytics.AnalyticsTracker;
import callback.JokeClickListener;
import app.sms2.Message;
import share.ShareDialogController;
import storage.FavouriteStore;
import app.theme.ThemeSettings;
import toast.ToastHelper;
import app.util.AppUtils;

import gardazo.mikemaina.com.gardazo.font.GardaZoText;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter implements QuickActionView.OnActionSelectedListener {


    ThemeSettings theme;

    /**
     * Holds the views of one content_favourite card, looked up once when the holder is created so
     * that each bind can reach them without searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        LinearLayout container;
        GardaZoText titleView;
        ImageButton openButton, expandButton, shareButton, copyButton;
        GardaZoText bodyText;
        TextView categoryText;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView =  itemView.findViewById(R.id.cardview);
            container = itemView.findViewById(R.id.linear);
            titleView = itemView.findViewById(R.id.title);
            expandButton = itemView.findViewById(R.id.imagebutton);
            copyButton = itemView.findViewById(R.id.copy);
            openButton = itemView.findViewById(R.id.open);
            shareButton = itemView.findViewById(R.id.share);
            bodyText = itemView.findViewById(R.id.textview);
            categoryText = itemView.findViewById(R.id.category);

        }
    }

     /**
      * Search text and flag set by setJokes and read on each bind; when highlight is true, bodies
      * go through highlightText, which also lowercases query in place.
      */
     String query = "";
     boolean highlight = false;
    ShareDialogController sharer;

    FragmentManager fragmentManager;
     ActionBar actionBar;
     AppCompatActivity activity;
    /**
     * Rows currently shown; adapter positions index into this list, and each element is cast to
     * Message. allJokes starts as the same list object, so removals made through jokes also show
     * in allJokes until setJokes puts a different list in jokes.
     */
    ArrayList jokes;
    ArrayList allJokes;
    JokeClickListener clickListener;
    private QuickActionView quickActionView;
    /**
     * Built once in the constructor and shared by every row, so binding a card creates no
     * drawables.
     */
    Drawable openIcon, shareIcon, copyIcon, expandIcon;

    public FavoriteAdapter(AppCompatActivity activity, FragmentManager fragmentManager, ActionBar actionBar, JokeClickListener listener) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.clickListener = listener;
        // Must run after activity is assigned, because ThemeSettings is built from it.
        initTheme();
        this.sharer = new ShareDialogController(activity);
        this.actionBar = actionBar;
        // This adapter is the quick-action listener, so chosen actions arrive in onActionSelected.
        quickActionView = QuickActionView.make(activity).addActions(R.menu.quick_actions).setOnActionSelectedListener(this);
        quickActionView.setBackgroundColor(ContextCompat.getColor(activity, R.color.quickaction));
        FavouriteStore store = new FavouriteStore();
        // Favourites are read from the store only here; later changes reach the screen only
        // through setJokes or the removals in onActionSelected.
        jokes = store.getFavourites(activity);
        allJokes = jokes;
        openIcon = new IconicsDrawable(activity, MaterialDesignIconic.Icon.gmi_open_in_new).sizeDp(18).paddingDp(2).color(Color.BLUE);
        shareIcon = new IconicsDrawable(activity, MaterialDesignIconic.Icon.gmi_share).sizeDp(18).paddingDp(2).color(Color.BLUE);
        copyIcon = new IconicsDrawable(activity, MaterialDesignIconic.Icon.gmi_copy).sizeDp(18).paddingDp(2).color(Color.BLUE);
        expandIcon = new IconicsDrawable(activity, MaterialDesignIconic.Icon.gmi_chevron_down).sizeDp(24).paddingDp(2).color(ContextCompat.getColor(activity, R.color.toolbarcolor));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_favourite, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Returns the list loaded at construction, which setJokes does not replace.
     */
    public ArrayList getAllJokes() {
        return allJokes;
    }

    public void initTheme() {
        theme = new ThemeSettings(activity);
    }

    /**
     * Replaces the shown rows and the search state, then redraws every row; the given list is
     * held, not copied.
     */
    public void setJokes(ArrayList jokes, String query, boolean highlight) {
        this.highlight = highlight;
        this.query = query;
        this.jokes = jokes;
        notifyDataSetChanged();
    }

    @Override
    public void onActionSelected(Action action, QuickActionView quickAction) {


        AnalyticsTracker.trackScreen(activity);
        View v = quickAction.getClickedView();
        if (v == null) return;
        // The position comes from the tag that bindItem sets on each bound card, so the cast to
        // int relies on the card having been bound.
        int listPosition = (int) v.getTag(R.id.list_position);

        if (action.getId() == R.id.unfavorite) {
            // A message whose sms id parses to 32000 is deleted by title, and any other by sms id;
            // an id that is not numeric makes parseInt throw NumberFormatException.
            if (Integer.parseInt(((Message) jokes.get(listPosition)).getSmsId()) == 32000) {
                FavouriteStore store = new FavouriteStore();
                store.deleteByTitle(((Message) jokes.get(listPosition)).getTitle(), activity);

            } else {
                FavouriteStore store = new FavouriteStore();
                store.deleteBySmsId(((Message) jokes.get(listPosition)).getSmsId(), activity);
            }
            // The message is removed from the in-memory list after the store, then all rows are
            // redrawn and the subtitle shows the new count, e.g. five favourites leave "4 JOKE".
            jokes.remove(listPosition);
            notifyDataSetChanged();
            ToastHelper.show(activity, "Removed from favorite", Toast.LENGTH_SHORT, 4);
            actionBar.setSubtitle(jokes.size() + " JOKE");
        } else if (action.getId() == R.id.share) {
            sharer.share(v, AppUtils.getShareText(((Message) jokes.get(listPosition)), activity), activity);

        } else if (action.getId() == R.id.copy) {
            AppUtils.copyToClipboard(((Message) jokes.get(listPosition)), activity);

        }
    }

    @Override
    public int getItemCount() {
        return jokes.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindItem((ViewHolder) holder, position);

    }

    /**
     * Returns the text lowercased, with every occurrence of the query given a blue background,
     * underline and white text. Trace for "Ha ha" with query "ha": lowercased to "ha ha", first
     * match 0–2 is styled and masked, the next pass finds 3–5, and since 5 equals the length it
     * returns.
     */
    Spannable highlightText(String someText) {

        someText = someText.toLowerCase();

        Spannable spannable = new SpannableString(someText);


        // A query of only spaces highlights nothing, but the returned text is still lowercased.
        if (query.replaceAll(" ", "").isEmpty()) {
            return spannable;

        }
        // Lowercases the query field itself, so it stays lowercase for later calls and binds.
        query = query.toLowerCase();
        char mask = AppUtils.maskFor(query);

        int index = -1;
        while (someText.contains(query)) {
            index = someText.indexOf(query);
            if (index != -1) {
                int endIndex = index + query.length();
                spannable.setSpan(new BackgroundColorSpan(Color.BLUE), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new UnderlineSpan(), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.WHITE), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // mask the match so the next pass finds the following occurrence
                String head = someText.substring(0, endIndex);
                String replace = "";
                for (int i = 0; i < query.length(); i++) {
                    replace = replace + mask;
                }
                // Every copy of the query in head, which holds the text only up to the current
                // match, becomes mask characters of the same length. This keeps the indices of the
                // searched string aligned with those of the spannable.
                head = head.replace(query, replace);
                // When a match ends at the end of the text there is nothing left to search, so it
                // returns at once.
                if (endIndex >= someText.length()) {
                    return spannable;
                }
                someText = head + someText.substring(endIndex);
            }
        }
        return spannable;
    }

    /**
     * Sets every listener and visibility again on each bind because holders are reused for other
     * rows; each listener captures the position it was bound with.
     */
    public void bindItem(final ViewHolder holder, final int position) {
        holder.openButton.setImageDrawable(openIcon);
        holder.shareButton.setImageDrawable(shareIcon);
        holder.copyButton.setImageDrawable(copyIcon);
        holder.expandButton.setImageDrawable(expandIcon);


        holder.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((Message) jokes.get(position));
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackScreen(activity);
                sharer.share(holder.itemView, AppUtils.getShareText(((Message) jokes.get(position)), activity), activity);

            }
        });
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackScreen(activity);
                AppUtils.copyToClipboard(((Message) jokes.get(position)), activity);
            }
        });

        holder.categoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick((Message) jokes.get(position));
            }
        });


        // Border styling comes from the static helper on JokeListAdapter2.
        JokeListAdapter2.styleBorder(holder.itemView, activity);
        holder.cardView.setCardBackgroundColor(theme.getBackgroundColor());
        holder.bodyText.applyStyle(theme, false);




        // Removes a marker string and turns each literal backslash-n pair into the platform line
        // separator before any length check, so the 300-character limit counts the cleaned text.
        final String text = ((Message) jokes.get(position)).getContent().replaceAll("@ALEX@#", "").replaceAll("\\\\n", System.getProperty("line.separator"));


        // The title shows only when it has a character other than a space; otherwise it is GONE
        // and takes no room.
        if (((Message) jokes.get(position)).getTitle() != null && !((Message) jokes.get(position)).getTitle().replaceAll(" ", "").isEmpty()) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(((Message) jokes.get(position)).getTitle());

        } else holder.titleView.setVisibility(View.GONE);

        // Unflagged bodies over 300 characters show a preview of their first 300 characters plus
        // "...", so a 450-character joke shows 303 characters. Flagged long bodies show in full,
        // and short bodies show in full with a card tap opening the joke.
        if (text.length() > 300 && !((Message) jokes.get(position)).isFlagged()) {
            holder.expandButton.setVisibility(View.VISIBLE);
            String tmp = text.substring(0, 300);
            tmp = tmp + "...";
            CharSequence charsequence = tmp;

            // Highlighted previews skip HTML parsing, so any markup stays in the text.
            if (highlight) {
                charsequence = highlightText(tmp);
                holder.bodyText.setText(charsequence);
            } else {

                // Text counts as HTML if it contains "<html" in any case or "</p>". toString drops
                // the styling spans that fromHtml adds, so the result is plain text.
                if (tmp.toLowerCase().contains("<html") || tmp.contains("</p>")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        charsequence = Html.fromHtml(tmp, Html.FROM_HTML_MODE_LEGACY).toString();
                    } else {
                        charsequence = Html.fromHtml(tmp).toString();
                    }

                }
                holder.bodyText.setText(charsequence);
            }
            holder.bodyText.setVisibility(View.VISIBLE);
            // Tapping the card expands it in place. The card's own listener becomes a no-op, and
            // the message is flagged so later binds show the full body. The expand button is then
            // hidden.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    ((Message) jokes.get(position)).setFlagged(true);
                    AnalyticsTracker.trackScreen(activity);
                    holder.bodyText.setVisibility(View.VISIBLE);
                    CharSequence charsequence = text;
                    if (highlight) {
                        charsequence = highlightText(text);
                        holder.bodyText.setText(charsequence);
                    } else {
                        if (text.toLowerCase().contains("<html") || text.contains("</p>")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                charsequence = android.text.Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
                            } else {
                                charsequence = android.text.Html.fromHtml(text).toString();
                            }

                        }
                        holder.bodyText.setText(charsequence);
                    }
                    holder.expandButton.setVisibility(View.GONE);
                }
            });
            // The expand button does the same through ReadMoreListener, which afterwards makes a
            // card tap open the joke.
            holder.expandButton.setOnClickListener(new ReadMoreListener(this, position, holder, text));



        } else if (text.length() > 300 && ((Message) jokes.get(position)).isFlagged()) {

            // Long cards that are already expanded ignore card taps, so opening goes through the
            // open button or the category text.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.bodyText.setVisibility(View.VISIBLE);
            CharSequence charsequence = text;
            if (highlight) {

                charsequence = highlightText(text);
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

        } else {

            // Short cards have nothing to expand, so a tap on the card opens the joke directly.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick((Message) jokes.get(position));
                }
            });
            holder.expandButton.setVisibility(View.GONE);
            CharSequence charsequence = text;
            if (highlight) {

                charsequence = highlightText(text);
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
        }
        holder.categoryText.setText(((Message) jokes.get(position)).getFolder());
        // Stored on every bind so that onActionSelected can map the clicked card back to this
        // row's message.
        holder.itemView.setTag(R.id.list_position, position);

        // The single QuickActionView built in the constructor serves every card registered here.
        quickActionView.register(holder.itemView, 1);
        holder.titleView.applyStyle(theme, true);
    }

}
