/*
 * Drives a RecyclerView of Message cards. The constructor loads and sorts the source list through
 * SmsDatabase.getSortedSmses and reads the saved favourites from FavouriteStore into favoriteIds.
 * bindItem styles each card with ThemeSettings, shortens or highlights its text, opens the pager
 * activity on a tap, and registers the card with one shared QuickActionView along with its
 * favourite state. jokes holds every loaded Message and filteredJokes holds what is shown; outside
 * search they are the same list object, so appendJokes, which decrypts new pages and adds them on
 * the UI thread, grows both at once. setSearchResults turns search mode on and consumeJokes turns
 * it off.
 */
package app.jokes.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.sms.SmsDatabase;
import app.sms2.Message;
import app.theme.ThemeSettings;
import app.util.AppUtils;

import bookofjokes.app.R;

import com.ovenbits.quickactionview.Action;
import com.ovenbits.quickactionview.QuickActionView;

import callbacks.ProgressListener;
import callbacks.SelectionState;

import crypto.CipherHelper;

import analytics.AnalyticsTracker;

import toast.ToastHelper;

import share.ShareDialogController;

import storage.FavouriteStore;

import java.util.ArrayList;
import java.util.HashMap;

import gardazo.mikemaina.com.gardazo.font.GardaZoText;
import gardazo.mikemaina.com.gardazo.pager;

/**
 * Shows Message items from filteredJokes, which is either the full list or the last search
 * results. onActionSelected reacts to the favourite, unfavourite, share and copy ids.
 */
public class JokeListAdapter2 extends RecyclerView.Adapter<JokeListAdapter2.ViewHolder> implements QuickActionView.OnActionSelectedListener {

    AppCompatActivity activity;
    ArrayList items;
    String source;
    ThemeSettings themeHelper;
    ArrayList filteredJokes;
    /**
     * Set by setSearchResults; highlightMatches stores it back in lowercase.
     */
    String searchQuery="";
    public ArrayList jokes;
    boolean searchMode=false;
    ShareDialogController shareHelper;
    /**
     * Only the keys are used: each key is the smsId of a favourited message, checked with
     * containsKey, added with put and dropped with remove.
     */
    HashMap favoriteIds;

    public JokeListAdapter2(AppCompatActivity activity, ArrayList items, String source, SelectionState selectionState, ProgressListener mProgressListener){
        this.items=items;
        shareHelper=new ShareDialogController(activity);

        this.source=source;
        this.activity=activity;
        initThemeHelper();

        quickActionView = QuickActionView.make(activity).addActions(R.menu.quick_actions).setOnActionSelectedListener(this);


        quickActionView.setBackgroundColor(ContextCompat.getColor(activity, R.color.quickaction));
        jokes= SmsDatabase.getSortedSmses(activity, items, mProgressListener, null, selectionState,false);
        // filteredJokes starts as the very same object as jokes, not as a copy.
        filteredJokes=jokes;
        FavouriteStore favouriteStore = new FavouriteStore();
        favoriteIds=favouriteStore.getFavouriteMap(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        bindItem(holder, position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.content_activity2b,parent,false);
        return new ViewHolder(v);
    }



    public void bindItem(final ViewHolder holder, final int position) {
        // A new outlined drawable is created and set on every bind.
        styleBorder(holder.itemView, activity);
        holder.cardView.setCardBackgroundColor(themeHelper.getBackgroundColor());
        holder.contentText.applyStyle(themeHelper, false);
        holder.titleText.setText(((Message) filteredJokes.get(position)).getTitle());



        // Visibility is set in both branches because a recycled holder may have hidden its title
        // for an earlier item.
        if(((Message) filteredJokes.get(position)).getTitle().isEmpty()){
            holder.titleText.setVisibility(View.GONE);
        }else{
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.applyStyle(themeHelper,true);
        }

        // onActionSelected reads this tag back to find which item an action applies to.
        holder.itemView.setTag(R.id.list_position, position);

        String content = ((Message) filteredJokes.get(position)).getContent();
        // Only the "<html" check is case-insensitive; "</p>" is matched exactly as written, so a
        // lone "</P>" does not trigger conversion.
        if(content.toLowerCase().contains("<html") || content.contains("</p>") ) {
            content = AppUtils.htmlToText(content);

        }
        // In search mode, highlightMatches does its own shortening. Otherwise text over 100
        // characters is cut: a 150-character joke shows its first 100 characters plus "...", while
        // one of exactly 100 characters shows in full.
        if(searchMode){
            holder.contentText.setText(highlightMatches(content));
        }else  {
            if(content.length()>100)
                holder.contentText.setText(content.substring(0, 100 ) +"...");
            else
                holder.contentText.setText(content );


        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackClick(activity);
                Bundle args = new Bundle();
                // smsId must parse as a decimal int, or Integer.parseInt throws. That id, not the
                // list position, is what goes under EXTRA_POSITION. The position read here is the
                // one captured when the card was bound.
                args.putInt(AppUtils.EXTRA_POSITION, Integer.parseInt(((Message) filteredJokes.get(position)).getSmsId()));
                args.putString(AppUtils.EXTRA_KEY, source);
                args.putBoolean("from_top_rated_jokes_list", true);
                Intent intent = new Intent(activity, pager.class);
                intent.putExtras(args);
                activity.startActivityForResult(intent, 1);

                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            }
        });


