package gardazo.mikemaina.com.gardazo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.TopRatedBinding;
import app.jokes.ui.JokeListAdapter2;
import app.sms2.BookLoader;
import app.util.AppUtils;
import callbacks.ProgressListener;
import callbacks.SelectionState;

/**
 * The jokes of all categories, those favourited and shared the most first; loaded off the UI
 * thread behind the progress circle, and again on a pull to refresh.
 */
public class TopRatedActivity extends AppCompatActivity implements ProgressListener, SelectionState {
    TopRatedBinding binding;
    JokeListAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TopRatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Top Rated Jokes");
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    void load() {
        binding.sub.container.setVisibility(View.VISIBLE);
        new Thread(() -> {
            ArrayList books = new BookLoader(this).loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
            JokeListAdapter2 loaded = new JokeListAdapter2(this, books, AppUtils.DEFAULT_CODE, this, this);
            runOnUiThread(() -> {
                adapter = loaded;
                binding.recycleview.setAdapter(adapter);
                getSupportActionBar().setSubtitle(adapter.getItemCount() + " JOKE");
                binding.sub.container.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
            });
        }).start();
    }

    @Override
    public void updateProgress(int index, int percent, int phase) {
        runOnUiThread(() -> binding.sub.circleView.setValue(percent));
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reader may have changed favourites, shares or the display settings.
        if (requestCode == 1) {
            recreate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
