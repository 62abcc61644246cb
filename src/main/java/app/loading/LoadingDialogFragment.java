/*
 * Shows a modal loading animation with three spinning rings, two blinking eyelids and gradually
 * drawn text. onCreateDialog builds the dialog, animations and view references once and caches
 * them until dismissal. onResume starts the animations and onPause stops them. Both rely on the
 * fields onCreateDialog fills, so onCreateDialog must already have run. Each time the outer ring
 * completes a turn, both eyelid animators restart, which keeps the blinking in step with the
 * rotation.
 */
package app.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.DialogFragment;

import com.roger.catloadinglibrary.EyelidView;
import com.roger.catloadinglibrary.GraduallyTextView;

import bookofjokes.app.R;

public class LoadingDialogFragment extends DialogFragment {
    /**
     * Non-null between creation and dismissal; while set, onCreateDialog returns it as is instead
     * of building again.
     */
    Dialog loadingDialog;

    /**
     * Each ring has its own rotation object, so each can be reset and attached on its own.
     */
    Animation outerRotation;
    Animation middleRotation;
    Animation innerRotation;

    View outerRing;
    View middleRing;
    View innerRing;
    EyelidView leftEyelid;
    EyelidView rightEyelid;
    GraduallyTextView loadingText;


    @Override
    public void onPause() {
        // Resets the three rotations and detaches them from the rings; onResume below attaches the
        // same animation objects again.
        super.onPause();
        outerRotation.reset();
        middleRotation.reset();
        innerRotation.reset();
        outerRing.clearAnimation();
        middleRing.clearAnimation();
        innerRing.clearAnimation();
        leftEyelid.stopLoading();
        rightEyelid.stopLoading();
        loadingText.stopLoading();
    }

    @Override
    public void onResume() {
        // The same animation objects built in onCreateDialog are reattached here, so a pause and
        // resume restarts the spin from the beginning.
        super.onResume();
        outerRing.setAnimation(outerRotation);
        middleRing.setAnimation(middleRotation);
        innerRing.setAnimation(innerRotation);
        leftEyelid.startLoading();
        rightEyelid.startLoading();
        loadingText.startLoading();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Everything below runs only for the first dialog after construction or after onDismiss.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity(), LoadingStyles.style);
            loadingDialog.setContentView(LoadingLayouts.layout);
            // Touching outside the dialog cancels it, which leads to onDismiss and clears the
            // cache.
            loadingDialog.setCanceledOnTouchOutside(true);

            Window window = loadingDialog.getWindow();
            window.setGravity(Gravity.CENTER);

            // Going from 360 to 0 degrees turns the ring counter-clockwise around the centre of
            // its own bounds; infinite repeats with 2000ms turns give one turn every two seconds.
            outerRotation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            outerRotation.setRepeatCount(Animation.INFINITE);

            // set the duration of animation here
            outerRotation.setDuration(2000);

            middleRotation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            middleRotation.setRepeatCount(Animation.INFINITE);

            // set the duration of animation here
            middleRotation.setDuration(2000);

            innerRotation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            innerRotation.setRepeatCount(Animation.INFINITE);

            // set the duration of animation here
            innerRotation.setDuration(2000);

            // set interpolating animation here
            LinearInterpolator lin = new LinearInterpolator();
            outerRotation.setInterpolator(lin);
            middleRotation.setInterpolator(lin);
            innerRotation.setInterpolator(lin);

            // The views are looked up through the decor view, which only has them after
            // setContentView above.
            View root = loadingDialog.getWindow().getDecorView();
            // now find the views

            outerRing = root.findViewById(R.id.outer_ring);
            middleRing = root.findViewById(R.id.middle_ring);
            innerRing = root.findViewById(R.id.inner_ring);
            // These assignments throw ClassCastException if the layout has a different view type under
            // these ids.
            leftEyelid = root.findViewById(R.id.left_eyelid);
            leftEyelid.setColor(Color.parseColor("#d0ced1"));
            leftEyelid.setFromFull(true);

            rightEyelid = root.findViewById(R.id.right_eyelid);
            rightEyelid.setColor(Color.parseColor("#d0ced1"));
            rightEyelid.setFromFull(true);

            loadingText = root.findViewById(R.id.loading_text);

            // Only the outer ring has a listener; since all three share duration and interpolator,
            // its repeat marks a full turn for every ring.
            outerRotation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    leftEyelid.resetAnimator();
                    rightEyelid.resetAnimator();
                }
            });

        }
        return loadingDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the field makes the next onCreateDialog build a new dialog, animations and view
        // references.
        loadingDialog = null;
        System.gc();
    }
}
