/*
 * Shows a book of jokes in a swipeable ViewPager, loading the jokes on one background thread and
 * then setting up the pager, shake paging, toolbar buttons, menu and ads on the main thread.
 * onCreate reads the intent extras and preferences and starts JokeLoader, which fills jokes,
 * adapter and reportedJokes and then posts setupAdapter to the main looper; setupAdapter attaches
 * the adapter and sets dataLoaded. Until then onClick ignores the buttons and the options menu
 * stays empty. Favorite, copy and share flags collect in the static pendingJokes map, which
 * onPause writes to SmsDatabase, and any need to restart is passed to the calling screen through
 * setResult.
 */
package gardazo.mikemaina.com.gardazo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import bookofjokes.app.R;

import app.util.AppUtils;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import callbacks.FragmentCallback;
import callbacks.ProgressListener;
import callbacks.SelectionState;
import listener.FeedbackListener;

import analytics.AnalyticsTracker;
import ads.BannerHelper;
import ads.BillingHelper;
import ads.InterstitialAdHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.binding.PageBinding;

import app.jokes.ui.JokePagerAdapter;
import app.dialog.AutoScrollDialog;
import app.dialog.PageAnimationDialog;
import app.sms.SmsDatabase;
import app.sync.ServerSync;
import app.sms2.Book;
import app.sms2.BookLoader;
import app.sms2.Message;
import app.consent.AppPreferences;
import app.consent.TrackControls;
import app.theme.ThemeSettings;
import share.ShareDialogController;
import storage.FavouriteStore;
import storage.ReadStore;
import storage.ReportStore;
import storage.ShakeDetector;
import app.theme.TypefaceApplier;
import toast.ToastHelper;

