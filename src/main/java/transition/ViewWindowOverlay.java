package transition;

import android.view.View;
import android.view.WindowId;

/**
 * WindowOverlay holding the view's WindowId (null while the view is not attached).
 */
class ViewWindowOverlay implements WindowOverlay {
    private final WindowId windowId;

    ViewWindowOverlay(View view) {
        windowId = view.getWindowId();
    }
}
