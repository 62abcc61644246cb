/*
 * Lets the user edit the text style settings held in a serializable Folder that arrives in the
 * launching intent under "object": font name, text size, style, text colour and background colour.
 * Every control writes its new value into that one folder, sets the changed flag and calls
 * adapter.applySettings so the FontListAdapter preview shows it at once. Picking a font or
 * pressing Done puts the folder back in a result intent with RESULT_OK and finishes. Back, up and
 * Cancel go through finishWithConfirm. Colour picks return asynchronously through onColorSelected,
 * keyed by dialog id.
 */
package gardazo.mikemaina.com.gardazo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bookofjokes.app.R;

import databinding.ChangeFontBinding;
import app.jokes.ui.FontListAdapter;
import app.sms2.Folder;
import app.theme.TypefaceApplier;
import app.util.AppUtils;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import listener.DialogCallback;
import listener.FontSelectionListener;

import app.dialog.YesNoDialog;

import toast.ToastHelper;

import com.mikepenz.iconics.IconicsDrawable;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

public class ChangeFontActivity extends AppCompatActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ColorPickerDialogListener {

    ChangeFontBinding binding;
    /**
     * The folder that every handler edits and that is returned to the caller. It is read from the
     * intent in onCreate and is null before that.
     */
    Folder folder;
    FontListAdapter adapter;

    /**
     * Set by every edit path and never reset; only finishWithConfirm reads it, to decide whether
     * leaving needs a confirmation.
     */
    boolean changed=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.enableImmersiveMode(this);
        super.onCreate(savedInstanceState);


        binding = ChangeFontBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnTextSizePlus.setOnClickListener(this);
        binding.btnTextSizeMinus.setOnClickListener(this);

        binding.fontBackgroundColor.setOnClickListener(this);
        binding.fontForegroundColor.setOnClickListener(this);

