package gardazo.mikemaina.com.gardazo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.ShowHideBinding;
import app.sms2.Book;
import app.sms2.BookLoader;
import app.util.AppUtils;
import bookofjokes.app.R;
import gardazo.mikemaina.com.gardazo.font.MSwitch;
import storage.HiddenStore;

/**
 * The categories with a switch each (on = shown); apply stores the hidden ones in HiddenStore.
 */
public class ShowHideActivity extends AppCompatActivity {
    ShowHideBinding binding;
    ArrayList<Book> books;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowHideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Show / Hide Categories");
        books = new BookLoader(this).loadBooks(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
        ArrayList hiddenIds = new HiddenStore().getHiddenIds(this);
        boolean allShown = true;
        for (Book book : books) {
            book.setFlagged(hiddenIds.contains(book.getSmsId()));
            allShown &= !book.isFlagged();
        }
        binding.mSwitch.setChecked(allShown);
        binding.mSwitch.setOnClickListener(v -> {
            for (Book book : books) {
                book.setFlagged(!binding.mSwitch.isChecked());
            }
            binding.recycleview.getAdapter().notifyDataSetChanged();
        });
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleview.setAdapter(new SwitchAdapter());
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnApply.setOnClickListener(v -> {
            new HiddenStore().syncHidden(books, this);
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class SwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.showhide_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MSwitch row = (MSwitch) holder.itemView;
            Book book = books.get(position);
            row.setOnCheckedChangeListener(null);
            row.setText(book.getContent());
            row.setChecked(!book.isFlagged());
            row.setOnCheckedChangeListener((button, checked) -> book.setFlagged(!checked));
        }

        @Override
        public int getItemCount() {
            return books.size();
        }
    }
}
