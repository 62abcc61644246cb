/*
 * Binds the activity_favourite layout to an object whose final fields hold its toolbar, list, fast
 * scroller, bubble view and ad container. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up the five ids in order and then builds the binding, or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * since bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bookofjokes.app.R;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.yasic.bubbleview.BubbleView;

import androidx.viewbinding.ViewBindings;

public final class FavouriteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleView bubbleview;

  /**
   * FastScroller and BubbleView come from the imported third-party packages, not the platform.
   */
  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final LinearLayout myAdContainer;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final Toolbar toolbar;

  private FavouriteBinding(@NonNull LinearLayout rootView, @NonNull BubbleView bubbleview,
      @NonNull FastScroller fastscroll, @NonNull LinearLayout myAdContainer,
      @NonNull RecyclerView recycleview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bubbleview = bubbleview;
    this.fastscroll = fastscroll;
    this.myAdContainer = myAdContainer;
    this.recycleview = recycleview;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own top view; parent, if
    // non-null, only supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bubbleview;
      BubbleView bubbleview = (BubbleView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleview == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = (FastScroller) ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      // The resource id my_ad_container maps to the camel-case field myAdContainer.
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

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups pass, so a root of the wrong
      // type shows up here as a ClassCastException.
      return new FavouriteBinding((LinearLayout) rootView, bubbleview, fastscroll, myAdContainer,
          recycleview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
