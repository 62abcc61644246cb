/*
 * Shows a themed dialog that either offers a store-rating prompt with two buttons or, when the
 * Builder has feedback enabled, opens straight on a free-text feedback form with submit and
 * cancel. Builder collects texts, colour resource ids, the session message and a FeedbackListener.
 * RatingDialog copies the texts and styling from the Builder once, in populate, which onCreate
 * calls after binding every view. A single onClick tells all four buttons apart by view id:
 * positive opens the store and records HasRate, negative may show a feedback dialog and saves a
 * time, and submit stores a report for the session's message id and notifies the listener.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import app.consent.AppPreferences;
import app.sms2.Message;
import app.util.AppUtils;
import listener.FeedbackListener;
import toast.ToastHelper;
import analytics.AnalyticsTracker;
import storage.ReportStore;

import bookofjokes.app.R;

/**
 * Views are null until onCreate binds them, so populate and onClick both rely on onCreate having
 * run first.
 */
public class RatingDialog extends AppCompatDialog implements View.OnClickListener {


    private TextView titleView;
    private TextView negativeButton;
    private TextView positiveButton;
    private TextView submitButton;
    private TextView cancelButton;
    private TextView feedbackTitleView;
    private ImageView iconView;
    private RatingBar ratingBar;
    private EditText feedbackEdit;
    private LinearLayout buttonsLayout;
    private LinearLayout feedbackButtonsLayout;

    /**
     * Kept by reference and not copied, so clicks read the session message and listener from it at
     * click time, after the texts were already applied in populate.
     */
    private Builder builder;
    private Context context;
    /**
     * Copied from the Builder when the dialog is constructed (defaults 1 and 1.0f), so later
     * Builder changes do not reach these two values.
     */
    private int initialRating;
    private float starScale;

