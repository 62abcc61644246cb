/*
 * Overrides the base helpers so that on API 29 and later each call goes straight to the matching
 * View method, while suspendLayout and resetAlpha keep the base class's empty bodies.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * API 29 and later: the platform's own transition alpha, visibility, frame and matrix methods.
 */
@RequiresApi(29)
class ViewUtilsApi29 extends ViewUtilsBase {

    @Override
    float getTransitionAlpha(View view) {
        // Transition alpha is kept apart from getAlpha here, so a fade leaves the view's own alpha
        // alone; below API 29 the base class reads and writes that own alpha instead.
        return view.getTransitionAlpha();
    }

    @Override
    void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    void setVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
