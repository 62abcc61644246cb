package app.jokes.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.theme.ThemeSettings;
import bookofjokes.app.R;
import callbacks.FragmentCallback;
import gardazo.mikemaina.com.gardazo.font.GardaZoText;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One page of the reader: the joke's title and text (arguments "title" and "content"), styled by
 * the reading display settings.
 */
public class JokeFragment extends Fragment {

    /**
     * The callbacks already told: each is told once, for the first page shown, because the
     * pager's answer reattaches its adapter, which makes the pages anew.
     */
    private static final Set<FragmentCallback> readyCallbacks =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private FragmentCallback callback;

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.joke_page, container, false);
        ThemeSettings theme = new ThemeSettings(getContext());
        view.setBackgroundColor(theme.getBackgroundColor());

        String title = getArguments().getString("title");
        GardaZoText titleView = view.findViewById(R.id.joke_title);
        // An empty title hides its view.
        if (title == null || title.isEmpty()) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.applyStyle(theme, true);
        }
        GardaZoText textView = view.findViewById(R.id.joke_text);
        textView.setText(getArguments().getString("content"));
        textView.applyStyle(theme, false);

        // Posted, so that the pager is not changed while it is still adding this page.
        if (callback != null && readyCallbacks.add(callback)) {
            view.post(callback::onReady);
        }
        return view;
    }
}
