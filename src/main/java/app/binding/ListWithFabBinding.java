/*
 * Gives typed, non-null handles to the ten required views of a layout rooted at a
 * CoordinatorLayout, with a recycler view, fast scroller, floating action menu and ad container
 * among them. bind looks each id up under the root in a fixed order. It either builds the binding
 * from all of them or throws on the first that is absent, so a caller never gets a binding with a
 * missing view. The private constructor only stores references, so bind is the single entry point.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import bookofjokes.app.R;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.github.clans.fab.FloatingActionMenu;
import com.yasic.bubbleview.BubbleView;

import androidx.viewbinding.ViewBindings;
import gardazo.mikemaina.com.gardazo.MagicTextView;

public final class ListWithFabBinding {
  /**
   * Root of the bound tree, stored after bind casts it; every public field below is a descendant
   * of it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleView bubbleview;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dummy;

  @NonNull
  public final FloatingActionMenu fab;

  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout myAdContainer;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final MagicTextView textvie2;

  @NonNull
  public final LinearLayout topRated;

  /**
   * Stores references only and does no lookups or null checks; it relies on bind to pass views
   * that were all found.
   */
  private ListWithFabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BubbleView bubbleview, @NonNull View dummy,
      @NonNull FloatingActionMenu fab, @NonNull FastScroller fastscroll, @NonNull ImageView imageView,
      @NonNull LinearLayout myAdContainer, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout relative, @NonNull MagicTextView textvie2,
      @NonNull LinearLayout topRated) {
    this.rootView = rootView;
    this.bubbleview = bubbleview;
    this.dummy = dummy;
    this.fab = fab;
    this.fastscroll = fastscroll;
    this.imageView = imageView;
    this.myAdContainer = myAdContainer;
    this.recycleview = recycleview;
    this.relative = relative;
    this.textvie2 = textvie2;
    this.topRated = topRated;
  }

  /**
   * Succeeds only when every one of the ten ids resolves. Views are checked in the order below,
   * and the first null stops the search, so later views are never looked up.
   */
  @NonNull
  public static ListWithFabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes the id it is about to look up before the lookup, so when a break fires,
      // id still names that view. For example, if bubbleview is found but dummy is not, id is
      // R.id.dummy and the message ends with a name of the form package:id/dummy.
      id = R.id.bubbleview;
      BubbleView bubbleview = (BubbleView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleview == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionMenu fab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = (FastScroller) ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.my_ad_container;
      LinearLayout myAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myAdContainer == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textvie2;
      MagicTextView textvie2 = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
      if (textvie2 == null) {
        break missingId;
      }

      id = R.id.top_rated;
      LinearLayout topRated = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRated == null) {
        break missingId;
      }

      // Reached only when no break fired; casting rootView throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ListWithFabBinding((CoordinatorLayout) rootView, bubbleview, dummy, fab,
          fastscroll, imageView, myAdContainer, recycleview, relative, textvie2, topRated);
    }
    // Runs only after a break and turns the id held at that moment into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