    /**
     * The context kept here is used for theme, colour and resource lookups and for launching the
     * store.
     */
    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.context = context;
        this.builder = builder;
        initialRating = Builder.getInitialRating(builder);
        starScale = Builder.getStarScale(builder);
    }

    private boolean initialized = true;

    /**
     * Colour getters return color resource ids where 0 means unset, so each colour falls back:
     * black for both titles, the theme's colorAccent for positive and submit, grey_500 for
     * negative and cancel.
     */
    private void populate() {
        titleView.setText(Builder.getTitle(builder));
        positiveButton.setText(Builder.getMaybeLaterText(builder));
        negativeButton.setText(Builder.getNeverText(builder));
        feedbackTitleView.setText(Builder.getFeedbackTitle(builder));
        submitButton.setText(Builder.getSubmitText(builder));
        cancelButton.setText(Builder.getCancelText(builder));
        feedbackEdit.setHint(Builder.getSuggestionsText(builder));

        // With resolveRefs true, a colorAccent that points at a color resource resolves to the
        // final colour value, which is why typedValue.data is used directly and not passed to
        // ContextCompat.getColor.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int colorAccent = typedValue.data;


        // Each colour setting styles a pair, one view per mode: titleColor covers both titles,
        // positiveColor positive and submit, negativeColor negative and cancel. For example,
        // titleColor 0 gives R.color.black for both titles.
        titleView.setTextColor(Builder.getTitleColor(builder) != 0 ? ContextCompat.getColor(context, Builder.getTitleColor(builder)) : ContextCompat.getColor(context, R.color.black));
        positiveButton.setTextColor(Builder.getPositiveColor(builder) != 0 ? ContextCompat.getColor(context, Builder.getPositiveColor(builder)) : colorAccent);
        negativeButton.setTextColor(Builder.getNegativeColor(builder) != 0 ? ContextCompat.getColor(context, Builder.getNegativeColor(builder)) : ContextCompat.getColor(context, R.color.grey_500));
        feedbackTitleView.setTextColor(Builder.getTitleColor(builder) != 0 ? ContextCompat.getColor(context, Builder.getTitleColor(builder)) : ContextCompat.getColor(context, R.color.black));
        submitButton.setTextColor(Builder.getPositiveColor(builder) != 0 ? ContextCompat.getColor(context, Builder.getPositiveColor(builder)) : colorAccent);
        cancelButton.setTextColor(Builder.getNegativeColor(builder) != 0 ? ContextCompat.getColor(context, Builder.getNegativeColor(builder)) : ContextCompat.getColor(context, R.color.grey_500));
        // Without a feedbackTextColor the EditText keeps the text colour its layout or theme gives
        // it.
        if (Builder.getFeedbackTextColor(builder) != 0) {
            feedbackEdit.setTextColor(ContextCompat.getColor(context, Builder.getFeedbackTextColor(builder)));
        }

        // Backgrounds are drawable resource ids. positiveBackground styles the confirm button of
        // each mode and buttonBackground the dismiss button of each mode.
        if (Builder.getPositiveBackground(builder) != 0) {
            positiveButton.setBackgroundResource(Builder.getPositiveBackground(builder));
            submitButton.setBackgroundResource(Builder.getPositiveBackground(builder));
        }

        if (Builder.getButtonBackground(builder) != 0) {
            negativeButton.setBackgroundResource(Builder.getButtonBackground(builder));
            cancelButton.setBackgroundResource(Builder.getButtonBackground(builder));
        }


        // The cast expects the progress drawable to be a LayerDrawable with at least three layers.
        // Layer 0 is the background track, and layers 1 and 2 are the secondary and primary
        // progress, which both take ratingColor.
        if (Builder.getRatingColor(builder) != 0) {
            LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
            layerDrawable.getDrawable(2).setColorFilter(ContextCompat.getColor(context, Builder.getRatingColor(builder)), android.graphics.PorterDuff.Mode.SRC_ATOP);
            layerDrawable.getDrawable(1).setColorFilter(ContextCompat.getColor(context, Builder.getRatingColor(builder)), android.graphics.PorterDuff.Mode.SRC_ATOP);
            // The grey_200 track default is applied only inside this block, so ratingTrackColor
            // has no effect unless ratingColor is also set.
            int trackColor = Builder.getRatingTrackColor(builder) != 0 ? Builder.getRatingTrackColor(builder) : R.color.grey_200;
            layerDrawable.getDrawable(0).setColorFilter(ContextCompat.getColor(context, trackColor), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }

        context.getPackageManager().getApplicationIcon(context.getApplicationInfo());

        // All four buttons share this dialog's onClick, which tells them apart by view id.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);


        // This runs inside onCreate, before the dialog first appears, so in feedback mode the user
        // lands directly on the form without the rating step.
        if (Builder.isFeedbackEnabled(builder)) {
            iconView.setImageDrawable(null);
            showFeedbackMode();
        }
    }

    /**
     * Leaves only the feedback title, text field and submit/cancel row visible. Nothing here
     * switches the views back, so the change lasts for this dialog instance.
     */
    private void showFeedbackMode() {
        feedbackTitleView.setVisibility(View.VISIBLE);
        feedbackEdit.setVisibility(View.VISIBLE);
        feedbackButtonsLayout.setVisibility(View.VISIBLE);


        buttonsLayout.setVisibility(View.GONE);

        titleView.setVisibility(View.GONE);

        ratingBar.setVisibility(View.GONE);
    }

    /**
     * Tries the Builder's market URL first. If starting it throws, the applink URI is used instead.
     * If the fallback throws too, the exception propagates and HasRate is not written.
     */
    private void openStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.marketUrl));
        try {
            context.startActivity(intent);
        } catch (Exception e) {

            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse(context.getString(R.string.applink)));
            context.startActivity(intent1);
        }

        // commit writes synchronously, so the flag is stored before onClick goes on to dismiss.
        // AnalyticsTracker.rated is set in the same step.
        context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("HasRate", true).commit();
        AnalyticsTracker.rated = true;


    }


    /**
     * Dispatches on view id. A view with any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_rating_button_negative) {
            // Showing the feedback dialog depends on isFeedbackLogged, and markFeedbackLogged is
            // called right after, so a later press skips it while that flag stays set. dismiss and
            // saveFavTime run in either case.
            if (!new AppPreferences(getContext()).isFeedbackLogged()) {
                AppUtils.showFeedbackDialog(getContext());
                new AppPreferences(getContext()).markFeedbackLogged();

            }
            dismiss();
            new AppPreferences(getContext()).saveFavTime();
        } else if (view.getId() == R.id.dialog_rating_button_positive) {

            // The store is launched before dismiss, and openStore receives the context kept at
            // construction rather than getContext().
            openStore(context);
            dismiss();


        } else if (view.getId() == R.id.dialog_rating_button_feedback_submit) {

            // Trimming makes whitespace-only input count as empty. Empty input shakes the field,
            // shows a toast and returns before dismiss, so the dialog stays open for another try.
            String feedback = feedbackEdit.getText().toString().trim();
            if (TextUtils.isEmpty(feedback)) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                feedbackEdit.startAnimation(animation);
                Toast.makeText(getContext(), "Enter feedback", Toast.LENGTH_SHORT).show();
                return;

            } else {
                // The session message and the listener are read from the Builder at click time and
                // dereferenced directly, so setSessionInfo and setFeedbackListener must have been
                // called before submit is pressed.
                new ReportStore().saveReport(Builder.getSessionInfo(builder).getSmsId(), getContext(), feedback);
                Builder.getFeedbackListener(builder).onJokeReported(Builder.getSessionInfo(builder).getSmsId());
                AppUtils.decrementThresholdCount(getContext());


                // The thank-you text follows the field's hint, which is the Builder's
                // suggestionsText. A hint containing "improvement" gives the feedback wording, and
                // any other hint gives the report wording.
                if (feedbackEdit.getHint().toString().contains("improvement")) {
                    ToastHelper.show(getContext(), "Feedback Logged!. Thank you for helping us make this app better", Toast.LENGTH_LONG, 1);
                } else {

                    ToastHelper.show(getContext(), "Joke Reported!. Thank you for helping us make this app better", Toast.LENGTH_LONG, 1);
                }
            }
            // Reached only after non-empty feedback has been saved.
            dismiss();
        } else if (view.getId() == R.id.dialog_rating_button_feedback_cancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView. The transparent window
        // background lets the layout's own shape show through.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_rating);

        titleView = findViewById(R.id.dialog_rating_title);
        iconView = findViewById(R.id.dialog_rating_icon);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        feedbackTitleView = findViewById(R.id.dialog_rating_feedback_title);
        submitButton = findViewById(R.id.dialog_rating_button_feedback_submit);
        cancelButton = findViewById(R.id.dialog_rating_button_feedback_cancel);
        ratingBar = findViewById(R.id.dialog_rating_rating_bar);
        feedbackEdit = findViewById(R.id.dialog_rating_feedback);
        buttonsLayout = findViewById(R.id.dialog_rating_buttons);
        feedbackButtonsLayout = findViewById(R.id.dialog_rating_feedback_buttons);

        // populate touches every view bound above, so it must stay after all the findViewById
        // calls.
        populate();


    }

    @Override
    public void show() {
        // Same as the superclass show. The first call is what triggers onCreate and therefore
        // populate.
        super.show();


    }

    /**
     * Fluent configuration holder whose setters return this for chaining. The dialog reads its
     * fields through package-private static getters that return raw values with no defaults
     * applied, so the fallbacks live in populate. Int colour and background fields hold resource
     * ids, with 0 meaning unset.
     */
    public static class Builder {

        private final Context context;


        private FeedbackListener feedbackListener;
        private Message sessionInfo;
        private String title;
        private String maybeLaterText;
        private String neverText;
        private int titleColor;
        private int positiveColor;
        private int positiveBackground;
        private int buttonBackground;
        private int negativeColor;
        private int feedbackTextColor;
        private int ratingColor;
        private int ratingTrackColor;
        private int initialRating = 1;
        private float starScale = 1.0f;
        private boolean feedbackEnabled = false;
        private String feedbackTitle;
        private String submitText;
        private String suggestionsText;
        private String cancelText;
        private String marketUrl;
        private Listener listener;

        /**
         * The default texts are loaded from string resources right away, so any setter called
         * afterwards overrides them.
         */
        public Builder(Context context) {
            this.context = context;
            this.marketUrl = "market://details?id=" + context.getPackageName(); // default market url
            initTexts();
        }

        private void initTexts() {
            this.title = context.getString(R.string.rating_dialog_experience);
            this.maybeLaterText = context.getString(R.string.rating_dialog_maybe_later);
            this.neverText = context.getString(R.string.rating_dialog_never);
            this.feedbackTitle = context.getString(R.string.rating_dialog_feedback_title);
            this.submitText = context.getString(R.string.rating_dialog_submit);
            this.cancelText = context.getString(R.string.rating_dialog_cancel);
            this.suggestionsText = context.getString(R.string.rating_dialog_suggestions);
        }


        /**
         * true makes populate switch to feedback mode before the dialog is first displayed.
         */
        public Builder setFeedbackEnabled(boolean enabled) {
            this.feedbackEnabled = enabled;
            return this;
        }


        public Builder setNeverText(String neverText) {
            this.neverText = neverText;
            return this;
        }


        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMarketUrl(String marketUrl) {
            this.marketUrl = marketUrl;
            return this;
        }

        /**
         * Takes a color resource id, not a colour value, because populate resolves it through
         * ContextCompat.getColor. 0 leaves the rating bar untinted.
         */
        public Builder setRatingColor(int ratingColor) {
            this.ratingColor = ratingColor;
            return this;
        }

        static String getCancelText(Builder builder) {
            return builder.cancelText;
        }

        static int getFeedbackTextColor(Builder builder) {
            return builder.feedbackTextColor;
        }

        static String getSuggestionsText(Builder builder) {
            return builder.suggestionsText;
        }

        static String getFeedbackTitle(Builder builder) {
            return builder.feedbackTitle;
        }

        static boolean isFeedbackEnabled(Builder builder) {
            return builder.feedbackEnabled;
        }

        static FeedbackListener getFeedbackListener(Builder builder) {
            return builder.feedbackListener;
        }

        static int getButtonBackground(Builder builder) {
            return builder.buttonBackground;
        }

        static String getNeverText(Builder builder) {
            return builder.neverText;
        }

        static int getNegativeColor(Builder builder) {
            return builder.negativeColor;
        }

        static int getPositiveBackground(Builder builder) {
            return builder.positiveBackground;
        }

        static String getMaybeLaterText(Builder builder) {
            return builder.maybeLaterText;
        }

        static int getPositiveColor(Builder builder) {
            return builder.positiveColor;
        }

        static int getRatingTrackColor(Builder builder) {
            return builder.ratingTrackColor;
        }

        static int getRatingColor(Builder builder) {
            return builder.ratingColor;
        }

        static int getInitialRating(Builder builder) {
            return builder.initialRating;
        }

        static Message getSessionInfo(Builder builder) {
            return builder.sessionInfo;
        }

        static String getSubmitText(Builder builder) {
            return builder.submitText;
        }

        static float getStarScale(Builder builder) {
            return builder.starScale;
        }

        static String getTitle(Builder builder) {
            return builder.title;
        }

        static int getTitleColor(Builder builder) {
            return builder.titleColor;
        }

        public Builder setFeedbackListener(FeedbackListener feedbackListener) {
            this.feedbackListener = feedbackListener;
            return this;
        }

        public Builder setSessionInfo(Message sessionInfo) {
            this.sessionInfo = sessionInfo;
            return this;
        }


        /**
         * Each dialog built here keeps a reference to this same Builder, not a snapshot of its
         * settings.
         */
        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

        /**
         * Becomes the feedback field's hint, which onClick also checks for the word "improvement"
         * when choosing its thank-you toast.
         */
        public Builder setSuggestionsText(String str) {
            this.suggestionsText = str;
            return this;
        }

        public Builder setSubmitText(String str) {
            this.submitText = str;
            return this;
        }

        public Builder setFeedbackTitle(String title) {
            this.feedbackTitle = title;
            return this;
        }

        public interface Listener {
        }
    }
}
