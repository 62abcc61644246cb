package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bookofjokes.app.R;

import com.roger.match.library.MatchTextView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import listener.DialogCallback;
import crypto.CipherHelper;
import spans.CustomMessage;
import spans.SpanFactory;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

public class AboutDialog {
    public AboutDialog(Context context){
        Dialog.Builder b = new SimpleDialog.Builder(R.style.dialog2_about) {
            @Override
            protected void onBuildDone(final Dialog dialog) {
                // Lets the dialog window size itself to its content in both directions.
                dialog.layoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView copyRight = dialog.findViewById(R.id.copyright);
                TextView disclaimer = dialog.findViewById(R.id.txt_disclaimer);
                MatchTextView maskedTextView = dialog.findViewById(R.id.masked);
                copyRight.setText("Compilation copyright © 2016");
                maskedTextView.setText("Book of Jokes v10.3");
                // The two leading newlines place the Disclaimer link two lines down in its
                // TextView.
                CustomMessage msg = new CustomMessage("\n\n");
                // Underline, blue colour and the click handler are all applied to the same
                // appended word.
                msg.appendSpanned("Disclaimer", SpanFactory.underlineSpan(),
                        SpanFactory.colorSpan(Color.BLUE), SpanFactory.clickSpan(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set before the try so the YesNoDialog below still receives a
                                // string when decryption throws.
                                String message = "";
                                try {
                                    // Decryption runs again on every tap, and the result is not
                                    // kept between taps.
                                    message = CipherHelper.getInstance(context).decrypt("5op0Pg6Uw9dDKCM5imjrFf+b1lxgUszCrudkiVcuiPdZVDSVpHa78nu06T5dCC58cyRBvzNtxTEf\n" +
                                            "    /nDAB9rMV6y976uFTJ6WXle0WajPp+fAk3+l1l2L1Ci025/3lAbG78+J59kr/Evy/3sue7+qfyOw\n" +
                                            "    Yf2bVZWdU5sN+sI71+FVwolzD8QNMZTX6PWwIkoQEp5v0qKQeusm7TTE6FsVWE+4EmrfJ+wJBLv2\n" +
                                            "    JeyMppv3aGzWGxwIkTDkuvym7Dockt2DGEaXc/diC73624y03R2jHHywU/dNHlIkL/2lZZFglr0x\n" +
                                            "    6eUxVRItDsxbFtuNy8/2IWJjjKHTsU+PZm4j+iqcZOjXfHWENlNB3FQlaoOU4LcDWMEa4vu8o75u\n" +
                                            "    dt3KMI44kw2BKWlTbZU+QIhXvzTDllUn3JSwjbqi8ktQ2GiOrMu20ZfGWB7/APR3FRPwFETDz5Uc\n" +
                                            "    e5N4g6DSlrnPLVceNcahknW4n8V5bk7XCKjeey2Hs4XNadcv5TRp/u3e6Z6TT54Stk3XgVRkWobU\n" +
                                            "    Rg==");
                                } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                                    // A failure is only printed, and control still falls through
                                    // to open the dialog with the initial message.
                                    e.printStackTrace();
                                }
                                new YesNoDialog(new DialogCallback() {
                                    @Override
                                    public void onContinue() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }, context, message, "Ok", "Close");
                            }
                        }));
                disclaimer.setText(msg);
                // A TextView passes taps on to clickable spans only when a LinkMovementMethod is
                // set.
                disclaimer.setMovementMethod(new LinkMovementMethod());
            }

            @Override
            public void onDismiss(final DialogInterface dialog) {
                super.onDismiss(dialog);
            }
        };
        b.contentView(R.layout.bout);
        final DialogFragment fragment = DialogFragment.newInstance(b);
        // The context must be an AppCompatActivity, because any other Context fails this cast with
        // a ClassCastException.
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "TAg");
    }

}
