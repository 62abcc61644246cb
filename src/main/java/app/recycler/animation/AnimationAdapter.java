/*
 * Wraps another RecyclerView adapter and forwards item count, ids, view types, holder creation,
 * recycling and observer registration to it. After the wrapped adapter binds a row, subclasses
 * supply animators through createAnimators, run for 300ms with a linear interpolator. It also
 * provides fast-scroll bubble titles from a label list. That list is a static field, so every
 * instance shares it and the most recently constructed adapter replaces it.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.internal.ViewHelper;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.ArrayList;

public abstract class AnimationAdapter extends RecyclerView.Adapter implements SectionTitleProvider {
    public static ArrayList sectionLabels;
    private RecyclerView.Adapter wrappedAdapter;
    private int duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Highest adapter position animated so far; -1 means none yet, so position 0 animates first.
     */
    private int lastPosition = -1;
    /**
     * While true, only rows beyond lastPosition animate, so scrolling back up shows rows without
     * replaying the effect.
     */
    private boolean firstOnly = true;
    /**
     * 1 selects the first-letter titles in getSectionTitle; any other value selects numbered
     * titles.
     */
    int labelMode;


    /**
     * Stores the labels in the shared static field, replacing whatever an earlier adapter set.
     */
    public AnimationAdapter(RecyclerView.Adapter wrapped, int labelMode, ArrayList sectionLabels) {
        wrappedAdapter = wrapped;
        AnimationAdapter.sectionLabels = sectionLabels;
        this.labelMode = labelMode;
    }

    @Override
    public String getSectionTitle(int i) {
        // label mode 1 shows the first letter of the item's label, otherwise its 1-based position
        if(labelMode == 1) {
            if (sectionLabels == null) {
                return (i + 1) + "";
            }
            try {
                if (sectionLabels.get(i) != null) {
                    return ((String) sectionLabels.get(i)).substring(0, 1);
                }
            } catch (Exception ignored) {

            }
        }
         // Numbered titles are 1-based, so position 4 shows "5". Missing labels, a null entry, an
         // out-of-range index, an empty label or a non-String entry all fall back to this.
         return (i + 1) + "";

    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        wrappedAdapter.onBindViewHolder(holder, position);

        // Uses the holder's own adapter position, read after the wrapped bind, to compare against
        // lastPosition.
        int adapterPosition = holder.getAdapterPosition();

        // Example with firstOnly: after rows 0 to 7 have animated, lastPosition is 7. A rebind of
        // row 3 takes the else branch, while row 8 animates and raises lastPosition to 8.
        if (!firstOnly || adapterPosition > lastPosition) {

            for (Animator anim : createAnimators(holder.itemView)) {
                anim.setDuration(duration).start();
                anim.setInterpolator(interpolator);
            }

            lastPosition = adapterPosition;
        } else {
            // Resets the view properties through ViewHelper.clear, so a reused view that was
            // mid-animation is not left faded, shifted or scaled.
            ViewHelper.clear(holder.itemView);
        }

    }

    /**
     * Subclasses return the animators to run on a row's view.
     */
    protected abstract Animator[] createAnimators(View v);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering on both adapters lets the RecyclerView observer also receive change
        // notifications that the wrapped adapter sends itself.
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }

    public void setFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }
}
