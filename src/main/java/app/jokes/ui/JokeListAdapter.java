/*
 * Supplies a RecyclerView list of jokes for one category and handles the quick actions on each
 * row. The constructor builds a Book describing the category, loads the jokes through
 * BookLoader.loadWithProgress and reads the saved favourites; bindJoke then styles each card from
 * the theme, shortens its text and wires the click that opens the pager. Quick actions read the
 * row's position tag to favourite, unfavourite, share or copy that joke. startSearch swaps in a
 * result list and turns on highlighting, and clearSearch returns the full list.
 */
package app.jokes.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import bookofjokes.app.R;

import com.ovenbits.quickactionview.Action;
import com.ovenbits.quickactionview.QuickActionView;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;

import gardazo.mikemaina.com.gardazo.font.GardaZoText;
import gardazo.mikemaina.com.gardazo.pager;

import app.sms2.Book;
import app.sms2.BookLoader;
import app.sms2.Message;
import app.theme.ThemeSettings;
import share.ShareDialogController;
import storage.FavouriteStore;
import toast.ToastHelper;
import callbacks.ProgressListener;

public class JokeListAdapter extends RecyclerView.Adapter<JokeListAdapter.JokeViewHolder> implements QuickActionView.OnActionSelectedListener {

    /**
     * The full list loaded in the constructor; clearSearch returns it.
     */
    public ArrayList jokeList;

    Book category, currentCategory;
    ProgressListener dataLoader;
    String searchQuery = "";
    ThemeSettings colorTheme;
    /**
     * displayed is what the list shows and what every position indexes into; it starts as the
     * loaded list and startSearch replaces it.
     */
    ArrayList jokes, displayed;
    boolean searchMode = false;
    /**
     * Keyed by joke id; only the keys are read, to tell whether a joke is a favourite.
     */
    HashMap favoriteMap;
    AppCompatActivity activity;
    ShareDialogController shareHelper;
    private QuickActionView quickActionView;

    public JokeListAdapter(final AppCompatActivity activity, String fileName, String key, String categoryId, ArrayList jokeItems, ProgressListener loadCallback, Book categoryItem, BookLoader categoryData) {
        this.jokes = jokeItems;
        this.colorTheme = new ThemeSettings(activity);
        this.category = categoryItem;
        this.dataLoader = loadCallback;
        this.shareHelper = new ShareDialogController(activity);
        this.activity = activity;
        reloadColors();
        // The quick action view calls back into onActionSelected(...) on this adapter.
        this.quickActionView = QuickActionView.make(activity).addActions(R.menu.quick_actions).setOnActionSelectedListener(this);

        this.quickActionView.setBackgroundColor(ContextCompat.getColor(activity, R.color.quickaction));

        // Built from the constructor arguments; its content is the category id, not a name, and
        // row clicks send that content as the category extra.
        currentCategory = new Book();

        currentCategory.setFileName(fileName);
        currentCategory.setSmsId(categoryId);
        currentCategory.setKey(key);
        currentCategory.setContent(categoryId);

        // jokeList and displayed start as one list object.
        displayed = categoryData.loadWithProgress(fileName, key, categoryId, jokeItems, loadCallback, categoryItem);
        jokeList = displayed;


        this.favoriteMap = new FavouriteStore().getFavouriteMap(activity);
    }

    /**
     * Replaces the view's background with a transparent rectangle outlined by a 3-pixel stroke in
     * R.color.outer.
     */
    public static void applyCardBorder(View v, Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(3, ContextCompat.getColor(context, R.color.outer));

        v.setBackground(drawable);
    }

    static class JokeViewHolder extends RecyclerView.ViewHolder {
        GardaZoText bodyText, titleText;
        CardView cardView;

        public JokeViewHolder(View view) {
            super(view);
            bodyText = view.findViewById(R.id.textview);
            titleText = view.findViewById(R.id.title);
            cardView = view.findViewById(R.id.cardview);
        }
    }

