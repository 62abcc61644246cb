package callbacks;

/**
 * Told by a JokeFragment when its page is first shown, so that the pager can reattach its adapter
 * and reapply its bar settings.
 */
public interface FragmentCallback {
    void onReady();
}
