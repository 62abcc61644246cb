/*
 * Wraps a view tree whose root is a RelativeLayout holding a CircleProgressView and gives typed
 * access to both. bind is the only way to build one, and PageBinding and TopRatedBinding call it
 * on their included sub views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import at.grabner.circleprogress.CircleProgressView;

import bookofjokes.app.R;

import androidx.viewbinding.ViewBindings;

public final class CircleLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final RelativeLayout container;

  private CircleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.container = container;
  }

  @NonNull
  public static CircleLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below rootView, so the circle must be a descendant of it; if
    // it is absent, bind throws with its resource name.
    CircleProgressView circleView = (CircleProgressView) ViewBindings.findChildViewById(rootView, R.id.circleView);
    if (circleView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.circleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container and the stored root are the same object, and the cast throws ClassCastException if
    // the root is not a RelativeLayout.
    RelativeLayout container = (RelativeLayout) rootView;
    return new CircleLayoutBinding((RelativeLayout) rootView, circleView, container);
  }
}
