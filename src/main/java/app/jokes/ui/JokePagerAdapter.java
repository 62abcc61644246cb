/*
 * Feeds a ViewPager with one JokeFragment per Message in the given list, each built fresh when the
 * pager asks for it. getJoke lets callers read the joke behind a page.
 */
package app.jokes.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.sms2.Message;
import callbacks.FragmentCallback;

import java.io.Serializable;
import java.util.ArrayList;

public class JokePagerAdapter extends FragmentStatePagerAdapter {

    ArrayList data;
    FragmentCallback fragmentListener;

    public JokePagerAdapter(Context context, FragmentManager fm, ArrayList list, FragmentCallback fragmentListener) {
        super(fm);
        this.data = list;
        this.fragmentListener = fragmentListener;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment gets the whole Message plus its content and title as arguments, and the
        // shared callback is set directly on the fragment.
        JokeFragment fragment = new JokeFragment();
        Bundle args = new Bundle();
        args.putSerializable("object", (Serializable) this.data.get(position));
        args.putString("content", ((Message) this.data.get(position)).getContent());
        args.putString("title", ((Message) this.data.get(position)).getTitle());
        fragment.setArguments(args);
        fragment.setCallback(this.fragmentListener);
        return fragment;
    }

    /**
     * An index outside the list falls back to the first joke; with an empty list that fallback
     * throws as well.
     */
    public Message getJoke(int page) {
        try {
            return (Message) this.data.get(page);
        } catch (Exception e) {
            return (Message) this.data.get(0);
        }
    }
}
