/*
 * Binds the activity_display_setting layout to one object whose final fields point at 44 of its
 * views with ids, so code can reach its sliders, pickers, radio buttons and previews without
 * further lookups. Either inflate overload calls inflater.inflate and then bind. bind finds each
 * id under the root and then either hands every view to the private constructor or throws, naming
 * the first id it could not find. Nothing is shared between instances and no field changes after
 * construction, so a binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import bookofjokes.app.R;

import com.rey.material.widget.CheckBox;
import com.rey.material.widget.Slider;
import com.travijuu.numberpicker.library.NumberPicker;

import androidx.viewbinding.ViewBindings;
import gardazo.mikemaina.com.gardazo.font.GardaZoText;
import gardazo.mikemaina.com.gardazo.font.MyTextView_Roboto_Regular;

/**
 * Instances come only from bind, because the constructor is private, and both inflate overloads
 * end in bind.
 */
public final class DisplaySettingBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; bind casts it to LinearLayout, so
   * the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from here on are public and final, and each holds the view bind found under the
   * matching R.id, so callers need no null checks once a binding exists.
   */
  @NonNull
  public final Slider NSHAKE;

  @NonNull
  public final Slider SENSE;

  @NonNull
  public final MyTextView_Roboto_Regular SENSETV;

  @NonNull
  public final MyTextView_Roboto_Regular SHAKETV;

  @NonNull
  public final RelativeLayout Title;

  @NonNull
  public final RelativeLayout Titleb;

  @NonNull
  public final CardView advanced;

  /**
   * Found under R.id.advanced_text; the field name drops the underscore and capitalises the next
   * letter, as do btnApply, linearAdvanced, linearShake, shandowColor, shandowDY, shandowDx,
   * shandowRadius, strokeColor, strokeWidth and styleSpinner.
   */
  @NonNull
  public final Switch advancedText;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final RadioButton bold;

  @NonNull
  public final RadioButton bolditalic;

  /**
   * A plain android.widget.Button, the same type as fonttextview.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final RadioGroup buttongroup;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout fg;

  @NonNull
  public final LinearLayout fontcolor;

  @NonNull
  public final LinearLayout fontcolorbackg;

  @NonNull
  public final MyTextView_Roboto_Regular fonts;

  @NonNull
  public final MyTextView_Roboto_Regular fontsize;

  @NonNull
  public final MyTextView_Roboto_Regular fontsize1;

  @NonNull
  public final MyTextView_Roboto_Regular fontsize3;

  @NonNull
  public final MyTextView_Roboto_Regular fontsized;

  @NonNull
  public final MyTextView_Roboto_Regular fontstyle;

  @NonNull
  public final Button fonttextview;

  @NonNull
  public final RadioButton italic;

  @NonNull
  public final LinearLayout linearAdvanced;

  @NonNull
  public final LinearLayout linearShake;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final GardaZoText preview;

  /**
   * A Slider from com.rey.material, like NSHAKE and SENSE, and not a platform SeekBar, so its
   * listeners and value methods follow that library.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final CardView shake;

  /**
   * This is com.rey.material.widget.CheckBox, not android.widget.CheckBox, so its API is that
   * library's.
   */
  @NonNull
  public final CheckBox shakecheckbox;

  @NonNull
  public final LinearLayout shandowColor;

  /**
   * A NumberPicker from the imported com.travijuu library, the same type as shandowDx,
   * shandowRadius and strokeWidth.
   */
  @NonNull
  public final NumberPicker shandowDY;

  @NonNull
  public final NumberPicker shandowDx;

  @NonNull
  public final NumberPicker shandowRadius;

  @NonNull
  public final LinearLayout strokeColor;

  @NonNull
  public final NumberPicker strokeWidth;

  @NonNull
  public final Spinner styleSpinner;

  @NonNull
  public final LinearLayout titlefontcolor;

  @NonNull
  public final LinearLayout titlefontcolorb;

  @NonNull
  public final GardaZoText titlepreview;

  /**
   * An androidx.appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private DisplaySettingBinding(@NonNull LinearLayout rootView, @NonNull Slider NSHAKE,
      @NonNull Slider SENSE, @NonNull MyTextView_Roboto_Regular SENSETV,
      @NonNull MyTextView_Roboto_Regular SHAKETV, @NonNull RelativeLayout Title,
      @NonNull RelativeLayout Titleb, @NonNull CardView advanced, @NonNull Switch advancedText,
      @NonNull RelativeLayout bg, @NonNull RadioButton bold, @NonNull RadioButton bolditalic,
      @NonNull Button btnApply, @NonNull RadioGroup buttongroup, @NonNull CardView card,
      @NonNull RelativeLayout fg, @NonNull LinearLayout fontcolor,
      @NonNull LinearLayout fontcolorbackg, @NonNull MyTextView_Roboto_Regular fonts,
      @NonNull MyTextView_Roboto_Regular fontsize, @NonNull MyTextView_Roboto_Regular fontsize1,
      @NonNull MyTextView_Roboto_Regular fontsize3, @NonNull MyTextView_Roboto_Regular fontsized,
      @NonNull MyTextView_Roboto_Regular fontstyle, @NonNull Button fonttextview,
      @NonNull RadioButton italic, @NonNull LinearLayout linearAdvanced,
      @NonNull LinearLayout linearShake, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioButton normal, @NonNull GardaZoText preview, @NonNull Slider seekbar,
      @NonNull CardView shake, @NonNull CheckBox shakecheckbox, @NonNull LinearLayout shandowColor,
      @NonNull NumberPicker shandowDY, @NonNull NumberPicker shandowDx,
      @NonNull NumberPicker shandowRadius, @NonNull LinearLayout strokeColor,
      @NonNull NumberPicker strokeWidth, @NonNull Spinner styleSpinner,
      @NonNull LinearLayout titlefontcolor, @NonNull LinearLayout titlefontcolorb,
      @NonNull GardaZoText titlepreview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.NSHAKE = NSHAKE;
    this.SENSE = SENSE;
    this.SENSETV = SENSETV;
    this.SHAKETV = SHAKETV;
    this.Title = Title;
    this.Titleb = Titleb;
    this.advanced = advanced;
    this.advancedText = advancedText;
    this.bg = bg;
    this.bold = bold;
    this.bolditalic = bolditalic;
    this.btnApply = btnApply;
    this.buttongroup = buttongroup;
    this.card = card;
    this.fg = fg;
    this.fontcolor = fontcolor;
    this.fontcolorbackg = fontcolorbackg;
    this.fonts = fonts;
    this.fontsize = fontsize;
    this.fontsize1 = fontsize1;
    this.fontsize3 = fontsize3;
    this.fontsized = fontsized;
    this.fontstyle = fontstyle;
    this.fonttextview = fonttextview;
    this.italic = italic;
    this.linearAdvanced = linearAdvanced;
    this.linearShake = linearShake;
    this.nestedScrollView = nestedScrollView;
    this.normal = normal;
    this.preview = preview;
    this.seekbar = seekbar;
    this.shake = shake;
    this.shakecheckbox = shakecheckbox;
    this.shandowColor = shandowColor;
    this.shandowDY = shandowDY;
    this.shandowDx = shandowDx;
    this.shandowRadius = shandowRadius;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.styleSpinner = styleSpinner;
    this.titlefontcolor = titlefontcolor;
    this.titlefontcolorb = titlefontcolorb;
    this.titlepreview = titlepreview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the very LinearLayout passed to bind, the same reference rather than a copy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no parent
   * LayoutParams to give the root view.
   */
  @NonNull
  public static DisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static DisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater use parent only to build the root's
    // LayoutParams and return the inflated root itself rather than parent; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_display_setting, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, keeping the LayoutParams set during inflation.
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, it shows up here as the NullPointerException
    // from bind.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout holding every id below; the lookups
   * run in a fixed order and stop at the first one that returns null.
   */
  @NonNull
  public static DisplaySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, so the code after it runs only when a lookup
    // failed, and id then still holds the id that failed.
    missingId: {
      // For example, if NSHAKE and SENSE are found but SENSETV is not, the third check breaks out
      // with id equal to R.id.SENSETV, that name is reported, and the views after it are never
      // looked up.
      id = R.id.NSHAKE;
      // findChildViewById searches the views under rootView, not rootView itself; if the id is on
      // a view of another type, the cast throws ClassCastException instead of taking the null
      // path.
      Slider NSHAKE = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (NSHAKE == null) {
        break missingId;
      }

      id = R.id.SENSE;
      Slider SENSE = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (SENSE == null) {
        break missingId;
      }

      id = R.id.SENSETV;
      MyTextView_Roboto_Regular SENSETV = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (SENSETV == null) {
        break missingId;
      }

      id = R.id.SHAKETV;
      MyTextView_Roboto_Regular SHAKETV = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (SHAKETV == null) {
        break missingId;
      }

      id = R.id.Title;
      RelativeLayout Title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Titleb;
      RelativeLayout Titleb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (Titleb == null) {
        break missingId;
      }

      id = R.id.advanced;
      CardView advanced = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      id = R.id.advanced_text;
      Switch advancedText = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (advancedText == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bold;
      RadioButton bold = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bolditalic;
      RadioButton bolditalic = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bolditalic == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // bold, bolditalic, italic and normal are looked up on their own; bind does not check that
      // they sit inside buttongroup.
      id = R.id.buttongroup;
      RadioGroup buttongroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (buttongroup == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fg;
      RelativeLayout fg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }

      id = R.id.fontcolor;
      LinearLayout fontcolor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontcolor == null) {
        break missingId;
      }

      id = R.id.fontcolorbackg;
      LinearLayout fontcolorbackg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontcolorbackg == null) {
        break missingId;
      }

      id = R.id.fonts;
      MyTextView_Roboto_Regular fonts = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fonts == null) {
        break missingId;
      }

      id = R.id.fontsize;
      MyTextView_Roboto_Regular fontsize = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fontsize == null) {
        break missingId;
      }

      id = R.id.fontsize1;
      MyTextView_Roboto_Regular fontsize1 = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fontsize1 == null) {
        break missingId;
      }

      id = R.id.fontsize3;
      MyTextView_Roboto_Regular fontsize3 = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fontsize3 == null) {
        break missingId;
      }

      id = R.id.fontsized;
      MyTextView_Roboto_Regular fontsized = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fontsized == null) {
        break missingId;
      }

      id = R.id.fontstyle;
      MyTextView_Roboto_Regular fontstyle = (MyTextView_Roboto_Regular) ViewBindings.findChildViewById(rootView, id);
      if (fontstyle == null) {
        break missingId;
      }

      id = R.id.fonttextview;
      Button fonttextview = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fonttextview == null) {
        break missingId;
      }

      id = R.id.italic;
      RadioButton italic = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.linear_advanced;
      LinearLayout linearAdvanced = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAdvanced == null) {
        break missingId;
      }

      id = R.id.linear_shake;
      LinearLayout linearShake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearShake == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.preview;
      // preview and titlepreview are both cast to GardaZoText, so the layout must use that class
      // for both ids.
      GardaZoText preview = (GardaZoText) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shake;
      CardView shake = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (shake == null) {
        break missingId;
      }

      id = R.id.shakecheckbox;
      CheckBox shakecheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (shakecheckbox == null) {
        break missingId;
      }

      id = R.id.shandow_color;
      LinearLayout shandowColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shandowColor == null) {
        break missingId;
      }

      id = R.id.shandow_dY;
      NumberPicker shandowDY = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (shandowDY == null) {
        break missingId;
      }

      id = R.id.shandow_dx;
      NumberPicker shandowDx = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (shandowDx == null) {
        break missingId;
      }

      id = R.id.shandow_radius;
      NumberPicker shandowRadius = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (shandowRadius == null) {
        break missingId;
      }

      id = R.id.stroke_color;
      LinearLayout strokeColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (strokeColor == null) {
        break missingId;
      }

      id = R.id.stroke_width;
      NumberPicker strokeWidth = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (strokeWidth == null) {
        break missingId;
      }

      id = R.id.style_spinner;
      Spinner styleSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (styleSpinner == null) {
        break missingId;
      }

      id = R.id.titlefontcolor;
      LinearLayout titlefontcolor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlefontcolor == null) {
        break missingId;
      }

      id = R.id.titlefontcolorb;
      LinearLayout titlefontcolorb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlefontcolorb == null) {
        break missingId;
      }

      id = R.id.titlepreview;
      GardaZoText titlepreview = (GardaZoText) ViewBindings.findChildViewById(rootView, id);
      if (titlepreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup; R.id.toolbar is also looked up by the other bindings, but each
      // search stays within its own rootView.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeed; the cast of rootView to LinearLayout comes after
      // the lookups, so a root of another type fails with ClassCastException only at this point.
      return new DisplaySettingBinding((LinearLayout) rootView, NSHAKE, SENSE, SENSETV, SHAKETV,
          Title, Titleb, advanced, advancedText, bg, bold, bolditalic, btnApply, buttongroup, card,
          fg, fontcolor, fontcolorbackg, fonts, fontsize, fontsize1, fontsize3, fontsized, fontstyle,
          fonttextview, italic, linearAdvanced, linearShake, nestedScrollView, normal, preview,
          seekbar, shake, shakecheckbox, shandowColor, shandowDY, shandowDx, shandowRadius,
          strokeColor, strokeWidth, styleSpinner, titlefontcolor, titlefontcolorb, titlepreview,
          toolbar);
    }
    // getResourceName returns the full package:type/entry name for id, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id gives callers of inflate and bind the same
    // NullPointerException type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
