/*
 * Gives typed handles to the eight required views of the showhide layout, rooted at a
 * LinearLayout: apply and cancel buttons, a bubble view, a fast scroller, a switch, a recycler
 * view, a separator and a toolbar. inflate builds the tree from R.layout.showhide and hands it to
 * bind, and bind can also wrap an existing tree. Lookups run in a fixed order, and the first
 * absent view aborts with an exception naming it. getRoot returns the same root bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bookofjokes.app.R;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.yasic.bubbleview.BubbleView;

import androidx.viewbinding.ViewBindings;
import gardazo.mikemaina.com.gardazo.font.MSwitch;

public final class ShowHideBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final BubbleView bubbleview;

  @NonNull
  public final FastScroller fastscroll;

  /**
   * MSwitch is the class imported from the gardazo font package, so the cast in bind requires that
   * class or a subclass of it.
   */
  @NonNull
  public final MSwitch mSwitch;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Typed as plain View, so a widget of any class with id seperator3 satisfies the lookup.
   */
  @NonNull
  public final View seperator3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references; every null check has already happened in bind.
   */
  private ShowHideBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnCancel, @NonNull BubbleView bubbleview, @NonNull FastScroller fastscroll,
      @NonNull MSwitch mSwitch, @NonNull RecyclerView recycleview, @NonNull View seperator3,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.bubbleview = bubbleview;
    this.fastscroll = fastscroll;
    this.mSwitch = mSwitch;
    this.recycleview = recycleview;
    this.seperator3 = seperator3;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root. Attaching happens below only on
    // request, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.showhide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowHideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break leaves the failing one in id. For
      // example, if btn_apply is found and btn_cancel is not, the exception text names the
      // btn_cancel resource.
      id = R.id.btn_apply;
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.mSwitch;
      MSwitch mSwitch = (MSwitch) ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, id);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new ShowHideBinding((LinearLayout) rootView, btnApply, btnCancel, bubbleview,
          fastscroll, mSwitch, recycleview, seperator3, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
