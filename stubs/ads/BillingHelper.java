// Billing stand-in (Play billing is not served here): every purchase answers "not paid". Only a
// test's own call to reportPurchase stands for the store's answer of a completed purchase.
package ads;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public class BillingHelper {

    public interface PurchaseListener {
        void onPurchased();
    }

    private final Activity activity;
    private PurchaseListener purchaseListener;

    public BillingHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /** The one product: removes the ads and unlocks the locked categories. No store here: unpaid. */
    public void purchaseRemoveAds() {
        Toast.makeText(activity, "Purchase not completed: the store is not available", Toast.LENGTH_LONG).show();
    }

    /** No purchase flow is ever started, so no result belongs to billing. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void resume() {
    }

    public void release() {
        purchaseListener = null;
    }

    /** For tests only: the store's answer of a completed purchase. */
    public void reportPurchase() {
        if (purchaseListener != null) {
            purchaseListener.onPurchased();
        }
    }
}
