package gardazo.mikemaina.com.gardazo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ads.BillingHelper;
import app.consent.AppPreferences;
import app.util.AppUtils;
import bookofjokes.app.R;

/**
 * Shown for a locked category: offers the one purchase that unlocks the locked categories and
 * removes the ads. Only a completed purchase sets the paid flag ("mycontext") and opens the jokes.
 */
public class LockedJokesAgreement extends AppCompatActivity {

    BillingHelper billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(getIntent().getStringExtra(AppUtils.EXTRA_CATEGORY));
        ((TextView) findViewById(R.id.agreement_text)).setText(R.string.locked_text);
        Button unlock = findViewById(R.id.accept);
        Button cancel = findViewById(R.id.decline);
        unlock.setText(R.string.locked_unlock);
        cancel.setText(R.string.locked_cancel);
        billingHelper = new BillingHelper(this);
        billingHelper.setPurchaseListener(() -> {
            new AppPreferences(this).setMyContext(true);
            Agreement.openJokes(this);
        });
        unlock.setOnClickListener(v -> billingHelper.purchaseRemoveAds());
        cancel.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        billingHelper.resume();
    }

    @Override
    protected void onDestroy() {
        billingHelper.release();
        super.onDestroy();
    }
}