    /**
     * Rebinds every part of a recycled card. HTML content is reduced to plain text, and outside
     * search mode text over 100 characters is cut to its first 100 plus "...", so 150 characters
     * show as 103. In search mode highlightMatches does its own cut.
     */
    public void bindJoke(JokeViewHolder jokeViewHolder, final int position) {
        applyCardBorder(jokeViewHolder.itemView, this.activity);
        jokeViewHolder.cardView.setCardBackgroundColor(colorTheme.getBackgroundColor());

        jokeViewHolder.bodyText.applyStyle(this.colorTheme, false);

        jokeViewHolder.titleText.setText(((Message) this.displayed.get(position)).getTitle());

        if (((Message) this.displayed.get(position)).getTitle().isEmpty()) {
            jokeViewHolder.titleText.setVisibility(View.GONE);
        } else {
            jokeViewHolder.titleText.setVisibility(View.VISIBLE);
            jokeViewHolder.titleText.applyStyle(this.colorTheme, true);
        }

        // onActionSelected(...) reads this tag to find which joke an action was used on.
        jokeViewHolder.itemView.setTag(R.id.list_position, position);
        String content = ((Message) this.displayed.get(position)).getContent();
        boolean isHtml = false;

        // Content counts as HTML when it contains "<html" in any case or a literal "</p>";
        // converting through toString keeps only the text and drops formatting.
        if (content.toLowerCase().contains("<html") || content.contains("</p>")) {
            isHtml = true;
        }
        CharSequence textToSet = content;
        if (isHtml) {
            // FROM_HTML_MODE_LEGACY exists from API 24; older systems use the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                content = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                content = Html.fromHtml(content).toString();
            }
            textToSet = content;
        }
        if (this.searchMode) {
            jokeViewHolder.bodyText.setText(highlightMatches(content));
        } else {
            if (content.length() > 100) {
                content = content.substring(0, 100) + "...";
                textToSet = content;
            }
            jokeViewHolder.bodyText.setText(textToSet);
        }
        jokeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString(AppUtils.EXTRA_CATEGORY, currentCategory.getContent());
                Book book = currentCategory;
                bundle.putString(AppUtils.EXTRA_FILE, book.getUrl());
                bundle.putString(AppUtils.EXTRA_KEY, book.getKey());
                bundle.putString(AppUtils.EXTRA_ID, book.getSmsId());
                bundle.putSerializable(AppUtils.EXTRA_CATEGORY_ITEM, category);
                bundle.putBoolean("from_top_rated_jokes", true);
                // The position extra is the joke's own parsed id, not the adapter position, so ids
                // must be numeric or parseInt throws. Request code 1 identifies the result from
                // the pager.
                bundle.putInt(AppUtils.EXTRA_POSITION, Integer.parseInt(((Message) displayed.get(position)).getSmsId()));
                Intent intent = new Intent(activity, pager.class);
                intent.putExtras(bundle);
                JokeListAdapter.this.activity.startActivityForResult(intent, 1);
                JokeListAdapter.this.activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            }
        });
        // Registers the card with the quick action view, passing 1 when the joke's id is in
        // favoriteMap and 0 otherwise; a rebind after a favourite change passes the new value.
        this.quickActionView.register(jokeViewHolder.itemView, this.favoriteMap.containsKey(((Message) this.displayed.get(position)).getSmsId()) ? 1 : 0);
    }

    @Override
    public JokeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_activity2b, parent, false);
        return new JokeViewHolder(view);
    }

    /**
     * Ends search mode and returns the full list; displayed and the rows stay as they are here.
     */
    public ArrayList clearSearch() {
        this.searchMode = false;
        return this.jokeList;
    }

    public void reloadColors() {
        this.colorTheme = new ThemeSettings(this.activity);
    }

    /**
     * Rereads the favourites from storage, replacing the map bindJoke checks.
     */
    public void reloadFavorites() {
        this.favoriteMap = new FavouriteStore().getFavouriteMap(this.activity);
    }

    /**
     * The query is kept as given; highlightMatches lowercases it when rows bind.
     */
    public void startSearch(ArrayList displayedItems, String query) {
        this.searchQuery = query;
        this.searchMode = true;
        this.displayed = displayedItems;
        notifyDataSetChanged();
    }

    @Override
    public void onActionSelected(Action action, QuickActionView quickAction) {
        AnalyticsTracker.track(activity);
        View view = quickAction.getClickedView();
        if (view != null) {
            // The tag set in bindJoke; it indexes displayed, so while searching it refers to the
            // result list.
            int index = ((Integer) view.getTag(R.id.list_position)).intValue();
            if (action.getId() == R.id.favorite) {
                ((Message) this.displayed.get(index)).setRead(true);
                this.favoriteMap.put(((Message) this.displayed.get(index)).getSmsId(), "no use");
                new FavouriteStore().insertFavourite(((Message) this.displayed.get(index)).getSmsId(), ((Message) this.displayed.get(index)).getFolder(), ((Message) this.displayed.get(index)).getContent(), this.activity, ((Message) this.displayed.get(index)).getTag(), ((Message) this.displayed.get(index)).getTitle());
                ToastHelper.show(this.activity, "Added To Favorite", Toast.LENGTH_SHORT, 1);
            } else if (action.getId() == R.id.unfavorite) {
                ((Message) this.displayed.get(index)).setRead(false);
                this.favoriteMap.remove(((Message) this.displayed.get(index)).getSmsId());
                new FavouriteStore().deleteBySmsId(((Message) this.displayed.get(index)).getSmsId(), this.activity);
                ToastHelper.show(this.activity, "Removed From Favorite", Toast.LENGTH_SHORT, 4);
            } else if (action.getId() == R.id.share) {
                this.shareHelper.share(view, AppUtils.getShareText((Message) this.displayed.get(index), this.activity), this.activity);
                return;
            } else if (action.getId() == R.id.copy) {
                AppUtils.copyToClipboard((Message) this.displayed.get(index), this.activity);
                return;
            } else {
                return;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.displayed.size();
    }

    @Override
    public void onBindViewHolder(JokeViewHolder holder, int position) {
        bindJoke(holder, position);
    }


    /**
     * Unlike CategoryAdapter.highlightMatch, spans go on the lowercased, shortened text, so in
     * search mode the joke shows in lower case and at most 103 characters. A blank query returns
     * that text without spans. Matches are found and masked one at a time, each masked run keeping
     * its length so indices stay aligned.
     */
    Spannable highlightMatches(String str) {
        String text = str;
        if (str.length() > 100) {
            text = text.substring(0, 100) + "...";
        }
        String lowerCase = text.toLowerCase();
        Spannable newSpannable = new SpannableString(lowerCase);
        if (this.searchQuery.replaceAll(" ", "").isEmpty()) {
            return newSpannable;
        }
        this.searchQuery = this.searchQuery.toLowerCase();
        char mask = AppUtils.maskFor(this.searchQuery);
        while (lowerCase.contains(this.searchQuery) && lowerCase.indexOf(this.searchQuery) != -1) {
            int startPos = lowerCase.indexOf(this.searchQuery);
            int endPos = this.searchQuery.length() + startPos;
            newSpannable.setSpan(new BackgroundColorSpan(Color.BLUE), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable.setSpan(new UnderlineSpan(), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            newSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Mask the highlighted match so the next pass finds the following one
            String sub1 = lowerCase.substring(0, endPos);
            String neo = "";
            for(int c = 0; c < this.searchQuery.length(); c++){
                neo = neo + mask;
            }
            String newTmp = sub1.replace(this.searchQuery, neo);
            lowerCase = newTmp + lowerCase.substring(endPos, lowerCase.length());
            // Stops once a match reaches the end; a match split by the 100-character cut is not
            // found, since "..." follows its first part.
            if (endPos >= lowerCase.length()) {
                break;
            }
        }
        return newSpannable;
    }
}
