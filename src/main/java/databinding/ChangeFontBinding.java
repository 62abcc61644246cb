/*
 * Wraps the change_font layout: inflate builds the layout and passes it to bind. bind looks up
 * each of the fifteen required child views by id and throws at once if one is absent, then casts
 * them into the public fields. getRoot returns the outer LinearLayout, which a screen passes to
 * setContentView. The ids array, the cast indices and the constructor arguments must stay in the
 * same order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bookofjokes.app.R;

/**
 * Typed handles to the views of change_font that ChangeFontActivity uses.
 */
public final class ChangeFontBinding {
  /**
   * Private and exposed only through getRoot, because it is the inflated layout itself rather than
   * a child view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bold;

  @NonNull
  public final RadioButton boldItalic;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton btnTextSizeMinus;

  @NonNull
  public final ImageButton btnTextSizePlus;

  /**
   * The dividers are typed as plain View, because bind only needs them to be present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout fontBackgroundColor;

  @NonNull
  public final LinearLayout fontForegroundColor;

  @NonNull
  public final RadioButton italic;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ChangeFontBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bold,
      @NonNull RadioButton boldItalic, @NonNull Button btnCancel, @NonNull Button btnDone,
      @NonNull ImageButton btnTextSizeMinus, @NonNull ImageButton btnTextSizePlus,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull LinearLayout fontBackgroundColor, @NonNull LinearLayout fontForegroundColor,
      @NonNull RadioButton italic, @NonNull RadioButton normal, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bold = bold;
    this.boldItalic = boldItalic;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnTextSizeMinus = btnTextSizeMinus;
    this.btnTextSizePlus = btnTextSizePlus;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fontBackgroundColor = fontBackgroundColor;
    this.fontForegroundColor = fontForegroundColor;
    this.italic = italic;
    this.normal = normal;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.change_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFontBinding bind(@NonNull View rootView) {
    // Each id's index here is the index used in the casts below: views[0] is bold and views[14] is
    // toolbar. Inserting an id in the middle shifts every index after it.
    int[] ids = {R.id.bold, R.id.bold_italic, R.id.btn_cancel, R.id.btn_done,
        R.id.btn_text_size_minus, R.id.btn_text_size_plus, R.id.divider1, R.id.divider2,
        R.id.divider3, R.id.font_background_color, R.id.font_foreground_color, R.id.italic,
        R.id.normal, R.id.recycler_view, R.id.toolbar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The full resource name, of the form package:id/entry, tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // rootView must be a LinearLayout and each view must match its cast. If the layout changes a
    // view's type, this line throws ClassCastException.
    return new ChangeFontBinding((LinearLayout) rootView, (RadioButton) views[0],
        (RadioButton) views[1], (Button) views[2], (Button) views[3], (ImageButton) views[4],
        (ImageButton) views[5], views[6], views[7], views[8], (LinearLayout) views[9],
        (LinearLayout) views[10], (RadioButton) views[11], (RadioButton) views[12],
        (RecyclerView) views[13], (Toolbar) views[14]);
  }
}
