package transition;

import android.view.View;
import android.view.ViewOverlay;

/**
 * Overlay over the view's own ViewOverlay.
 */
class ViewOverlayAdapter implements Overlay {
    private final ViewOverlay viewOverlay;

    ViewOverlayAdapter(View view) {
        viewOverlay = view.getOverlay();
    }
}
