/*
 * Builds typed handles for the page layout, rooted at a LinearLayout, with an app bar, a toolbar,
 * a pager, a bubble view, ad and banner containers, and a nested circle-progress layout. inflate
 * creates the tree from R.layout.page and hands it to bind, and bind can also be called on an
 * existing tree. bind finds each required view in a fixed order, hands the sub view to
 * CircleLayoutBinding, and throws on the first view that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import bookofjokes.app.R;

import com.talrovo.widgets.TalroVo;
import com.google.android.material.appbar.AppBarLayout;
import com.yasic.bubbleview.BubbleView;

import androidx.viewbinding.ViewBindings;

public final class PageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bann;

  @NonNull
  public final BubbleView bubbleview;

  @NonNull
  public final LinearLayout myAdContainer;

  @NonNull
  public final LinearLayout scroll;

  /**
   * Nested binding for the included circle layout, built from the view with id sub rather than
   * stored as a raw View.
   */
  @NonNull
  public final CircleLayoutBinding sub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TalroVo viewPager;

  private PageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bann, @NonNull BubbleView bubbleview,
      @NonNull LinearLayout myAdContainer, @NonNull LinearLayout scroll,
      @NonNull CircleLayoutBinding sub, @NonNull Toolbar toolbar,
      @NonNull TalroVo viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bann = bann;
    this.bubbleview = bubbleview;
    this.myAdContainer = myAdContainer;
    this.scroll = scroll;
    this.sub = sub;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so layout parameters come from it, but attaching is left to the step
    // below; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bann;
      LinearLayout bann = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bann == null) {
        break missingId;
      }

      id = R.id.bubbleview;
      BubbleView bubbleview = (BubbleView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleview == null) {
        break missingId;
      }

      id = R.id.my_ad_container;
      LinearLayout myAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myAdContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayout scroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sub;
      // Looked up as plain View because only its children are typed, and that typing happens in
      // the nested bind call.
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      // Runs before toolbar and viewPager are checked. A sub view without circleView therefore
      // throws from CircleLayoutBinding naming circleView, even if later views are also missing.
      CircleLayoutBinding subBinding = CircleLayoutBinding.bind(sub);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TalroVo viewPager = (TalroVo) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new PageBinding((LinearLayout) rootView, appBar, bann, bubbleview, myAdContainer,
          scroll, subBinding, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
