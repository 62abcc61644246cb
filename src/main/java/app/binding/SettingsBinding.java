/*
 * Gives typed, non-null handles to the twenty-eight required views of the settings layout, rooted
 * at a LinearLayout: buttons, spinners, check boxes, a switch, a slider, text views, a
 * notification block, separators and a toolbar. inflate builds the tree from
 * R.layout.activity_settings and passes it to bind, which can also bind an existing tree. bind
 * looks up each id in a fixed order and throws on the first absent one, so a returned binding has
 * every field set. getRoot returns the same root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import bookofjokes.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.Slider;

import androidx.viewbinding.ViewBindings;
import gardazo.mikemaina.com.gardazo.MagicTextView;
import gardazo.mikemaina.com.gardazo.font.MyTextView_Roboto_Regular;

public final class SettingsBinding {
  /**
   * Root received by bind after a cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named with a capital S to match the id Switch. Java is case-sensitive, so the name does not
   * clash with the keyword switch.
   */
  @NonNull
  public final SwitchCompat Switch;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnSetRingtone;

  @NonNull
  public final Button btnSetTime;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Spinner daySpinner;

  /**
   * CheckBox here is the material widget class from the imported library, not
   * android.widget.CheckBox, so the cast in bind needs a view of that class.
   */
  @NonNull
  public final CheckBox defaultSoundCheckbox;

  /**
   * fntSize and fontsize are two distinct views bound from two ids. Each must be present, and
   * renaming either id in the layout means changing its lookup in bind.
   */
  @NonNull
  public final MyTextView_Roboto_Regular fntSize;

  @NonNull
  public final Spinner fontSpinner;

  @NonNull
  public final MyTextView_Roboto_Regular fontsize;

  /**
   * Required like every other view; the binding does no platform-version check, so bind succeeds
   * only if the layout contains this view on every device.
   */
  @NonNull
  public final LinearLayout forAndroidBelow0;

  @NonNull
  public final ImageButton imgNotification;

  @NonNull
  public final CheckBox jokesBubble;

  /**
   * loader, seperator2 and seperator3 are typed as plain View, so a view of any class with those
   * ids passes the lookup.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final RelativeLayout notice;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final MagicTextView preview;

  @NonNull
  public final MyTextView_Roboto_Regular ringtone;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final View seperator2;

  @NonNull
  public final View seperator3;

  @NonNull
  public final ImageView soundImageview;

  @NonNull
  public final MyTextView_Roboto_Regular time;

  @NonNull
  public final MyTextView_Roboto_Regular title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckBox vibrate;

  /**
   * Takes the views in the same order as the fields are declared and only stores them; all lookups
   * and checks happen in bind.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat Switch,
      @NonNull AppBarLayout appBar, @NonNull Button btnCancel, @NonNull Button btnDone,
      @NonNull Button btnSetRingtone, @NonNull Button btnSetTime, @NonNull Spinner categorySpinner,
      @NonNull Spinner daySpinner, @NonNull CheckBox defaultSoundCheckbox,
      @NonNull MyTextView_Roboto_Regular fntSize, @NonNull Spinner fontSpinner,
      @NonNull MyTextView_Roboto_Regular fontsize, @NonNull LinearLayout forAndroidBelow0,
      @NonNull ImageButton imgNotification, @NonNull CheckBox jokesBubble, @NonNull View loader,
      @NonNull RelativeLayout notice, @NonNull LinearLayout notificationLayout,
      @NonNull MagicTextView preview, @NonNull MyTextView_Roboto_Regular ringtone,
      @NonNull Slider seekbar, @NonNull View seperator2, @NonNull View seperator3,
      @NonNull ImageView soundImageview, @NonNull MyTextView_Roboto_Regular time,
      @NonNull MyTextView_Roboto_Regular title, @NonNull Toolbar toolbar,
      @NonNull CheckBox vibrate) {
    this.rootView = rootView;
    this.Switch = Switch;
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnSetRingtone = btnSetRingtone;
    this.btnSetTime = btnSetTime;
    this.categorySpinner = categorySpinner;
    this.daySpinner = daySpinner;
    this.defaultSoundCheckbox = defaultSoundCheckbox;
    this.fntSize = fntSize;
    this.fontSpinner = fontSpinner;
    this.fontsize = fontsize;
    this.forAndroidBelow0 = forAndroidBelow0;
    this.imgNotification = imgNotification;
    this.jokesBubble = jokesBubble;
    this.loader = loader;
    this.notice = notice;
    this.notificationLayout = notificationLayout;
    this.preview = preview;
    this.ringtone = ringtone;
    this.seekbar = seekbar;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.soundImageview = soundImageview;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.vibrate = vibrate;
  }

  /**
   * Returns the field itself: the root given to bind or created by inflate.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the inflater has none to derive layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the new root rather than the
    // parent. Attaching is done separately below, and a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-eight lookups in declaration order. The first null ends the block, so the
   * exception reports only the earliest absent view even when several are missing.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just looked up. For
      // example, if every view through btn_done is found but btn_set_ringtone is not, the message
      // ends with a name of the form package:id/btn_set_ringtone.
      id = R.id.Switch;
      SwitchCompat Switch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (Switch == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_set_ringtone;
      Button btnSetRingtone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSetRingtone == null) {
        break missingId;
      }

      id = R.id.btn_set_time;
      Button btnSetTime = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSetTime == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      Spinner daySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.default_sound_checkbox;
      CheckBox defaultSoundCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (defaultSoundCheckbox == null) {
        break missingId;
      }

      id = R.id.fntSize;
      // Cast to the text view class imported from the gardazo font package; a view of another
      // class under this id throws ClassCastException instead of the missing-view exception.
      MyTextView_Roboto_Regular fntSize = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fntSize == null) {
        break missingId;
      }

      id = R.id.font_spinner;
      Spinner fontSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (fontSpinner == null) {
        break missingId;
      }

      id = R.id.fontsize;
      MyTextView_Roboto_Regular fontsize = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fontsize == null) {
        break missingId;
      }

      id = R.id.for_android_below_0;
      LinearLayout forAndroidBelow0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forAndroidBelow0 == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageButton imgNotification = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.jokes_bubble;
      CheckBox jokesBubble = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (jokesBubble == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.notice;
      RelativeLayout notice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      MagicTextView preview = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.ringtone;
      MyTextView_Roboto_Regular ringtone = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, id);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.sound_imageview;
      ImageView soundImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundImageview == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView_Roboto_Regular time = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView_Roboto_Regular title = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vibrate;
      CheckBox vibrate = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, Switch, appBar, btnCancel, btnDone,
          btnSetRingtone, btnSetTime, categorySpinner, daySpinner, defaultSoundCheckbox, fntSize,
          fontSpinner, fontsize, forAndroidBelow0, imgNotification, jokesBubble, loader, notice,
          notificationLayout, preview, ringtone, seekbar, seperator2, seperator3, soundImageview,
          time, title, toolbar, vibrate);
    }
    // getResourceName turns the numeric id left by the break into a readable name, and the
    // NullPointerException carries it so the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
