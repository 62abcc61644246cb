package transition;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * View operations for transitions through the public View API of every level; below API 29 the
 * transition alpha is the view's own alpha.
 */
abstract class ViewUtilsBase {

    void suspendLayout(View view) {
        // Nothing is kept aside: the alpha a transition sets is the view's own alpha here.
    }

    float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    void resetAlpha(View view) {
        // Nothing was kept aside, so there is nothing to clear.
    }

    void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverted = new Matrix();
            if (viewMatrix.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }
}