        binding.btnCancel.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);


        binding.btnTextSizeMinus.setImageDrawable(
                new IconicsDrawable(this, MaterialDesignIconic.Icon.gmi_neg_1)
                        .sizeDp(35)
                        .paddingDp(2)
                        .color(ContextCompat.getColor(this,R.color.white))
        );
        binding.btnTextSizePlus.setImageDrawable(
                new IconicsDrawable(this, MaterialDesignIconic.Icon.gmi_plus_1)
                        .sizeDp(35)
                        .paddingDp(2)
                        .color(ContextCompat.getColor(this,R.color.white))
        );

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select the font you like");

        // Must run after the binding is inflated, because it styles views reached through binding.
        applyTypeface();



        // Requires the intent to carry extras with a Folder under "object". If there are no
        // extras, getExtras returns null and this line throws.
        this.folder =(Folder) getIntent().getExtras().getSerializable("object");
        // The folder's level holds the background colour and its index holds the text colour, both
        // as ARGB ints passed straight to setBackgroundColor.
        binding.fontBackgroundColor.setBackgroundColor(folder.getLevel());
        binding.fontForegroundColor.setBackgroundColor(folder.getIndex());


        // Offset holds a Typeface style constant. Any other value leaves no style button checked.
        if(this.folder.getOffset()==Typeface.NORMAL){
            binding.normal.setChecked(true);
        }
        else if(this.folder.getOffset()==Typeface.ITALIC){
            binding.italic.setChecked(true);
        }
        else if(this.folder.getOffset()==Typeface.BOLD){
            binding.bold.setChecked(true);
        }
        else if(this.folder.getOffset()==Typeface.BOLD_ITALIC){
            binding.boldItalic.setChecked(true);
        }



        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Selecting a font ends the screen at once with RESULT_OK, just as Done does, so any size,
        // style or colour edits made earlier are returned with it.
        adapter =new FontListAdapter(this, folder, new FontSelectionListener() {
            @Override
            public void onFontSelected(String name) {
                folder.setLabel(name);
                changed=true;
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("object", folder);
                intent.putExtras(mBundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(adapter);


        // The dividers always take the current text colour, here and again in onColorSelected.
        binding.divider1.setBackgroundColor(folder.getIndex());
        binding.divider2.setBackgroundColor(folder.getIndex());
        binding.divider3.setBackgroundColor(folder.getIndex());



        // The listeners are attached only after the initial setChecked above, so restoring the
        // saved style does not fire onCheckedChanged or mark the screen as changed.
        binding.normal.setOnCheckedChangeListener(this);
        binding.italic.setOnCheckedChangeListener(this);
        binding.bold.setOnCheckedChangeListener(this);
        binding.boldItalic.setOnCheckedChangeListener(this);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.settings, menu);
        AppUtils.applyMenuTypeface(this, menu);



        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                finishWithConfirm();
                return true;

            // selectOpenSans returns an adapter position, which is used to scroll the list to the
            // default font. Any exception is shown to the user with its message instead of being
            // thrown.
            case R.id.menu_restore_default:
                try{
                    binding.recyclerView.scrollToPosition(adapter.selectOpenSans());
                    ToastHelper.show(this,"Success", Toast.LENGTH_SHORT, 1);

                }catch (Exception e){
                    ToastHelper.show(this,"Failed "+e.getMessage(), Toast.LENGTH_SHORT, 3);

                }
                return true;



            // Items not handled here return false without calling super.
            default:
                return false;
        }

    }


    /**
     * When there are edits, a YesNoDialog asks first. onContinue finishes without calling
     * setResult, so the edits to folder are not sent back, and onCancel keeps the screen open.
     * With no edits, the screen finishes straight away.
     */
    void finishWithConfirm(){
        if(changed){
            new YesNoDialog(new DialogCallback() {
                @Override
                public void onContinue() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            },this, "Do you want to discard any changes made ?", "Yes", "Cancel");

        }
        else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.enableImmersiveMode(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            AppUtils.enableImmersiveMode(this);
        }
    }

    /**
     * Loads OpenSans from assets and applies it to the toolbar, the four style buttons and the two
     * action buttons. Any failure, such as a missing asset, is swallowed and the views keep their
     * default fonts.
     */
    void applyTypeface(){
        try{


            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans.ttf");

            TypefaceApplier typefaceApplier =  new TypefaceApplier();
            typefaceApplier.applyTypefaceToToolbar(binding.toolbar, typeface);
            typefaceApplier.applyTypeface(binding.normal, typeface);

            typefaceApplier.applyTypeface(binding.italic, typeface);
            typefaceApplier.applyTypeface(binding.boldItalic, typeface);
            typefaceApplier.applyTypeface(binding.bold, typeface);
            typefaceApplier.applyTypeface(binding.btnCancel, typeface);
            typefaceApplier.applyTypeface(binding.btnDone, typeface);

        }catch (Exception e){

        }


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // Text size steps by one and is kept between 10 and 100. A length of 11 becomes 10,
            // and a length of 10 stays 10. A value below 10 snaps to 10 on the first press.
            case R.id.btn_text_size_minus:
                changed=true;
                if(this.folder.getLength()<=10){
                    this.folder.setLength(10);
                }
                else{
                    this.folder.setLength(folder.getLength() - 1);
                }
                adapter.applySettings(folder);
                break;

            case R.id.btn_text_size_plus:
                changed=true;
                // The upper bound mirrors the minus case. A length of 99 becomes 100, and 100
                // stays at 100.
                if(this.folder.getLength()>=100){
                    this.folder.setLength(100);
                }
                else{
                    this.folder.setLength(folder.getLength() + 1);
                }
                adapter.applySettings(folder);

                break;

            case R.id.font_foreground_color:

                // Opens with the current text colour. Its id of 2 is how onColorSelected
                // recognises the text colour result.
                ColorPickerDialog.Builder textColorDialog =
                        ColorPickerDialog.newBuilder()
                                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                .setColor(folder.getIndex())
                                .setDialogTitle(R.string.text_color)

                                .setDialogId(2);
                textColorDialog.show(this);


                break;
            case R.id.font_background_color:

                ColorPickerDialog.Builder backgroundColorDialog =
                        ColorPickerDialog.newBuilder()
                                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                .setColor(folder.getLevel())
                                .setDialogTitle(R.string.background_color)

                                .setDialogId(1);
                // Only the background picker shows an alpha slider, so only the background can be
                // made translucent.
                backgroundColorDialog.setShowAlphaSlider(true);
                backgroundColorDialog.show(this);


                break;

            case R.id.btn_done:

                // Returns the edited folder under the same "object" key it arrived with.
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("object", folder);
                intent.putExtras(mBundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;



            case R.id.btn_cancel:
                finishWithConfirm();
                break;

        }


    }



    /**
     * A dismissal without a pick leaves the folder and the changed flag untouched.
     */
    @Override
    public void onDialogDismissed(int dialogId) {


    }


    @Override
    public void onColorSelected(int dialogId, int color) {
        changed=true;
        // Runs for either dialog, before the dialog id is checked.
        folder.setVisible(true);

        // Dialog id 2 is the text colour dialog and id 1 is the background dialog, matching the
        // ids passed to setDialogId() in onClick. The dividers always follow the text colour.
        if(dialogId==2){
            binding.fontForegroundColor.setBackgroundColor(color);
            folder.setIndex(color);
            binding.divider1.setBackgroundColor(folder.getIndex());
            binding.divider2.setBackgroundColor(folder.getIndex());
            binding.divider3.setBackgroundColor(folder.getIndex());
        }
        else if(dialogId==1){
            folder.setLevel(color);
            binding.fontBackgroundColor.setBackgroundColor(color);
        }

        // Refreshes the preview for either colour, and also for an unknown dialog id.
        adapter.applySettings(folder);




    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id =buttonView.getId();

        // Only the call for the button being checked makes a change. Calls for buttons being
        // unchecked are ignored, so one style switch updates the folder only once.
        if(isChecked){



            // The index passed to mapStyle follows the button order. For example, the bold button
            // calls mapStyle(2), which stores Typeface.BOLD.
            if(id ==  R.id.normal)
            {
                folder.setOffset(mapStyle(0));
            }
            else if(id ==  R.id.italic)
            {
                folder.setOffset(mapStyle(1));
            }
            else if(id ==  R.id.bold)
            {
                folder.setOffset(mapStyle(2));
            }
            else if(id ==  R.id.bold_italic){
                folder.setOffset(mapStyle(3));
            }

            // This runs even when the id matches none of the four buttons, which marks the screen
            // as changed without altering the offset.
            changed=true;
            adapter.applySettings(folder);

        }

    }


    // Maps the radio button order (normal, italic, bold, bold italic) to the stored style value
    int mapStyle(int val){
        // Any value other than 0, 1 or 2, including a negative one, falls through to BOLD_ITALIC.
        if(val==0){
            return Typeface.NORMAL;
        }
        else if(val==1){
            return Typeface.ITALIC;
        }
        else if(val==2){
            return Typeface.BOLD;
        }
        else{
            return Typeface.BOLD_ITALIC;
        }

    }

}
