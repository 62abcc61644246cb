/*
 * Builds a horizontal toolbar of eight icon buttons inside a given parent layout and keeps them in
 * step with later state changes. The constructor picks a narrow or wide layout from the screen
 * width, creates the buttons and spacers, attaches them, and sets whether the open button shows.
 * The buttons list holds them in buttonIds order, and that same index finds each icon in
 * buttonIcons and each spacer in dividers. Later calls recolor icons, swap the favourite or play
 * icon, toggle the open button, or hide all buttons and animate them back.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;

import bookofjokes.app.R;

import com.github.florent37.viewanimator.ViewAnimator;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import java.util.ArrayList;

public class TrackControls {
    private LinearLayout parent;
    private LinearLayout trackLayout;
    private View.OnClickListener clickListener;
    private Context context;
    private int color;
    boolean narrow, expanded = false;
    private HorizontalScrollView scrollView;

    /**
     * This order sets both the left-to-right layout and the index into buttonIcons, so the two
     * arrays must stay the same length and aligned.
     */
    int[] buttonIds = new int[]{
            R.id.right,
            R.id.copy,
            R.id.fava,
            R.id.play,
            R.id.share,
            R.id.random,
            R.id.open,
            R.id.left

    };
    MaterialDesignIconic.Icon[] buttonIcons = new MaterialDesignIconic.Icon[]{
            MaterialDesignIconic.Icon.gmi_long_arrow_right,
            MaterialDesignIconic.Icon.gmi_copy,
            MaterialDesignIconic.Icon.gmi_favorite_outline,
            MaterialDesignIconic.Icon.gmi_play_circle_outline,
            MaterialDesignIconic.Icon.gmi_share,
            MaterialDesignIconic.Icon.gmi_shuffle,
            MaterialDesignIconic.Icon.gmi_eye,
            MaterialDesignIconic.Icon.gmi_long_arrow_left
    };
    /**
     * Buttons in creation order, which matches buttonIds.
     */
    private ArrayList buttons = new ArrayList();
    /**
     * Spacer i sits right after button i; the last button has none, so this list is one shorter
     * than buttons.
     */
    private ArrayList dividers = new ArrayList();
    /**
     * Whether the open button was visible when hideButtons last ran; it decides whether that
     * button comes back afterwards.
     */
    boolean openVisible = false;

    private View createSpacer() {
        View divider = new View(context);
        LinearLayout.LayoutParams dividerParams = null;
        // Narrow spacers are a fixed 10dp by 50dp so the row can scroll; wide spacers start at
        // 50dp and share the leftover width with weight 1.
        if (narrow) {
            dividerParams = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()));
        } else {
            dividerParams = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()),
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        }
        divider.setLayoutParams(dividerParams);
        return divider;
    }

    public TrackControls(boolean isExpanded, Context context, LinearLayout parent, View.OnClickListener clickListener, int color) {
        this.context = context;
        this.expanded = !isExpanded;
        this.color = color;
        // Width is in physical pixels, and only widths from 1000 to 1500 inclusive give the wide
        // layout; e.g. 1080 is wide, while 720 and 1600 are narrow.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (screenWidth >= 1000 && screenWidth <= 1500)
            this.narrow = false;
        else
            this.narrow = true;

        this.parent = parent;
        scrollView = new HorizontalScrollView(context);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) context.getResources().getDimension(R.dimen.banh));
        scrollParams.gravity = Gravity.CENTER;
        scrollView.setLayoutParams(scrollParams);
        trackLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = null;
        if (narrow) {

            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()));
        } else {
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()));
        }
        layoutParams.gravity = Gravity.CENTER;
        trackLayout.setLayoutParams(layoutParams);

        trackLayout.setId(R.id.tracks);
        trackLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The listener must be set before createButtons, which hands it to every button.
        this.clickListener = clickListener;
        createButtons();
        // In narrow mode the track is wrapped in the scroll view so buttons past the screen edge
        // can be scrolled to; in wide mode it fills the parent directly.
        if (narrow) {
            scrollView.addView(trackLayout);
            parent.addView(scrollView);
        } else {
            parent.addView(trackLayout);
        }
        // Passing isExpanded as hideOpen hides the open button and its spacer when the view starts
        // expanded.
        updateOpenVisibility(isExpanded);
    }

    void createButtons() {

        int index = -1;
        for (int id : buttonIds) {
            ++index;
            ImageButton button = new ImageButton(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 38, context.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 38, context.getResources().getDisplayMetrics()));
            params.gravity = Gravity.CENTER;
            button.setLayoutParams(params);
            button.setBackground(null);
            button.setScaleType(ImageView.ScaleType.CENTER);
            button.setId(id);
            // The icon is picked by the loop index, so button k gets buttonIcons[k].
            button.setImageDrawable(AppUtils.createIconDrawable(buttonIcons[index], context, color));
            button.setOnClickListener(clickListener);
            buttons.add(button);
            trackLayout.addView(button);
            // a spacer follows every button except the last one
            if (index + 1 < buttonIds.length) {
                View spacer = createSpacer();
                dividers.add(spacer);
                trackLayout.addView(spacer);

            }
        }


    }

    /**
     * Rebuilds every icon from buttonIcons, so a favourite or play icon swapped in earlier goes
     * back to its default.
     */
    public void setColor(int color) {
        this.color = color;
        int index = -1;
        for (Object obj : buttons) {
            ++index;
            ImageButton button = (ImageButton) obj;

            button.setImageDrawable(AppUtils.createIconDrawable(buttonIcons[index], context, color));

        }
    }

    public void hideButtons() {
        for (Object object : buttons) {
            ImageButton visibleButton = (ImageButton) object;
            // Saved before the loop hides everything, because afterwards every button reads as
            // GONE.
            if (visibleButton.getId() == R.id.open) {
                openVisible = visibleButton.getVisibility() == View.VISIBLE;
            }
            visibleButton.setVisibility(View.GONE);
        }
        // Only the buttons are hidden and the spacers stay; once the parent's 5000 ms fade-in
        // stops, scheduleShowButtons brings the buttons back.
        ViewAnimator.animate(parent)
                .fadeIn().duration(5000)
                .onStop(() -> scheduleShowButtons())
                .start();
    }

    private void scheduleShowButtons() {
        for (Object obj : buttons) {
            ImageButton button = (ImageButton) obj;
            // The open button comes back only if it was showing before hideButtons.
            if (button.getId() == R.id.open && !openVisible)
                continue;
            // Each button turns VISIBLE when its own 5000 ms zoom-in starts.
            ViewAnimator.animate(button)
                    .zoomIn().onStart(() -> showButton(button)).duration(5000).start();
        }

    }

    private static void showButton(ImageButton visibleButton) {
        visibleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stops at the first button with the fava id; the new icon is drawn in the current color.
     */
    public void setFavaIcon(MaterialDesignIconic.Icon iconName) {
        for (Object obj : buttons) {
            ImageButton button = (ImageButton) obj;
            if (button.getId() == R.id.fava) {
                button.setImageDrawable(AppUtils.createIconDrawable(iconName, context, color));
                break;
            }
        }
    }

    public void setPlayIcon(MaterialDesignIconic.Icon iconName) {
        for (Object obj : buttons) {
            ImageButton button = (ImageButton) obj;
            if (button.getId() == R.id.play) {
                button.setImageDrawable(AppUtils.createIconDrawable(iconName, context, color));
                break;
            }
        }
    }

    /**
     * hideOpen true hides both the open button and the spacer after it; false shows both.
     */
    public void updateOpenVisibility(boolean hideOpen) {
        int index = -1;
        for (Object obj : buttons) {
            ImageButton button = (ImageButton) obj;
            index += 1;
            if (button.getId() == R.id.open) {
                try {
                    // The open button sits at index 6, so this picks the spacer between it and the
                    // last button; the catch covers an index with no spacer, such as open being
                    // last, and the button is still toggled.
                    View spacer = (View)dividers.get(index);
                    spacer.setVisibility(hideOpen ? View.GONE : View.VISIBLE);
                } catch (Exception e) {}
                button.setVisibility(hideOpen ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }
}
