package gardazo.mikemaina.com.gardazo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;
import bookofjokes.app.R;

/**
 * The agreement shown before a category of AppUtils.AGREEMENT_CATEGORY_IDS opens. Accepting stores
 * "Agreed_<id>", so the next open goes straight to the jokes, and opens them; declining closes it.
 */
public class Agreement extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(getIntent().getStringExtra(AppUtils.EXTRA_CATEGORY));
        ((TextView) findViewById(R.id.agreement_text)).setText(R.string.agreement_text);
        Button accept = findViewById(R.id.accept);
        Button decline = findViewById(R.id.decline);
        accept.setText(R.string.agreement_accept);
        decline.setText(R.string.agreement_decline);
        accept.setOnClickListener(v -> {
            getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean("Agreed_" + getIntent().getStringExtra(AppUtils.EXTRA_ID), true).commit();
            openJokes(this);
        });
        decline.setOnClickListener(v -> finish());
    }

    /**
     * Opens the category's jokes with the extras this screen got, in its place: the list answers
     * MainActivity's request (102) itself.
     */
    static void openJokes(Activity gate) {
        Intent intent = new Intent(gate, Activity2b.class);
        intent.putExtras(gate.getIntent().getExtras());
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        gate.startActivity(intent);
        gate.finish();
    }
}
