/*
 * Builds and shows a no-title confirmation dialog as soon as any constructor runs, and reports the
 * user's choice to a DialogCallback. The three constructors set either plain text or a
 * CustomMessage along with the button labels: Yes/No by default, or Ok/Cancel with a
 * CustomMessage. show reads these fields, so every constructor assigns them before calling it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.DialogCallback;
import spans.CustomMessage;

import bookofjokes.app.R;

public class YesNoDialog {
    String message;
    DialogCallback callback;
    Context context;
    Dialog dialog;
    String yesText = "Yes";
    String noText = "No";
    CustomMessage customMessage;
    public YesNoDialog(DialogCallback callback, Context context, String message) {
        this.callback = callback;
        this.context = context;
        this.message = message;
        show();

    }


    public YesNoDialog(DialogCallback callback, Context context, String message,String yesText,String noText) {
        this.callback = callback;
        this.context = context;
        this.message = message;
        this.yesText=yesText;
        this.noText=noText;
        show();

    }

    /**
     * This constructor leaves message null, and show uses customMessage whenever it is non-null.
     */
    public YesNoDialog(DialogCallback callback, Context context, CustomMessage message) {
        this.callback = callback;
        this.yesText="Ok";
        this.noText="Cancel";
        this.context = context;
        this.customMessage = message;
        show();

    }

    void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.yes_no_dialog);

        TextView txtContinue = dialog.findViewById(R.id.txtContinue);
        TextView noBtn = dialog.findViewById(R.id.action_no);
        TextView yesBtn = dialog.findViewById(R.id.action_yes);
        noBtn.setText(noText);
        yesBtn.setText(yesText);

        // The ternary compiles against setText(CharSequence), so CustomMessage is itself a
        // CharSequence and is passed as is.
        txtContinue.setText(customMessage!=null?customMessage:message);

        LinearLayout lin_cancel = dialog.findViewById(R.id.lin_cancel);
        LinearLayout lin_continue = dialog.findViewById(R.id.lin_continue);


        // The surrounding layouts take the clicks, not the text views. The callback runs before
        // dismiss. Closing by back or an outside touch (the dialog is cancelable) calls neither
        // callback method.
        lin_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lin_cancel.setBackgroundColor(Color.BLUE);
                callback.onCancel();
                dialog.dismiss();


            }
        });

        lin_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callback.onContinue();

                dialog.dismiss();

            }
        });


        dialog.show();

    }


}