        // Passes 1 for a favourite and 0 otherwise. onActionSelected updates favoriteIds and then
        // rebinds, so this flag follows each change.
        quickActionView.register(holder.itemView, favoriteIds.containsKey(((Message) filteredJokes.get(position)).getSmsId()) ? 1 : 0);

    }

    /**
     * Returns the full list and turns search mode off, but leaves filteredJokes and the display
     * unchanged. filteredJokes goes back to jokes only on the next appendJokes.
     */
    public ArrayList consumeJokes() {
        searchMode=false;
        return jokes;
    }

    public void initThemeHelper() {
        themeHelper = new ThemeSettings(activity);
    }
    public void appendJokes(ArrayList moreItems, AppCompatActivity activity) {
        // A null page is ignored and nothing is redrawn.
        if(moreItems==null){
            return;
        }
        final ArrayList decrypted=new ArrayList();

        for(Message message: (ArrayList<Message>)moreItems){
            try {

                // Decryption overwrites the content of the Message objects passed in. A message
                // whose decryption throws is left out of the added list, and only its stack trace
                // is printed.
                message.setContent(CipherHelper.getInstance(activity).decrypt(message.getContent()));
                decrypted.add(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The lists are changed on the UI thread, where the RecyclerView reads them, so the
        // decrypting may run off it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(jokes==null){
                    jokes=new ArrayList();
                }
                jokes.addAll(decrypted);
                // Search results stay shown; outside search, filteredJokes is the full list.
                if(!searchMode){
                    filteredJokes=jokes;
                }
                notifyDataSetChanged();
            }
        });
    }



    private QuickActionView quickActionView;




    /**
     * quotes becomes the shown list as it is, and every card then binds through highlightMatches
     * instead of plain truncation.
     */
    public void setSearchResults(ArrayList quotes, String query) {
        this.searchQuery=query;
        this.searchMode=true;
        this.filteredJokes=quotes;
        notifyDataSetChanged();

    }



    @Override
    public void onActionSelected(Action action, QuickActionView quickAction) {
        AnalyticsTracker.trackClick(activity);
        View view = quickAction.getClickedView();
        if (view == null)
            return;
        // The tag was set in bindItem, so position indexes filteredJokes as it stood at the last
        // bind.
        int position = (int) view.getTag(R.id.list_position);
        FavouriteStore favouriteStore;

        // Favourite and unfavourite each update setRead, favoriteIds and FavouriteStore together.
        // They then reach notifyDataSetChanged, so every card re-registers with its new flag.
        if (action.getId() == R.id.favorite) {
            ((Message) filteredJokes.get(position)).setRead(true);
            favoriteIds.put(((Message) filteredJokes.get(position)).getSmsId(),"no use");
            favouriteStore = new FavouriteStore();
            favouriteStore.insertFavourite(((Message) filteredJokes.get(position)).getSmsId(),
                    ((Message) filteredJokes.get(position)).getFolder(),
                    ((Message) filteredJokes.get(position)).getContent(),
                    activity,
                    ((Message) filteredJokes.get(position)).getTag(),
                    ((Message) filteredJokes.get(position)).getTitle());
            ToastHelper.show(activity, "Added To Favorite", Toast.LENGTH_SHORT, 1);

        } else if (action.getId() == R.id.unfavorite) {
            ((Message) filteredJokes.get(position)).setRead(false);
            favoriteIds.remove(((Message) filteredJokes.get(position)).getSmsId());
            favouriteStore = new FavouriteStore();
            favouriteStore.deleteBySmsId(((Message) filteredJokes.get(position)).getSmsId(),activity);
            ToastHelper.show(activity, "Removed From Favorite", Toast.LENGTH_SHORT, 4);

        } else if (action.getId() == R.id.share) {

            // Share and copy change no state, so they return before the redraw.
            shareHelper.share(view, AppUtils.getShareText(((Message) filteredJokes.get(position)), activity),activity);
            return;
        } else if (action.getId() == R.id.copy) {
            AppUtils.copyToClipboard(((Message) filteredJokes.get(position)), activity);
            return;
        } else {
            // Any other action id is ignored.
            return;
        }


        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        return filteredJokes.size();
    }

    /**
     * Holds the content text, the title text and the card of one row, looked up once for each
     * inflated view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        GardaZoText contentText;
        GardaZoText titleText;
        CardView cardView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            contentText=itemView.findViewById(R.id.textview);
            titleText=itemView.findViewById(R.id.title);
            cardView=itemView.findViewById(R.id.cardview);
        }
    }
    static void styleBorder(View v, Context context){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.TRANSPARENT);
        // The stroke width of 3 is in pixels, drawn in the outer colour around a transparent fill.
        gradientDrawable.setStroke(3,ContextCompat.getColor(context, R.color.outer));
        v.setBackground(gradientDrawable);

    }



    /**
     * Works on at most the first 100 characters plus "..." and lowercases all of it, so in search
     * mode the card shows lowercase text. Lowercasing both the text and the query makes the match
     * case-insensitive. For a 120-character joke, the spans index into a 103-character lowercase
     * string.
     */
    Spannable highlightMatches(String mainString){
        String content= mainString;
        if(mainString.length()>100){
            content=  mainString.substring(0,100) +"...";
        }

            content=content.toLowerCase();




        Spannable WordtoSpan = new SpannableString(content);

        // A query that is empty or made only of spaces returns the shortened lowercase text with
        // no spans.
        if(searchQuery.replaceAll(" ","").isEmpty())

            return WordtoSpan;

        // The lowercased query is written back into the field, so later binds start from the
        // lowercase form.
        searchQuery=searchQuery.toLowerCase();
        char mask=AppUtils.maskFor(searchQuery);



        int indexOfKeyword;

        // Each match is overwritten with masks of equal length, so indices stay aligned and indexOf
        // moves on. For "ha" in "haha", spans cover 0–2, the text becomes "<<ha", spans cover 2–4,
        // then the loop stops. Matches never overlap: "aa" in "aaa" marks only 0–2.
        while (content.contains(searchQuery) && (indexOfKeyword = content.indexOf(searchQuery))!= -1) {


            // Each match gets a blue background, an underline and white text over the same range.
            WordtoSpan.setSpan(new BackgroundColorSpan(Color.BLUE), indexOfKeyword, indexOfKeyword + searchQuery.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            WordtoSpan.setSpan(new UnderlineSpan(), indexOfKeyword, indexOfKeyword + searchQuery.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            WordtoSpan.setSpan(new ForegroundColorSpan(Color.WHITE), indexOfKeyword, indexOfKeyword + searchQuery.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // maskedPrefix runs from the start of the text to the end of this match. Earlier
            // matches in it are already masked, so the replace below masks only this one.
            String maskedPrefix = content.substring(0, indexOfKeyword + searchQuery.length());

            String replaceString="";

            for(int i=0;i<searchQuery.length();i++){

                replaceString+=mask;

            }
            // Mask the found keyword so the next search finds the following occurrence
            maskedPrefix=maskedPrefix.replace(searchQuery, replaceString);

            // A match that ends at the last character leaves nothing more to search, so the loop
            // stops without rebuilding content.
            if(indexOfKeyword + searchQuery.length()>=content.length())
                break;
            content = maskedPrefix + content.substring(indexOfKeyword + searchQuery.length(), content.length());


        }






        return WordtoSpan;
    }
}
