/*
 * Supplies the category grid of a RecyclerView, one row per Book loaded from the books file. The
 * constructor runs a fixed sequence: loadItems reads all books and hidden ids, filterItems keeps
 * the visible ones with ids up to 134, featured names are picked, sortItems applies the saved
 * order, and addSpecialCategories may append extra entries. After that, items and filteredItems
 * are one list object. search later swaps items for a caller's list, and resetSearch returns the
 * baseline. Row clicks and searchAndOpen route the same way, to the share dialog, an agreement
 * screen or the joke list, and each records the click through saveToHistory first.
 */
package app.jokes.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import bookofjokes.app.R;

import app.sms.SmsDatabase;
import app.sms2.Book;
import app.sms2.BookLoader;
import app.sms2.Message;
import app.recycler.animation.AnimationAdapter;
import app.dialog.ShareDialogFragment;
import app.consent.AppPreferences;
import storage.DatabaseHelper;
import storage.HiddenStore;

import java.util.ArrayList;
import java.util.Collections;

import jp.shts.android.library.TriangleLabelView;

import gardazo.mikemaina.com.gardazo.Activity2b;
import gardazo.mikemaina.com.gardazo.Agreement;
import gardazo.mikemaina.com.gardazo.LockedJokesAgreement;
import gardazo.mikemaina.com.gardazo.MagicTextView;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * items is the list the grid shows and that clicks read; allItems holds every loaded book,
     * filteredItems the visible baseline, and hiddenIds the ids to skip.
     */
    ArrayList items = new ArrayList(), allItems, filteredItems = new ArrayList(), hiddenIds;
    Typeface font, displayFont;
    /**
     * Filled once in the constructor with at most six names: up to two coded categories first,
     * then up to four others.
     */
    ArrayList<String> featuredNames = new ArrayList();
    /**
     * Text size in sp from the saved preference, 31 when unset; applied to both title views.
     */
    int textSize;

    /**
     * Set by search and cleared by resetSearch; while true, bindItem highlights the query in row
     * titles.
     */
    boolean searching = false;
    AppCompatActivity activity;
    String query = "";

    public static int myPos;

    public CategoryAdapter(final AppCompatActivity activity) {
        this.activity = activity;


        SharedPreferences prefs = activity.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        // The saved font file name is resolved under the assets fonts folder below; Maritime.ttf
        // is used when no name is stored.
        String name = prefs.getString(AppUtils.EXTRA_FONT_NAME, "Maritime.ttf");
        displayFont = Typeface.createFromAsset(activity.getAssets(), "fonts/Display Free TFB.ttf");

        textSize = prefs.getInt(AppUtils.EXTRA_FONT_SIZE, 31);

        font = Typeface.createFromAsset(activity.getAssets(), "fonts/" + name);

        // This must run before filterItems, which reads the allItems and hiddenIds that
        // loadItems loads.
        loadItems();

        // filterItems appends to items without clearing it, so a fresh list is needed here before
        // filling.
        items = new ArrayList();
        filterItems();
        // filterItems leaves filteredItems pointing at items, so this sort reorders items too;
        // both featured loops walk this order, and sortItems reorders it again afterwards.
        Collections.sort(filteredItems, Book.SORT_ORDER_DESC);
        // Feature up to two visible categories whose ids are in the code list
        int i = 0;
        for (Book book : (ArrayList<Book>) filteredItems) {
            if (!hiddenIds.contains(book.getSmsId())) {
                String[] codes = DatabaseHelper.codes;
                for (String code : codes) {
                    if (code.equalsIgnoreCase(book.getSmsId())) {
                        featuredNames.add(book.getContent());
                        i++;
                        if (i == 2) {
                            break;
                        }
                    }
                }
            }

            // The inner break only leaves the code loop, so this second check is what stops the
            // book loop once two names are held. Example: with three matching books, only the
            // first two in sort order are taken.
            if (i == 2) {
                break;
            }
        }
        // Then up to four visible categories that are not in the code list
        int k = 0;
        // The label lets a book that matches any code skip straight to the next book, so coded
        // categories never enter this second group.
        loop2:
        for (Book book : (ArrayList<Book>) filteredItems) {
            if (hiddenIds.contains(book.getSmsId())) {
                continue;
            }
            String[] codes = DatabaseHelper.codes;
            for (String code : codes) {
                if (code.equalsIgnoreCase(book.getSmsId())) {
                    continue loop2;
                }
            }
            featuredNames.add(book.getContent());
            k++;
            // Stops at four; with fewer qualifying books featuredNames simply holds fewer names.
            if (k == 4) {
                break;
            }

        }

        // Reorders items by the saved preference; the featured picks above keep their order
        // because they were copied out as names.
        sortItems();
        addSpecialCategories();
    }

    /**
     * Appends each book from allItems whose id is not hidden and parses to at most 134, then
     * points filteredItems at that same list. Ids must be numeric strings, otherwise parseInt
     * throws. Calling it a second time appends the same books to items again.
     */
    public void filterItems() {
        for (Book book : (ArrayList<Book>) allItems) {
            if (hiddenIds.contains(book.getSmsId())) {
                continue;
            }

            if (Integer.parseInt(book.getSmsId()) <= 134) {
                items.add(book);
            }
        }
        filteredItems = items;
        SmsDatabase.syncCategories(this.activity, filteredItems);
    }

    /**
     * A null result from loadBooks becomes an empty list, so filterItems then keeps nothing
     * instead of failing on null.
     */
    public void loadItems() {
        BookLoader categoryItems =  new BookLoader(activity);
        allItems = categoryItems.loadBooks(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
        if (allItems == null) {
            allItems = new ArrayList();
        }
        HiddenStore hiddenStore = new HiddenStore();
        hiddenIds = hiddenStore.getHiddenIds(activity);
    }

    /**
     * Returns the display names of items in their current order, so during a search it lists only
     * the results; sortItems and search store it in AnimationAdapter.sectionLabels.
     */
    public ArrayList getItemNames() {
        ArrayList list = new ArrayList();
        for (Book book : (ArrayList<Book>) this.items) {
            list.add(book.getContent());
        }
        return list;
    }

    public ArrayList getFeaturedNames() {
        return this.featuredNames;
    }


    /**
     * Returns src with each non-overlapping occurrence of the query marked blue, underlined and
     * white. Matching runs on a lowercased copy while spans go on the original text, so the title
     * keeps its case. A query that is empty or only spaces leaves the text plain. The query field
     * is lowercased in place.
     */
    Spannable highlightMatch(String src) {
        String sp = src.toLowerCase();
        Spannable spannable = new SpannableString(src);
        if (this.query.replaceAll(" ", "").isEmpty()) {
            return spannable;
        }
        this.query = this.query.toLowerCase();
        char mask = AppUtils.maskFor(this.query);
        // Each pass spans the first unmasked hit, then overwrites it with mask characters of equal
        // length so indices still line up with the spannable. Example, with M standing for the
        // mask char: query "ab" in "abxab" spans 0-2, sp becomes "MMxab", the next pass spans 3-5,
        // and endPos 5 equals the length, so the loop ends. Overlaps are skipped: "aa" in "aaa"
        // marks only 0-2.
        while (sp.contains(this.query) && sp.indexOf(this.query) != -1) {
            int startPos = sp.indexOf(this.query);
            int endPos = startPos + this.query.length();
            spannable.setSpan(new BackgroundColorSpan(Color.BLUE), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Mask the highlighted match so the next pass finds the following one
            String sub1 = sp.substring(0, endPos);
            String neo = "";
            for(int c = 0; c < this.query.length(); c++){
                neo = neo + mask;
            }
            String newTmp = sub1.replace(this.query, neo);
            sp = newTmp + sp.substring(endPos, sp.length());
            // Stops when a match ends the string, since no further hit can start after it.
            if (endPos >= sp.length()) {
                break;
            }
        }
        return spannable;
    }

    /**
     * Holds both row layouts: main with title and total, second with image, subtitle and corner
     * label; bindItem shows one and hides the other.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        MagicTextView titleText, subtitleText;
        TextView total;
        ImageView imageview;
        TriangleLabelView triView, myLabel;
        RelativeLayout main, second;


        public CategoryViewHolder(View view) {
            super(view);
            total = view.findViewById(R.id.total);
            titleText = view.findViewById(R.id.textvie);
            subtitleText = view.findViewById(R.id.textvie2);
            imageview = view.findViewById(R.id.imageview);
            triView = view.findViewById(R.id.triangularLabelView);
            myLabel = view.findViewById(R.id.myLabel);

            main = view.findViewById(R.id.main);
            second = view.findViewById(R.id.second);

        }
    }

    /**
     * Fills a row from items at position and sets its click routing. Rows with ids of 5000 and up
     * open the share dialog; others open a screen with the category's name, file, prefixed key,
     * id, total and the Book itself.
     */
    public void bindItem(CategoryViewHolder category, final int position) {


        // itemx drives the display, while the click listener below reads items again at click time
        // with the same position, so it sees whatever list search has put in place since binding.
        Book itemx = (Book) this.items.get(position);
        category.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Book item = (Book) items.get(position);

                // The ids 5001 to 5005 that addSpecialCategories creates fall in this range.
                if (Integer.parseInt(item.getSmsId()) >= 5000) {
                    openShareDialog(item);
                    return;
                }

                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString(AppUtils.EXTRA_CATEGORY, item.getContent());
                bundle.putString(AppUtils.EXTRA_FILE, item.getUrl());
                // The key is sent with AppUtils.DEFAULT_CODE in front, the same code loadItems
                // passes to loadBooks.
                bundle.putString(AppUtils.EXTRA_KEY, AppUtils.DEFAULT_CODE + item.getKey());
                bundle.putString(AppUtils.EXTRA_ID, item.getSmsId());
                bundle.putString(AppUtils.EXTRA_TOTAL, item.getTotal());
                bundle.putSerializable(AppUtils.EXTRA_CATEGORY_ITEM, item);
                android.content.Intent intent;
                ArrayList<String> list = new ArrayList<>();

                String[] codes = AppUtils.AGREEMENT_CATEGORY_IDS;
                for (String code : codes) {
                    list.add(code);
                }
                // Ids in AGREEMENT_CATEGORY_IDS are checked before isLocked. Each of them has its own
                // "Agreed_<id>" preference, and the agreement screen shows until that flag is
                // true.
                if (list.contains(item.getSmsId())) {
                    SharedPreferences prefs = activity.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
                    if (prefs.getBoolean("Agreed_" + item.getSmsId(), false)) {
                        intent = new android.content.Intent(activity, Activity2b.class);
                    } else {
                        intent = new android.content.Intent(activity, Agreement.class);
                    }
                } else if (item.isLocked()) {
                    // One shared AppPreferences flag decides for every locked book: once set, they
                    // open Activity2b directly; until then LockedJokesAgreement is shown.
                    AppPreferences preferences = new AppPreferences(activity);
                    boolean agreed = preferences.getMyContextFlag();
                    if (agreed) {
                        intent = new android.content.Intent(activity, Activity2b.class);
                    } else {
                        intent = new android.content.Intent(activity, LockedJokesAgreement.class);
                    }
                } else {
                    intent = new android.content.Intent(activity, Activity2b.class);
                }
                intent.putExtras(bundle);
                // The click is recorded before the screen starts; request code 102 identifies this
                // result in the activity's onActivityResult.
                saveToHistory(item);
                activity.startActivityForResult(intent, 102);
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);

            }
        });
        // Rows are recycled, so every branch sets both layouts' visibility. Hidden books, such as
        // the added entries, use the second layout with getSize() read as a drawable resource id,
        // as addSpecialCategories stores it, and a "New" label.
        if (itemx.isHidden()) {
            category.main.setVisibility(View.GONE);
            category.second.setVisibility(View.VISIBLE);

            category.imageview.setImageDrawable(ContextCompat.getDrawable(activity, itemx.getSize()));

            category.subtitleText.setText(itemx.getContent());

            category.myLabel.setPrimaryText("New");

            category.subtitleText.setTypeface(font, Typeface.BOLD);
            category.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
        } else {
            // Locked books also use the second layout, but with a fixed image and a "Top" label.
            if (itemx.isLocked()) {
                category.myLabel.setPrimaryText("Top");
                category.main.setVisibility(View.GONE);
                category.second.setVisibility(View.VISIBLE);

                category.imageview.setImageResource(R.drawable.funy_joke);
                category.subtitleText.setText(itemx.getContent());

                category.subtitleText.setTypeface(font, Typeface.BOLD);
                category.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
            } else {

                category.main.setVisibility(View.VISIBLE);
                category.second.setVisibility(View.GONE);

                myPos = position;

                category.total.setTypeface(displayFont, Typeface.BOLD);
                category.titleText.setTypeface(font, Typeface.BOLD);
                category.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);

                String cate = itemx.getContent();

                if (cate.toLowerCase().contains("john") || cate.toLowerCase().contains("blonde")
                        || cate.toLowerCase().contains("lawyer") || cate.toLowerCase().contains("police")||
                        cate.toLowerCase().contains("marriage") || cate.toLowerCase().contains("doctors")) {
                    // no extra handling for these categories
                }
                category.triView.setVisibility(View.GONE);


                // In search mode the title shows highlightMatch's spans; otherwise the plain name.
                if (this.searching) {
                    category.titleText.setText(highlightMatch(cate));
                } else {
                    category.titleText.setText(itemx.getContent());
                }

                // The total is shown as stored, so "42" appears as "42 JOKES".
                category.total.setText(itemx.getTotal() + " JOKES");

                category.titleText.setTag(R.id.catr, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        bindItem(holder, position);

    }

    /** Records an added category in history and opens its share dialog instead of a joke list. */
    private void openShareDialog(Book item) {
        saveToHistory(item);
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("category", item.getContent());
        shareDialogFragment.setArguments(args);
        shareDialogFragment.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categoryitemholder, parent, false);
        return new CategoryViewHolder(view);
    }


    /**
     * Opens the first book whose lowercased name contains the normalized text and ignores later
     * matches. Normalizing lowercases, trims, drops every "jokes" and trims again, so "Blonde
     * Jokes " becomes "blonde". Text that is empty after this matches every name, since
     * contains("") is true, and opens the first entry.
     */
    public void searchAndOpen(String src) {
        src = src.toLowerCase().trim().replace("jokes", "").trim();
        // Walks filteredItems rather than items, so it sees all visible categories, added ones
        // included, even while a search result list is shown.
        for (Book book : (ArrayList<Book>) this.filteredItems) {
            String cat = book.getContent().toLowerCase().trim();
            if (cat.contains(src)) {
                // An added category opens its share dialog, as a click on its row does.
                if (Integer.parseInt(book.getSmsId()) >= 5000) {
                    openShareDialog(book);
                    break;
                }

                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString(AppUtils.EXTRA_CATEGORY, book.getContent());
                bundle.putString(AppUtils.EXTRA_FILE, book.getUrl());
                bundle.putString(AppUtils.EXTRA_KEY, AppUtils.DEFAULT_CODE + book.getKey());
                bundle.putString(AppUtils.EXTRA_ID, book.getSmsId());
                bundle.putSerializable(AppUtils.EXTRA_CATEGORY_ITEM, book);
                bundle.putString(AppUtils.EXTRA_TOTAL, book.getTotal());

                android.content.Intent intent;
                ArrayList<String> list = new ArrayList<>();
                String[] codes = AppUtils.AGREEMENT_CATEGORY_IDS;
                for (String code : codes) {
                    list.add(code);
                }
                // Same routing as a row click: the per-id agreement flag first, then the shared
                // flag for locked books.
                if (list.contains(book.getSmsId())) {
                    SharedPreferences prefs = activity.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
                    if (prefs.getBoolean("Agreed_" + book.getSmsId(), false)) {
                        intent = new android.content.Intent(activity, Activity2b.class);
                    } else {
                        intent = new android.content.Intent(activity, Agreement.class);
                    }
                } else if (book.isLocked()) {
                    AppPreferences preferences = new AppPreferences(activity);
                    boolean agreed = preferences.getMyContextFlag();
                    if (agreed) {
                        intent = new android.content.Intent(activity, Activity2b.class);
                    } else {
                        intent = new android.content.Intent(activity, LockedJokesAgreement.class);
                    }
                } else {
                    intent = new android.content.Intent(activity, Activity2b.class);
                }
                intent.putExtras(bundle);

                saveToHistory(book);

                activity.startActivityForResult(intent, 102);
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);

                break;
            }
        }
    }

    /**
     * Clears search mode and returns the baseline list; items and the displayed rows are left
     * unchanged here.
     */
    public ArrayList resetSearch() {
        this.searching = false;
        return this.filteredItems;
    }

    /**
     * Shows the given list in place of items, refreshes every row and points the section labels at
     * its names. The query is stored as given; highlightMatch lowercases it when rows bind.
     */
    public void search(ArrayList items, String query) {
        this.searching = true;
        this.query = query;
        this.items = items;
        this.notifyDataSetChanged();

        AnimationAdapter.sectionLabels = getItemNames();
    }

    /**
     * Builds a single Message carrying the category's id and name, with tag "0" and empty content,
     * and hands it to SmsDatabase.recordCategoryClicks.
     */
    void saveToHistory(Book category) {
        Message message = new Message();
        message.setSmsId(category.getSmsId());
        message.setTag("0");
        message.setFolder(category.getContent());
        message.setContent("");
        ArrayList allMessages = new ArrayList();
        allMessages.add(message);
        SmsDatabase.recordCategoryClicks(allMessages, this.activity);
    }

    /**
     * Sorts items by the saved "sorttype": 1 title ascending, 2 title descending, 3 total
     * ascending, 4 total descending, 5 sort order descending, 6, the default, rank descending. Any
     * other value keeps the current order; the grid and section labels are refreshed in every
     * case.
     */
    public void sortItems() {
        SharedPreferences prefs = activity.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        int sort = prefs.getInt("sorttype", 6);
        if (sort == 1) {
            Collections.sort(this.items, Book.TITLE_ASC);
        } else if (sort == 2) {
            Collections.sort(this.items, Book.TITLE_DESC);
        } else if (sort == 3) {
            Collections.sort(this.items, Book.TOTAL_ASC);
        } else if (sort == 4) {
            Collections.sort(this.items, Book.TOTAL_DESC);
        } else if (sort == 5) {
            Collections.sort(this.items, Book.SORT_ORDER_DESC);
        } else if (sort == 6) {
            Collections.sort(this.items, Book.RANK_DESC);
        }
        notifyDataSetChanged();

        AnimationAdapter.sectionLabels = getItemNames();
    }

    /**
     * Appends five Books with ids 5001 to 5005, only when AppPreferences.shouldExit() is true.
     * Each is marked hidden and carries a drawable id in size, which sends bindItem to the image
     * layout, and its id routes a click to the share dialog. They join items, which is also
     * filteredItems at this point, so searchAndOpen can find them; no notify is made here.
     */
    void addSpecialCategories() {
        AppPreferences preferences = new AppPreferences(activity);
        if (!preferences.shouldExit()) {
            return;
        }

        Book cat = new Book();
        cat.setSmsId("5001");
        cat.setTotal("5000");
        cat.setContent("African Jokes");
        cat.setSize(R.drawable.robertmugambe);
        cat.setHidden(true);
        this.items.add(cat);


        Book cat2 = new Book();
        cat2.setSmsId("5002");
        cat2.setTotal("5000");
        cat2.setContent("Yoo Bro Jokes");
        cat2.setSize(R.drawable.yoo);
        cat2.setHidden(true);
        this.items.add(cat2);

        Book cat3 = new Book();
        cat3.setSmsId("5003");
        cat3.setTotal("5000");
        cat3.setContent("Its none of my business");
        cat3.setSize(R.drawable.itsnon);
        cat3.setHidden(true);

        this.items.add(cat3);

        Book cat4 = new Book();
        cat4.setSmsId("5004");
        cat4.setTotal("5000");
        cat4.setContent("Donald Trump Jokes");
        cat4.setSize(R.drawable.dt);
        cat4.setHidden(true);
        this.items.add(cat4);

        Book cat5 = new Book();
        cat5.setSmsId("5005");
        cat5.setTotal("5000");
        cat5.setContent("Night Nurse Jokes");
        cat5.setSize(R.drawable.night);
        cat5.setHidden(true);
        this.items.add(cat5);

    }
}
