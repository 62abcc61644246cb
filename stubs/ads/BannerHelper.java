// Stand-in for the banner ad (the ads SDK is not available here): it shows no banner and keeps
// the banner's place empty.
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

public class BannerHelper {

    public BannerHelper(LinearLayout container, Activity activity) {
        container.setVisibility(View.GONE);
    }

    public void pause() {
    }

    public void resume() {
    }
}
