/*
 * Main screen with a toolbar and four mode buttons. The selected mode is recorded in the static
 * type field, which ChannelAdapter reads when it binds and clicks rows. A Gas helper, initialised
 * with this activity, does the loading work: loadMC for video and audio, loadRadio, loadAboutUs,
 * and the share, review and more-apps menu actions. Each mode method swaps the button icons so
 * that only the chosen button shows its pressed drawable, then calls into gas. onCreate calls
 * playVideo, so video is the starting mode.
 */
package com.telnero.madanichannel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MainActivity extends AppCompatActivity {

    /**
     * Static and shared across the process; it stays null until playVideo or playAudio assigns it,
     * so readers depend on onCreate having run first.
     */
    public static String type;

    Gas gas = new Gas();


    Button
            btnWatch,
            btnListen,
            btnRadio,
            btnAbout,
            urdustreaming,
            bunglasreaming;

    Dialog selectiondialog;
    String streaminglanguage;


    /**
     * Implemented by ChannelAdapter, whose stop method is empty.
     */
    public interface stopaudio {
        void stop();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_channel);


        //region tool bar /menu code
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the display options are set only when the
        // toolbar was installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //noinspection RestrictedApi
            toolbar.setTitle("Madani Channel Live");

        }

        //navigation back bar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon behaves like the back key.
                onBackPressed();
            }
        });
        //endregion


        gas.init(this);

        // These lookups must come before playVideo below, which sets icons on these buttons and
        // would throw NullPointerException on null fields.
        btnWatch = findViewById(R.id.cmdWatch);
        btnListen = findViewById(R.id.cmdListen);
        btnRadio = findViewById(R.id.cmdRadio);
        btnAbout = findViewById(R.id.cmdAbout);

        selectiondialog = new Dialog(this);
        // Android requires requestWindowFeature to be called before a dialog's content is set.
        selectiondialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // Puts the screen into video mode at start-up, so type is "video" before any list is
        // bound.
        playVideo();

        // Only Watch gets a listener here; the other mode methods take a View, which is the
        // signature Android needs for handlers named in a layout's onClick attribute.
        btnWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });


    }



    //region tool bar /menu code
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.more_app:
                gas.loadMoreApps();
                return true;

            case R.id.share:
                gas.loadShare();
                return true;

            case R.id.review:
                gas.loadSubmitReview();
                return true;

            // Every unlisted item id stops the radio through gas, sets the bfi and bfo transition,
            // and defers to the superclass.
            default:
                gas.stopRadio();
                overridePendingTransition(R.anim.bfi, R.anim.bfo);
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation also goes through onBackPressed, matching the toolbar's navigation
        // listener.
        onBackPressed();
        return true;
    }
    //endregion


    public void playVideo(){

        btnListen.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.listen, 0, 0);
        btnWatch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tv_press, 0, 0);
        btnRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.net_radio, 0, 0);
        btnAbout.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.about_us, 0, 0);
        // The string mode and the numeric mode move together: "video" pairs with 0 here, and
        // "audio" pairs with 1 in playAudio.
        type = "video";
        gas.setCurrentType1(0);
        gas.loadMC();

    }
    @Override
    protected void onResume() {
        super.onResume();

    }



    public void playAudio(View view) {

        getResources().getDrawable(R.drawable.tv);

        btnListen.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.listen_press, 0, 0);
        btnWatch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tv, 0, 0);
        btnRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.net_radio, 0, 0);
        btnAbout.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.about_us, 0, 0);
        type = "audio";
        // Sets audio mode before loadMC runs, just as playVideo does for video.
        gas.setCurrentType1(1);
        gas.loadMC();


    }

    // net radio integration

    public void playRadio(View view) {
        btnListen.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.listen, 0, 0);
        btnWatch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tv, 0, 0);
        btnRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.net_radio_prees, 0, 0);
        btnAbout.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.about_us, 0, 0);

        // Leaves type unchanged, so channel rows keep acting in whichever mode was last chosen.
        gas.loadRadio();
    }

// about us
    public void about(View view) {
        btnListen.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.listen, 0, 0);
        btnWatch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tv, 0, 0);
        btnRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.net_radio, 0, 0);
        btnAbout.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.about_us_press, 0, 0);
        gas.loadAboutUs();
    }


    public void backpres() {
        // A confirmation dialog: Yes stops the radio, then finishAffinity closes this activity and
        // those below it in the task; No only dismisses the dialog.
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Close")
                .setMessage("Are you sure you want to Exit?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        gas.stopRadio();
                        finishAffinity();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

}
