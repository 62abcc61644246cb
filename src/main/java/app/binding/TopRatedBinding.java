/*
 * Gives typed handles to the top-rated screen layout, rooted at a LinearLayout, with a
 * swipe-refresh container, a recycler view with a fast scroller, a bubble view, an ad container, a
 * toolbar and a nested circle-progress layout. inflate builds the tree from
 * R.layout.activity_top_rated and passes it to bind. bind resolves the views in a fixed order,
 * hands the sub view to CircleLayoutBinding, and throws on the first absent one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bookofjokes.app.R;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.yasic.bubbleview.BubbleView;

import androidx.viewbinding.ViewBindings;

public final class TopRatedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleView bubbleview;

  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final LinearLayout myAdContainer;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Nested binding built from the view with id sub, exposing its circle view and its container.
   */
  @NonNull
  public final CircleLayoutBinding sub;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references only; all lookups and null checks are done in bind before this runs.
   */
  private TopRatedBinding(@NonNull LinearLayout rootView, @NonNull BubbleView bubbleview,
      @NonNull FastScroller fastscroll, @NonNull LinearLayout myAdContainer,
      @NonNull RecyclerView recycleview, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CircleLayoutBinding sub, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bubbleview = bubbleview;
    this.fastscroll = fastscroll;
    this.myAdContainer = myAdContainer;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.sub = sub;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate step, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_top_rated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it naming the absent view. For
      // example, a layout without refresh_layout yields a message ending in a name of the form
      // package:id/refresh_layout.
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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sub;
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      // Binding sub here means a sub view without circleView throws from CircleLayoutBinding
      // before toolbar is ever checked, and that message names circleView.
      CircleLayoutBinding subBinding = CircleLayoutBinding.bind(sub);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TopRatedBinding((LinearLayout) rootView, bubbleview, fastscroll, myAdContainer,
          recycleview, refreshLayout, subBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