public class pager extends AppCompatActivity implements
        View.OnClickListener, ShakeDetector.ShakeListener, SelectionState, FeedbackListener, ProgressListener
{

    PageBinding binding;
    /**
     * Main-looper handler created in onCreate before the loader starts, so updateProgress can post
     * to it from the loader thread.
     */
    Handler uiHandler;
    /**
     * Static, so it is shared by every pager instance in the process and survives this screen;
     * keyed by smsId, each value is the Message whose favorite or shared flag was set.
     */
    public static HashMap pendingJokes = new HashMap();
    /**
     * Read from the "from_top_rated_jokes" extra; picks the loadTopRatedJokes path in
     * loadJokesInBackground.
     */
    boolean fromTopRated = false;
    /**
     * Read from "from_top_rated_jokes_list"; this mode builds the list from every book, skips the
     * category and file extras and shows the jump menu item.
     */
    boolean fromTopRatedList = false;

    JokePagerAdapter adapter;
    /**
     * autoPageTask and autoPageTimer are non-null only while auto scrolling runs, and every stop
     * path cancels and nulls both together.
     */
    TimerTask autoPageTask;
    Timer autoPageTimer;
    boolean autoScrolling = false;
    /**
     * Milliseconds: the "delay" preference holds seconds, so the default of 5 becomes 5 * 1000 =
     * 5000.
     */
    int scrollDelay = 5000;

    /**
     * From EXTRA_ID, "0" when absent; onDestroy saves the last page under "item_id_" plus this
     * value.
     */
    String jokeId ;
    /**
     * -1 unless the screen was opened from a notification; otherwise back and up start
     * MainActivity before finishing.
     */
    int notificationId;

    ShareDialogController shareHelper;
    InterstitialAdHelper interstitialAd;
    BannerHelper bannerHelper;
    BillingHelper billingHelper;


    /**
     * Message objects shown by the adapter, written by the loader thread and then read on the main
     * thread by index.
     */
    ArrayList jokes;
    /**
     * Read ids for the current book from ReadStore, handed to BookLoader with each load.
     */
    ArrayList loadedJokes;
    /**
     * Books loaded only in top-rated-list mode; openTopRatedJoke searches it for the joke's
     * folder.
     */
    ArrayList topRatedList;
    /**
     * SmsIds of reported jokes; drives the report menu title and the already-reported check.
     */
    ArrayList reportedJokes;
    /**
     * Transition id from the "PAGEANIMATION" preference, applied to the pager in setupAdapter.
     */
    int pageAnimation;
    int iconColor;

    /**
     * Built once by applyBarSettings; later calls only change its icon color.
     */
    TrackControls toolbarController;
    /**
     * A page turns only on every shakeCount-th shake, and shakeCounter counts shakes since the
     * last turn. With shakeCount 3, the first two shakes raise the counter to 2 and then 3. The
     * third shake sees 3 >= 3, resets the counter to 1 and turns the page. With the default of 1,
     * every shake turns it.
     */
    int shakeCount = 1;
    /**
     * Created only in setupAdapter when shaking is enabled, so onResume and onPause must check it
     * for null.
     */
    ShakeDetector shakeDetector;
    SensorManager sensorManager;
    boolean shakeEnabled = false;


    /**
     * The app's private preferences, opened first in onCreate and used by the menu and resume
     * handlers.
     */
    SharedPreferences prefs;
    /**
     * Category name from EXTRA_CATEGORY, used as the ReadStore category and the title; it is not
     * read in top-rated-list mode.
     */
    String jokeBook;

    ActionBar supportActionBar;

    boolean barVisible = true;
    boolean statusVisible = true;
    int barColor;
    /**
     * The latest BookLoader, kept so onDestroy can cancel a load still in progress.
     */
    BookLoader jokeFetcher;

    /**
     * Book file path given the fixed prefix in onCreate and passed to BookLoader.
     */
    String jokeUrl;
    /**
     * Passed to BookLoader as the password, and combined with a book's own key in
     * openTopRatedJoke.
     */
    String jokeKey;
    /**
     * Start page from EXTRA_POSITION; in both top-rated modes it is also passed as a string marker
     * to the loader.
     */
    int currentPosition;
    int shakeCounter = 1;
    boolean notificationCancelled = false;

    /**
     * Page total set in setupAdapter; the auto-scroll task wraps to page 0 when it reaches it.
     */
    int pageCount;
    /**
     * Keys are favorite smsIds from FavouriteStore; only key presence is checked, never the
     * values.
     */
    HashMap favoriteJokes;


    /**
     * Makes updateProgress stop the spinner only on the first progress report.
     */
    boolean progressShown = false;

    /**
     * Set at the end of setupAdapter; the menu and most menu actions wait for it.
     */
    boolean dataLoaded = false;
    JokeLoader loader;

    /**
     * Sent to the calling screen as "need_restart" by setRestartResult.
     */
    boolean needRestart = false;
    @Override
    public void updateProgress(int index, int percent, int phase)
    {
        // BookLoader reports progress from the loader thread, so the view update is posted to
        // uiHandler. circleView.stopSpinning() is called once, before the first value is set.
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                // update UI
                if(!progressShown)
                {
                    binding.sub.circleView.stopSpinning();
                    progressShown = true;
                }
                binding.sub.circleView.setValue(percent);

            }
        };

        uiHandler.post(runnableCode);
    }

    /**
     * With a menu it styles the menu items; with null it styles the toolbar, which is how onCreate
     * calls it. Any exception is swallowed, leaving the default font.
     */
    void applyMenuTypeface(Menu menu)
    {
        try
        {
            Typeface typeface = AppUtils.getBodyFont(this);
            TypefaceApplier applier = new TypefaceApplier();
            if(menu != null) {

                applier.applyTypefaceToMenu(menu, typeface);
            }
            else
            {
                applier.applyTypefaceToToolbar(binding.toolbar,typeface);
            }
        }
        catch(Exception e)
        {

        }
    }

    @Override
    public void onShake()
    {
        if(shakeCounter >= shakeCount)
        {

            shakeCounter = 1;
            // The counter was already reset, so a shake that lands while shaking is off or before
            // the adapter exists is used up without turning a page.
            if(shakeEnabled && (adapter != null))
            {
                // Wraps past the last page: with 10 pages on page 9, itemId becomes 10, 10 >= 10
                // and the pager goes to page 0.
                int total = binding.viewPager.getAdapter().getCount();
                int itemId = binding.viewPager.getCurrentItem() + 1;
                if(itemId >= total)
                {
                    itemId = 0;
                }
                binding.viewPager.setCurrentItem(itemId, true);

            }
            return;
        }

        shakeCounter ++;
    }
    /**
     * recreateWithRestart puts "bj_restart" into the intent, so after a recreate this passes the
     * restart on to the caller. A missing extras bundle throws and is ignored.
     */
    void checkRestartFlag()
    {
        try
        {
            boolean needRestart = getIntent().getExtras().getBoolean("bj_restart", false);
            if(needRestart)
            {
                this.needRestart = true;
                setRestartResult();
            }
        }
        catch(Exception e)
        {

        }

    }
    /**
     * Runs on the loader thread. It passes this activity as the ProgressListener so BookLoader
     * drives updateProgress, and it stores the result in jokes as well as returning it.
     */
    ArrayList loadJokes(String jokeUrl, String password, String book)
    {
        Book item = (Book) getIntent().getExtras().getSerializable(AppUtils.EXTRA_CATEGORY_ITEM);
        jokeFetcher = new BookLoader(this);
        jokes = jokeFetcher.loadWithProgress(jokeUrl,password,book, loadedJokes,this,item);
        return this.jokes;
    }
    /**
     * Same as loadJokes but filtered: marker is currentPosition as a string, and actions gets the
     * SelectionState callbacks.
     */
    ArrayList loadTopRatedJokes(String jokeUrl, String password, String book,
                                String marker,
                                SelectionState actions)
    {

        Book item = (Book) getIntent().getExtras().getSerializable(AppUtils.EXTRA_CATEGORY_ITEM);

        jokeFetcher = new BookLoader(this);
        jokes = jokeFetcher.loadFiltered(jokeUrl,password,book,marker,actions, loadedJokes,this,item);
        return this.jokes;
    }
    /**
     * Shown only once: commit() writes "learned_swipe" at once, so later loads skip the toast. The
     * first time it also hides the toolbar buttons.
     */
    void showSwipeHint()
    {
        SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        if(!prefs.getBoolean("learned_swipe", false))
        {
            ToastHelper.show(this,"Hi, always swipe left or right to move to the next joke", Toast.LENGTH_LONG, 1);
            prefs.edit().putBoolean("learned_swipe",true).commit();
            toolbarController.hideButtons();
        }
    }
    /**
     * Marks the current intent with "bj_restart" before recreate(), so the new instance's
     * checkRestartFlag reports need_restart to the caller.
     */
    void recreateWithRestart()
    {
        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null for an intent without extras, so a fresh bundle is used then.
        if(bundle == null)
        {
            bundle = new Bundle();
        }
        bundle.putBoolean("bj_restart",true);
        intent.putExtras(bundle);
        recreate();

    }
    /**
     * The result is always RESULT_OK with the current needRestart value; it is set many times, and
     * the last call before finishing is the one the caller gets.
     */
    void setRestartResult()
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_restart", needRestart);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
    }
    /**
     * Re-reads the "bar" preference and the theme colors; called from onCreate and again after
     * returning from the settings screen.
     */
    void applyBarSettings()
    {
        SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        barVisible = prefs.getBoolean("bar", true);
        if(!barVisible)
        {
            supportActionBar.hide();
        }
        else
        {
            supportActionBar.show();
        }


        ThemeSettings themeSettings = new ThemeSettings(this);
        barColor = themeSettings.getBarColor();
        iconColor = themeSettings.getIconColor();
        binding.scroll.setBackgroundColor(barColor);
        if(toolbarController == null)
        {
            toolbarController = new TrackControls(barVisible,this, binding.scroll,this, iconColor);
        }
        else
        {
            toolbarController.setColor(iconColor);


        }
    }

    /**
     * SelectionState callback that records the position reported by the loader or a fragment.
     */
    @Override
    public void onPositionChanged(int currentPosition)
    {
        this.currentPosition = currentPosition;
    }

    /**
     * Refreshing the menu turns the report title into "Joke reported", and a server sync is
     * started for the new report.
     */
    @Override
    public void onJokeReported(String uid)
    {
        reportedJokes.add(uid);
        invalidateOptionsMenu();
        ServerSync.startSync(getApplicationContext());
    }


    /**
     * Finds the book whose content matches the joke's folder, ignoring case, and opens a new pager
     * on that book at the joke's position. The first match returns even if starting it fails; the
     * toast shows only when no book matches.
     */
    void openTopRatedJoke(Message currentJoke)
    {
        for(Book jokeFile: (ArrayList<Book>) topRatedList)
        {
            if(!jokeFile.getContent().equalsIgnoreCase(currentJoke.getFolder()))
            {
                continue;
            }
            try
            {

                Bundle extras = new Bundle();
                extras.putBoolean("from_top_rated_jokes", true);
                extras.putString(AppUtils.EXTRA_CATEGORY, jokeFile.getContent());
                extras.putSerializable(AppUtils.EXTRA_CATEGORY_ITEM, jokeFile);
                extras.putString(AppUtils.EXTRA_FILE,jokeFile.getUrl());
                // The child's key is this screen's key followed by the book's own key.
                extras.putString(AppUtils.EXTRA_KEY, (jokeKey + jokeFile.getKey()));
                extras.putString(AppUtils.EXTRA_ID, jokeFile.getSmsId());
                // The joke's smsId is parsed as the page index: smsId "12" opens page 12; a
                // non-number throws into the catch and nothing opens.
                extras.putInt(AppUtils.EXTRA_POSITION, Integer.parseInt(currentJoke.getSmsId()));
                Intent intent = new Intent(this, pager.class);
                intent.putExtras(extras);
                startActivityForResult(intent, 101);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            }
            catch(Exception e)
            {

            }
            return;
        }
        Toast.makeText(this, "joke not found",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Billing results are consumed first and skip the rest.
        if (billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        // The adapter's onReady callback arrives here with data == null: it only reattaches the
        // adapter. A child screen's result can set needRestart from the "need_restart" extra.
        if(resultCode == RESULT_OK )
        {

            try
            {

                if(data != null)
                {
                    needRestart = data.getExtras().getBoolean("need_restart", false);
                }
            }
            catch(Exception e)
            {

            }
            if(needRestart && data != null)
            {
                recreateWithRestart();

            }
            else
            {
                // Setting the adapter again resets the pager, so the current page is saved first
                // and restored after the bar settings are reapplied.
                int position = binding.viewPager.getCurrentItem();

                binding.viewPager.setAdapter(adapter);
                applyBarSettings();
                binding.viewPager.setCurrentItem(position);

            }
            // Passes the restart flag on to this screen's own caller.
            setRestartResult();
        }

    }
    @Override
    public void onBackPressed() {
        // From a notification this screen may have nothing behind it, so the main screen is opened
        // before finishing.
        if(notificationId != -1)
        {
            Intent callingActivity = new Intent(pager.this, MainActivity.class);
            startActivity(callingActivity);
        }
        finish();
    }


    @Override
    public void onClick(View v)
    {
        // Every click adds 0.001 through updateAmount, even when the pager is not ready.
        AppUtils.updateAmount(this, 0.001);
        int id = v.getId();
        // Every button except the cost update does nothing until setupAdapter has attached the
        // background load's adapter to the pager.
        if(binding.viewPager.getAdapter() == null) return;





        // Toggles favorite state for the current joke and records the flag for the database write
        // in onPause.
        if(id == R.id.fava)
        {
            AnalyticsTracker.logAction(this,binding.toolbar, true);

            setRestartResult();
            Message jokeData = adapter.getJoke(binding.viewPager.getCurrentItem());
            jokeData.setFavoriteFlag("1");
            // A joke already pending keeps its stored Message and only gains the favorite flag, so
            // an earlier shared flag is not lost.
            if(pendingJokes.containsKey(jokeData.getSmsId()))
            {
                ((Message)pendingJokes.get(jokeData.getSmsId())).setFavoriteFlag("1");
            }
            else
            {
                pendingJokes.put(jokeData.getSmsId(),jokeData);
            }


            int currentId = binding.viewPager.getCurrentItem();

            String toastText = "";
            int toastType = 1;
            // Toggle: a joke already in favoriteJokes is removed from the map and the store;
            // otherwise it is added to both. The Message read flag follows the favorite state
            // here.
            if(favoriteJokes.containsKey(((Message)jokes.get(currentId)).getSmsId()))
            {

                ((Message)jokes.get(currentId)).setRead(false);
                favoriteJokes.remove(((Message)jokes.get(currentId)).getSmsId());
                new FavouriteStore().deleteBySmsId(((Message)jokes.get(currentId)).getSmsId(),this);
                toastText = "Removed From Favorite";
                toastType = 4;
            }
            else
            {
                AppUtils.incrementThresholdCount(this);
                ((Message)jokes.get(currentId)).setRead(true);
                // Only the key matters; the value is never read.
                favoriteJokes.put(((Message)jokes.get(currentId)).getSmsId(),"no use");
                new FavouriteStore().insertFavourite(
                                ((Message)jokes.get(currentId)).getSmsId(),
                        ((Message)jokes.get(currentId)).getFolder(),
                        ((Message)jokes.get(currentId)).getContent(),this,
                        ((Message)jokes.get(currentId)).getTag(),
                        ((Message)jokes.get(currentId)).getTitle());
                toastText = "Added To Favorite";

            }
            ToastHelper.show(this,toastText,Toast.LENGTH_SHORT, toastType);
            // The icon reflects the map after the toggle: filled when favorite, outline when not.
            if(favoriteJokes.containsKey(((Message)jokes.get(currentId)).getSmsId()))
            {
                toolbarController.setFavaIcon(MaterialDesignIconic.Icon.gmi_favorite);

            }
            else
            {
                toolbarController.setFavaIcon(MaterialDesignIconic.Icon.gmi_favorite_outline);

            }

            return;
        }
        // Shows the action bar again after it was hidden from the menu, and saves the choice as
        // "bar" for later visits.
        if(id == R.id.open)
        {
            AnalyticsTracker.logAction(this,binding.toolbar, true);
            supportActionBar.show();
            barVisible = true;
            invalidateOptionsMenu();
            prefs.edit().putBoolean("bar", barVisible).commit();
            toolbarController.updateOpenVisibility(true);
            return;
        }

        // Copies the current joke to the clipboard and records its shared flag the same way as the
        // favorite button.
        if(id == R.id.copy)
        {
            AnalyticsTracker.logAction(this,binding.toolbar, true);
            AppUtils.incrementThresholdCount(this);
            Message jokeData = adapter.getJoke(binding.viewPager.getCurrentItem());
            jokeData.setSharedFlag("1");
            if(pendingJokes.containsKey(jokeData.getSmsId()))
            {
                ((Message)pendingJokes.get(jokeData.getSmsId())).setSharedFlag("1");
            }
            else
            {
                pendingJokes.put(jokeData.getSmsId(),jokeData);
            }
            AppUtils.copyToClipboard(jokeData, this);
            return;
        }
        if(id == R.id.random)
        {
            int total = binding.viewPager.getAdapter().getCount();
            // nextInt(total) gives 0 to total - 1, so the current page can be picked again.
            int position = new Random().nextInt(total);
            binding.viewPager.setCurrentItem(position);
            return;
        }

        // Toggles auto paging; the delay preference is read again at each start so a changed
        // setting takes effect.
        if(id == R.id.play)
        {
            SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
            scrollDelay = prefs.getInt("delay", 5) * 1000;
            if(autoScrolling)
            {
                ToastHelper.show(this,"AUTO PAGE SCROLL STOPED",Toast.LENGTH_SHORT, 5);
                if(autoPageTimer != null)
                {

                    autoPageTimer.cancel();
                    autoPageTask.cancel();
                    autoPageTimer = null;
                    autoPageTask = null;

                }
                autoScrolling = false;
                toolbarController.setPlayIcon(MaterialDesignIconic.Icon.gmi_play_circle_outline);
            }
            else
            {
                ToastHelper.show(this,"AUTO PAGE SCROLL STARTED",Toast.LENGTH_SHORT, 5);
                autoScrolling = true;
                toolbarController.setPlayIcon(MaterialDesignIconic.Icon.gmi_pause_circle_outline);
                // onClick runs on the main thread, so this handler posts to the main looper; the
                // TimerTask runs on the Timer thread and must not touch the pager itself.
                final Handler handler = new Handler();
                autoPageTask = new TimerTask() {
                    @Override
                    public void run()
                    {
                        handler.post(new Runnable()
                        {
                            public void run()
                            {
                                int itemId = binding.viewPager.getCurrentItem() + 1;
                                // With pageCount 20 on page 19, itemId 20 wraps to 0, so auto
                                // paging loops through the book.
                                if(itemId >= pageCount)
                                {
                                    itemId = 0;
                                }
                                binding.viewPager.setCurrentItem(itemId, true);
                            }
                        });
                    }
                };

                autoPageTimer = new Timer();

                // The first page turn comes after one second, then one every scrollDelay
                // milliseconds.
                autoPageTimer.scheduleAtFixedRate(autoPageTask, 1000, scrollDelay);

            }
            return;
        }




        // On page 0 of 8 pages, position -1 wraps to page 7.
        if(id == R.id.left)
        {
            int total = binding.viewPager.getAdapter().getCount();
            int position = binding.viewPager.getCurrentItem() - 1;
            if(position < 0)
            {
                binding.viewPager.setCurrentItem(total - 1);
                return;
            }
            binding.viewPager.setCurrentItem(position);
            return;
        }
        if(id == R.id.right)
        {
            int total = binding.viewPager.getAdapter().getCount();
            int position = binding.viewPager.getCurrentItem() + 1;
            // Past the last page wraps to 0: on page 7 of 8, position 8 equals total.
            if(total == position || position > total)
            {
                binding.viewPager.setCurrentItem(0);
                return;
            }

            binding.viewPager.setCurrentItem(position);
            return;
        }

        // Vibrates, records the shared flag like copy, then opens the share chooser with the joke
        // text.
        if(id == R.id.share)
        {
            AppUtils.vibrate(this);
            Message jokedata = adapter.getJoke(binding.viewPager.getCurrentItem());
            jokedata.setSharedFlag("1");
            if(pendingJokes.containsKey(jokedata.getSmsId()))
            {
                ((Message)pendingJokes.get(jokedata.getSmsId())).setSharedFlag("1");
            }
            else
            {
                pendingJokes.put(jokedata.getSmsId(),jokedata);
            }
            shareHelper.shareWithChooser(binding.scroll, AppUtils.getShareText(jokedata, this), this, jokeBook);
            return;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // The fullscreen flag is set before super.onCreate and setContentView so the first layout
        // already has no status bar.
        prefs = getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        barVisible = prefs.getBoolean("bar", true);
        statusVisible = prefs.getBoolean("status", true);
        if(!statusVisible) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        AppUtils.enableImmersiveMode(this);
        super.onCreate(savedInstanceState);
        binding = PageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ThemeSettings themeSettings = new ThemeSettings(this);
        iconColor = themeSettings.getIconColor();
        billingHelper = new BillingHelper(this);

        AppUtils.initAds(this);
        binding.sub.circleView.setTextSize(25);
        binding.sub.circleView.setText(getString(R.string.txt_opening_funny_jokes));
        uiHandler = new Handler(this.getMainLooper());
        shareHelper = new ShareDialogController(this);
        bannerHelper= new BannerHelper(binding.bann,this);
        // Assumed non-null: without extras the next line throws.
        Bundle bundle = getIntent().getExtras();


        this.jokeId = bundle.getString(AppUtils.EXTRA_ID, "0");

        this.notificationId = bundle.getInt("notificationid", -1);
        try
        {
            fromTopRated = getIntent().getExtras().getBoolean("from_top_rated_jokes", false);
        }catch(Exception e)
        {}
        checkRestartFlag();
        try
        {
            fromTopRatedList = getIntent().getExtras().getBoolean("from_top_rated_jokes_list", false);
        }catch(Exception e)
        {}
        // Opening from a notification clears the ad-clicked state and cancels that notification.
        if(this.notificationId != -1)
        {

            new AppPreferences(this).setAdClicked(false);

            NotificationManager notificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(this.notificationId);
            notificationCancelled = true;

        }
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        supportActionBar = getSupportActionBar();
        currentPosition = getIntent().getExtras().getInt(AppUtils.EXTRA_POSITION, 0);
        jokeKey = bundle.getString(AppUtils.EXTRA_KEY);


        // Favorites are read on the main thread, before the loader starts, since setupAdapter and
        // the fava button use this map.
        favoriteJokes = new FavouriteStore().getFavouriteMap(this);










        // Top-rated-list mode has no single book, so it reads no category or file and uses a fixed
        // title.
        if(!fromTopRatedList) {
            jokeBook = bundle.getString(AppUtils.EXTRA_CATEGORY);
            jokeUrl = bundle.getString(AppUtils.EXTRA_FILE);
            // make sure the path carries the prefix exactly once
            jokeUrl = jokeUrl.replaceAll("janedoe/", "");
            jokeUrl  = "janedoe/" + jokeUrl;
        }
        else
        {
            supportActionBar.setTitle("Top Rated Jok3s");

        }

        applyBarSettings();
        scrollDelay = prefs.getInt("delay", 5) * 1000;
        // Read now but applied only once setupAdapter attaches the adapter.
        pageAnimation = prefs.getInt("PAGEANIMATION", AppUtils.DEFAULT_PAGE_ANIMATION);
        shakeEnabled = prefs.getBoolean("shake", false);


        // Started last in onCreate because the background load reads jokeUrl, jokeBook,
        // jokeKey, currentPosition and the fromTopRated flags, which are all set above.
        loader = new JokeLoader();
        loader.start();


        // Null styles the toolbar; the menu items are styled in onCreateOptionsMenu.
        applyMenuTypeface(null);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true with nothing inflated shows an empty menu; setupAdapter calls
        // invalidateOptionsMenu once the data is ready.
        if(!dataLoaded ) return true;
        getMenuInflater().inflate(R.menu.pagermenu, menu);
        MenuItem actionBarItem = menu.findItem(R.id.action);
        MenuItem status = menu.findItem(R.id.status);
        MenuItem report = menu.findItem(R.id.report);
        // When the AppPreferences flag is set, the remove-ads item is dropped.
        if(new AppPreferences(this).getMyContextFlag())
        {
            menu.removeItem(R.id.remove_ads);
        }
        // The jump item stays only in top-rated-list mode, where it opens the joke's own book.
        if(fromTopRatedList)
        {
            MenuItem jump = menu.findItem(R.id.jump);
            jump.setIcon(new IconicsDrawable(this, MaterialDesignIconic.Icon.gmi_open_in_new).sizeDp(24).paddingDp(5).color(Color.WHITE));

        }
        else
        {
            menu.removeItem(R.id.jump);
        }
        // The report title follows the current page; onPageSelected invalidates the menu on each
        // page change.
        if(reportedJokes != null)
        {
            report.setTitle(reportedJokes.contains(adapter.getJoke(binding.viewPager.getCurrentItem()).getSmsId()) ? "Joke reported" : "Report current joke");

        }

        String actionBarText;
        String statusText;

        if (!barVisible)
        {
            actionBarText = "Show action bar";
        }
        else
        {
            actionBarText = "Hide action bar";
        }
        if (!statusVisible)
        {
            statusText = "Show status bar";
        }
        else
        {
            statusText = "Hide status bar";
        }


        actionBarItem.setTitle(actionBarText);
        status.setTitle(statusText);
        applyMenuTypeface(menu);
        return true;
    }

    @Override
    protected void onDestroy()
    {
        // Cancelling the fetcher stops a load still in progress for this screen.
        if(jokeFetcher != null)
        {
            jokeFetcher.cancel();
        }
        if(interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        
        
        billingHelper.release();

            // Saves the current page under "item_id_" plus jokeId.
            getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE)
                    .edit().putInt("item_id_" +jokeId, binding.viewPager.getCurrentItem()).commit();
            // shutdownNow interrupts the loader thread if it is still running.
            if(loader != null)
            {
                loader.shutdown();
            }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        if (item.getItemId() == android.R.id.home )
        {
            if(this.notificationId != -1)
            {
                Intent callingActivity = new Intent(pager.this, MainActivity.class);
                startActivity(callingActivity);
            }

            finish();
            return true;
        }
        int id = item.getItemId();
        if(id == R.id.remove_ads)
        {
            billingHelper.purchaseRemoveAds();
            return true;
        }
        // Returning false here leaves the item unhandled while the toast asks the user to wait.
        if(!dataLoaded)
        {
            ToastHelper.show(this,"Please wait...",Toast.LENGTH_LONG, 1);
            return false;
        }
        AppUtils.updateAmount(this, 0.001);

        // Opens the current joke's own book in a new pager; only top-rated-list mode shows this
        // item.
        if( id == R.id.jump)
        {
            if(adapter == null)
            {
                ToastHelper.show(this,"Please wait bro/tina",Toast.LENGTH_LONG, 1);
                return true;
            }
            openTopRatedJoke(adapter.getJoke(binding.viewPager.getCurrentItem()));
            return true;
        }
        // Checks the reported list first, so a joke can be reported only once from this screen.
        if(id == R.id.report)
        {
            AnalyticsTracker.logEvent(this,binding.toolbar);
            setRestartResult();

            if(reportedJokes.contains(adapter.getJoke(binding.viewPager.getCurrentItem()).getSmsId()))
            {
                ToastHelper.show(this, "You have already reported this joke",Toast.LENGTH_SHORT, 4);
                return true;

            }
            AppUtils.showReportDialog(this, adapter.getJoke(binding.viewPager.getCurrentItem()), this);
            return true;
        }
        // The dialog gets the pager and the adapter so it can change the page transition.
        if(id == R.id.animation)
        {
            AnalyticsTracker.logAction(this,binding.toolbar, true);
            new PageAnimationDialog(this, binding.viewPager, adapter);
            return true;
        }
        // Flips the "status" preference and recreates, so onCreate applies or skips
        // FLAG_FULLSCREEN; the restart flag also reaches the caller.
        if(id == R.id.status)
        {
            AnalyticsTracker.logEvent(this,binding.toolbar);
            (statusVisible ? prefs.edit().putBoolean("status", false) : prefs.edit().putBoolean("status", true)).commit();
            recreateWithRestart();
            return true;
        }
        // Toggles the action bar and its reopen button, then saves the state as "bar" and
        // refreshes the menu title.
        if(id == R.id.action)
        {
            AnalyticsTracker.logAction(this,binding.toolbar, true);
            if(barVisible)
            {
                toolbarController.updateOpenVisibility(false);
                supportActionBar.hide();
                barVisible = false;
            }
            else
            {
                toolbarController.updateOpenVisibility(true);
                supportActionBar.show();
                barVisible = true;
            }
            invalidateOptionsMenu();
            prefs.edit().putBoolean("bar", barVisible).commit();
            setRestartResult();
            return true;
        }

        // Request code 101; on return onActivityResult reattaches the adapter or restarts the
        // screen.
        if(id == R.id.settings)
        {
            Intent intent = new Intent(this, DisplaySetting.class);
            startActivityForResult(intent, 101);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            return true;
        }
        // Auto paging is stopped before the dialog so a new delay is read at the next start.
        if(id == R.id.playsetting)
        {
            AnalyticsTracker.logEvent(this,binding.toolbar);
            if(autoPageTimer != null)
            {
                autoPageTimer.cancel();
                autoPageTask.cancel();
                autoPageTimer = null;
                autoPageTask = null;
                autoScrolling = false;
                toolbarController.setPlayIcon(MaterialDesignIconic.Icon.gmi_play_circle_outline);
            }

            new AutoScrollDialog(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {


        super.onPause();

        // Pending flags are written to the database each time the screen pauses.
        if(!pendingJokes.isEmpty())
        {
            SmsDatabase.replaceSmses(this,pendingJokes);
        }
        // The detector is unregistered so shakes are not handled while paused; onResume registers
        // it again.
        if(shakeEnabled && (shakeDetector != null))
        {
            shakeDetector.unregister();
        }
        // Auto paging stops on pause and must be started again by the user.
        if(autoPageTimer != null)
        {
            autoPageTimer.cancel();
            autoPageTask.cancel();
            autoPageTimer = null;
            autoPageTask = null;
            autoScrolling = false;
            toolbarController.setPlayIcon(MaterialDesignIconic.Icon.gmi_play_circle_outline);
        }
        bannerHelper.pause();
        if (interstitialAd != null)
        {
            interstitialAd.onPause();
        }
    }
    @Override
    protected void onResume()
    {
        super.onResume();

        AppUtils.enableImmersiveMode(this);
        billingHelper.resume();
        if(interstitialAd != null)
        {
            interstitialAd.onResume();
        }
        if(bannerHelper != null)
        {
            bannerHelper.resume();
        }
        try
        {

            // A detector exists only if shaking was enabled when setupAdapter ran, so turning
            // shaking on later registers nothing here.
            shakeEnabled = prefs.getBoolean("shake", false);
            if(shakeEnabled)
            {

                if(shakeDetector != null)
                {

                    if(sensorManager != null)
                    {
                        shakeDetector.register(sensorManager);
                    }
                }
            }
        }
        catch( Exception ex2)
        {}
    }
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if(outState != null)
        {
            // Clearing the bundle, including what super saved, means a recreated screen restores
            // nothing from it and rebuilds from the intent extras.
            outState.clear();
        }
    }
    @Override
    public void onWindowFocusChanged(final boolean hasFocus)
    {
        if (hasFocus == true)
        {
            // Immersive mode is applied again whenever the window regains focus.
            AppUtils.enableImmersiveMode(this);
        }
    }
    /**
     * Runs the load on a single-thread executor and posts the UI setup back through a main-looper
     * handler.
     */
    class JokeLoader
    {
        private ExecutorService executor = Executors.newSingleThreadExecutor();
        private android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        public void start()
        {
           executor.execute(() -> {
                loadAndFinish();
            });

        }

        /**
         * Runs on the executor thread. It picks one of three sources: the filtered book for
         * fromTopRated, all books sorted by SmsDatabase for fromTopRatedList, or the whole book
         * otherwise.
         */
        private void loadJokesInBackground()
        {
            ServerSync.startSync(getApplicationContext());
            loadedJokes = new ReadStore().getReadIdsByCategory(pager.this, jokeBook);
            if (fromTopRated)
                jokes = loadTopRatedJokes(jokeUrl, jokeKey, jokeBook, "" + currentPosition, pager.this);
            else if (fromTopRatedList)
            {

                // Reads the book list from BOOKS_FILE, then SmsDatabase builds a sorted joke list
                // across those books, with currentPosition as the marker.
                topRatedList = new BookLoader(getApplicationContext()).loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
                jokes = SmsDatabase.getSortedSmses(pager.this, topRatedList, pager.this, "" + currentPosition, pager.this, false);

            }
            else
                jokes = loadJokes(jokeUrl, jokeKey, jokeBook);

            // The adapter is built off the main thread but attached to the pager only in
            // setupAdapter.
            adapter = new JokePagerAdapter(pager.this, getSupportFragmentManager(), jokes,new FragmentCallback()
            {
                @Override
                public void onReady()
                {
                    onActivityResult(1,RESULT_OK,null);
                }
            });


            // Reports are read here so the report menu has them once dataLoaded is set.
            reportedJokes = new ReportStore().getReports(pager.this);



        }
        /**
         * Runs on the main thread after the load. The executor is shut down whether or not the
         * screen is set up.
         */
        private void finishLoad()
        {
            // A screen left while loading is not set up, so nothing is registered after onPause.
            if(!isDestroyed())
                setupAdapter();
            shutdown();


        }
        /**
         * The post keeps all view work on the main thread after the background load returns.
         */
        private void loadAndFinish()
        {
            loadJokesInBackground();
            handler.post(() -> finishLoad());
        }

        /**
         * Main-thread setup after a load: attaches the adapter, registers shaking, restores the
         * start page, sets titles and ads, fades the overlay and opens the menu.
         */
        private void setupAdapter()
        {
            // No jokes means the load failed, so the screen closes with a toast.
            if(jokes == null || jokes.isEmpty())
            {
                ToastHelper.show(getApplicationContext(),"An error occured",Toast.LENGTH_SHORT, 3);
                finish();
                return;
            }
            binding.viewPager.setAdapter(adapter);


            if(pager.this.shakeEnabled)
            {

                // "Nshakes" sets how many shakes turn one page; see shakeCount.
                shakeCount = prefs.getInt("Nshakes", 1);
                int sensitivity = prefs.getInt("Nsense", 45);
                // Nsense sets both the sample count and the threshold, which is the acceleration
                // beyond gravity: the default of 45 gives 9.81 + (45 * 20) / 100.0 = 18.81, so a
                // phone at rest is no shake. sampleCount is static, so it applies to every
                // ShakeDetector.
                double threshold = SensorManager.GRAVITY_EARTH + (sensitivity * 20) / 100.0;
                sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                if(sensorManager != null)
                {

                    ShakeDetector.sampleCount = sensitivity;
                    shakeDetector = new ShakeDetector(pager.this);
                    shakeDetector.setThreshold(threshold);
                    if(shakeDetector != null) {

                        shakeDetector.register(sensorManager);
                    }
                }
            }
            try
            {

                int count = binding.viewPager.getAdapter().getCount();
                // An out-of-range start is reset: position 30 with 25 jokes becomes 0, so the read
                // marking and favorite icon below use page 0.
                if(currentPosition < count) {

                    binding.viewPager.setCurrentItem(currentPosition,true);
                }
                else
                {
                    currentPosition = 0;
                }

                // In list mode a joke is marked read under its own folder; otherwise under
                // jokeBook. Any failure is swallowed.
                if(fromTopRatedList)
                {

                    SmsDatabase.markEntryRead(getApplicationContext(),
                            adapter.getJoke(currentPosition));
                    new ReadStore().markRead(
                                    adapter.getJoke(currentPosition).getSmsId(),pager.this,
                            adapter.getJoke(currentPosition).getFolder());

                } else
                {
                    SmsDatabase.markEntryRead(getApplicationContext(),
                            adapter.getJoke(currentPosition));
                    new ReadStore().markRead(
                                    adapter.getJoke(currentPosition).getSmsId(),
                            pager.this, jokeBook);

                }
            }
            catch(Exception e)
            {

            }
            if(favoriteJokes.containsKey(((Message) jokes.get(currentPosition)).getSmsId()))
            {
                toolbarController.setFavaIcon(MaterialDesignIconic.Icon.gmi_favorite);

            }
            else
            {
                toolbarController.setFavaIcon(MaterialDesignIconic.Icon.gmi_favorite_outline);

            }


            binding.viewPager.setTransition(pageAnimation);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {

                }

                @Override
                public void onPageScrollStateChanged(int state)
                {

                }

                // Each page change refreshes the menu and favorite icon, marks the joke read and
                // sets a 1-based subtitle: position 4 of 12 shows "5/12".
                @Override
                public void onPageSelected(int position)
                {

                    invalidateOptionsMenu();
                    AnalyticsTracker.logEvent(pager.this,binding.toolbar);



                    if(favoriteJokes.containsKey(((Message) jokes.get(position)).getSmsId()))
                    {
                        toolbarController.setFavaIcon(MaterialDesignIconic.Icon.gmi_favorite);

                    }
                    else
                    {
                        toolbarController.setFavaIcon(MaterialDesignIconic.Icon.gmi_favorite_outline);

                    }

                    if(fromTopRatedList)
                    {
                        new ReadStore().markRead(
                                        adapter.getJoke(position).getSmsId(),pager.this,
                                adapter.getJoke(position).getFolder());
                        SmsDatabase.markEntryRead(getApplicationContext(),
                                adapter.getJoke(position));
                        int newPosition = position + 1;
                        int total = binding.viewPager.getAdapter().getCount();
                        supportActionBar.setSubtitle("" + newPosition + "/" + total);

                    } else {
                        SmsDatabase.markEntryRead(getApplicationContext(),
                                adapter.getJoke(position));
                        new ReadStore().markRead(
                                adapter.getJoke(position).getSmsId(),
                                pager.this, jokeBook);
                        int newPosition = position + 1;
                        int total = binding.viewPager.getAdapter().getCount();
                        supportActionBar.setSubtitle("" + newPosition + "/" + total);

                    }
                }
            });
            // Both modes create the interstitial and set the subtitle; only single-book mode sets
            // the title from jokeBook.
            if(!fromTopRatedList)
            {

                interstitialAd = new InterstitialAdHelper(binding.myAdContainer, pager.this, "YOUR_AD_UNIT_ID", true);
                int position = currentPosition + 1;
                pageCount = binding.viewPager.getAdapter().getCount();
                supportActionBar.setTitle(jokeBook + " Jok3s");
                supportActionBar.setSubtitle(position + "/" + pageCount);

            }
            else
            {
                int position = currentPosition + 1;
                pageCount = binding.viewPager.getAdapter().getCount();
                supportActionBar.setSubtitle(position + "/" + pageCount);
                interstitialAd = new InterstitialAdHelper(binding.myAdContainer, pager.this, "YOUR_AD_UNIT_ID", true);

            }
            // Fades the loading overlay over one second, then removes it from layout so it no
            // longer covers the pager.
            binding.sub.container
                    .animate()
                    .withLayer()
                    .setDuration(1000L)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            binding.sub.container.setVisibility(View.GONE);
                        }
                    })
            ;
            // Set before invalidating the menu so onCreateOptionsMenu now inflates the items.
            dataLoaded = true;
            invalidateOptionsMenu();
            showSwipeHint();
        }

        /**
         * Called from finishLoad and from onDestroy; the isShutdown check makes a second call do
         * nothing.
         */
        public void shutdown()
        {
            if(executor != null && !executor.isShutdown())
            {
                executor.shutdownNow();
            }
        }
    }




}
