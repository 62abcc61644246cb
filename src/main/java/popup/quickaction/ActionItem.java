package popup.quickaction;

import android.graphics.drawable.Drawable;

import java.util.Comparator;

/**
 * One entry of a QuickAction: an id, a title, an icon and a line of description, plus two strings
 * that the owner keeps with it (the share popup keeps the target's package and activity there).
 */
public class ActionItem {

    /** By title, ignoring case. */
    public static final Comparator<ActionItem> NAME_COMPARATOR =
            (first, second) -> String.CASE_INSENSITIVE_ORDER.compare(first.title, second.title);

    private final int id;
    private final String title;
    private final Drawable icon;
    private final String subtitle;
    private final String label;
    private final String description;

    public ActionItem(int id, String title, Drawable icon, String subtitle, String label, String description) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
