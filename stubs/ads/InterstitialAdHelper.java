// Stand-in for the interstitial ad (the ads SDK is not available here): it loads and shows no ad
// and keeps its container empty.
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

public class InterstitialAdHelper {

    public InterstitialAdHelper(LinearLayout container, Activity activity, String adUnitId, boolean showWhenLoaded) {
        container.setVisibility(View.GONE);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
    }
}
