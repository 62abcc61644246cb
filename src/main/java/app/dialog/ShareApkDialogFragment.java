/*
 * A full-screen dialog fragment showing a two-column grid driven by JokesAdapter, which is handed
 * the layout, the dialog and a text view. Window setup is spread across lifecycle steps: no title
 * and a transparent background in onCreateView, full-screen size in onStart, and a window
 * animation style in onActivityCreated. The close button deletes a cached APK through AppUtils and
 * then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.JokesAdapter;
import app.util.AppUtils;

import bookofjokes.app.R;

public class ShareApkDialogFragment extends DialogFragment implements View.OnClickListener {


    JokesAdapter shareAdapter;
    RelativeLayout relativeLayout;
    RecyclerView recyclerView;
    Button closeButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the window's content is installed, which is why it
        // comes first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparent)));
        ((ViewGroup) getDialog().getWindow().getDecorView()).getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        ((ViewGroup) getDialog().getWindow().getDecorView()).getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        View view = inflater.inflate(R.layout.share_apk_dialog_layout, container, false);
        relativeLayout = view.findViewById(R.id.relative);
        closeButton = view.findViewById(R.id.btn_close_confirm);
        closeButton.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        TextView textView = (TextView) view.findViewById(R.id.t);
        // The adapter receives the dialog and views directly, so the grid's items can act on them.
        shareAdapter = new JokesAdapter(getContext(), relativeLayout, getDialog(), textView);
        recyclerView.setAdapter(shareAdapter);


        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizing waits until onStart because the dialog window exists by then. The null check
            // covers the case where the fragment has no dialog.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        }
    }

    @Override
    public void onClick(View view) {
        // Only the close button registers this listener, so every call here removes the cached APK
        // before dismissing.
        AppUtils.deleteCachedApk(getContext());
        getDialog().dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
}
