package gardazo.mikemaina.com.gardazo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import ads.BannerHelper;
import app.binding.MainBinding;
import app.consent.ConsentManager;
import app.dialog.AboutDialog;
import app.dialog.DialogUtils;
import app.dialog.RatingDialog;
import app.dialog.ScrollAnimationDialog;
import app.dialog.ShareApkDialogFragment;
import app.dialog.SortDialog;
import app.jokes.ui.CategoryAdapter;
import app.recycler.animation.AlphaAnimationAdapter;
import app.recycler.animation.AnimationAdapter;
import app.recycler.animation.ScaleAnimationAdapter;
import app.recycler.animation.SlideInLeftAdapter;
import app.recycler.animation.SlideInRightAdapter;
import app.recycler.animation.SlideUpAnimationAdapter;
import app.sms2.Book;
import app.theme.ThemeSettings;
import app.util.AppUtils;
import bookofjokes.app.R;

/**
 * The launcher screen: the joke categories (CategoryAdapter) in the list of MainBinding, wrapped in
 * the list animation chosen in ScrollAnimationDialog, the featured names as bubbles, the toolbar
 * search, and the drawer and FAB menu that open the other screens.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    static final int SETTINGS_REQUEST = 103;
    static final int SHOW_HIDE_REQUEST = 104;

    MainBinding binding;
    CategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.main_open_drawer, R.string.main_close_drawer);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);

        categoryAdapter = new CategoryAdapter(this);
        binding.sub.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.sub.recycleview.setAdapter(animationAdapter(categoryAdapter));
        binding.sub.fastscroll.setRecyclerView(binding.sub.recycleview);

        // A featured name opens its category; the settings' "jokes bubble" shows or hides them.
        binding.sub.bubbleview.setBubbles(categoryAdapter.getFeaturedNames(), name -> categoryAdapter.searchAndOpen(name));
        boolean bubbles = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE).getBoolean("jokes_bubble", true);
        binding.sub.bubbleview.setVisibility(bubbles ? View.VISIBLE : View.GONE);

        binding.sub.topRated.setOnClickListener(v -> openScreen(R.id.nav_top_rated));
        for (int id : new int[]{R.id.nav_sort, R.id.nav_animation, R.id.nav_share_app, R.id.nav_settings}) {
            binding.sub.fab.findViewById(id).setOnClickListener(this);
        }
        new BannerHelper(binding.sub.myAdContainer, this);
        new ConsentManager().checkConsent(this);
        if (savedInstanceState == null) {
            // counts the launch (and converts old settings once) before the rate prompt reads it
            ThemeSettings.migrateSettings(this);
            DialogUtils.showRatePrompt(this);
        }
    }

    /**
     * The list animation saved by ScrollAnimationDialog ("SCROLLANIMATION", an index into
     * R.array.scrollanimation); the fast scroller shows the first letters of the names.
     */
    AnimationAdapter animationAdapter(CategoryAdapter adapter) {
        int mode = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE).getInt("SCROLLANIMATION", AppUtils.DEFAULT_LIST_ANIMATION);
        ArrayList names = adapter.getItemNames();
        if (mode == 1) {
            return new ScaleAnimationAdapter(adapter, names, 1);
        } else if (mode == 2) {
            return new SlideInLeftAdapter(adapter, names, 1);
        } else if (mode == 3) {
            return new SlideInRightAdapter(adapter, names, 1);
        } else if (mode == 4) {
            return new SlideUpAnimationAdapter(adapter, names, 1);
        }
        return new AlphaAnimationAdapter(adapter, names, 1);
    }

    /**
     * The categories whose names hold the query, ignoring case. An empty query keeps them all.
     */
    static ArrayList matchingCategories(ArrayList categories, String query) {
        ArrayList found = new ArrayList();
        String lowerQuery = query.toLowerCase();
        for (Book book : (ArrayList<Book>) categories) {
            if (book.getContent().toLowerCase().contains(lowerQuery)) {
                found.add(book);
            }
        }
        return found;
    }

    void search(String query) {
        categoryAdapter.search(matchingCategories(categoryAdapter.resetSearch(), query), query);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                search(query);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return openScreen(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return openScreen(item.getItemId());
    }

    /** The FAB menu's buttons carry the ids of the drawer entries that they stand for. */
    @Override
    public void onClick(View view) {
        binding.sub.fab.close(true);
        openScreen(view.getId());
    }

    boolean openScreen(int id) {
        if (id == R.id.nav_sort) {
            new SortDialog(this, categoryAdapter);
        } else if (id == R.id.nav_animation) {
            new ScrollAnimationDialog(this);
        } else if (id == R.id.nav_settings) {
            startActivityForResult(new Intent(this, SettingsActivity.class), SETTINGS_REQUEST);
        } else if (id == R.id.nav_share_app) {
            new ShareApkDialogFragment().show(getSupportFragmentManager(), "share_apk");
        } else if (id == R.id.nav_favourites) {
            startActivity(new Intent(this, FavouriteActivity.class));
        } else if (id == R.id.nav_top_rated) {
            startActivity(new Intent(this, TopRatedActivity.class));
        } else if (id == R.id.nav_show_hide) {
            startActivityForResult(new Intent(this, ShowHideActivity.class), SHOW_HIDE_REQUEST);
        } else if (id == R.id.nav_about) {
            new AboutDialog(this);
        } else if (id == R.id.nav_help) {
            DialogUtils.showHelpDialog(this);
        } else if (id == R.id.nav_rate) {
            new RatingDialog.Builder(this).build().show();
        } else if (id == R.id.nav_feedback) {
            AppUtils.showFeedbackDialog(this);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A category's screens (request 102) pass on the reader's "need_restart"; the settings change
     * the list's font, size and bubbles; show / hide changes the hidden categories. Either way the
     * screen is built again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == SETTINGS_REQUEST || requestCode == SHOW_HIDE_REQUEST
                || (requestCode == 102 && data != null && data.getBooleanExtra("need_restart", false))) {
            recreate();
        }
    }
}
