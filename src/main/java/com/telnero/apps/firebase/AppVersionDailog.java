/*
 * Builds an AlertDialog that names the given version. Cancelling is turned off, so a back press or
 * an outside tap does not close it. Its single button starts an ACTION_VIEW intent for the Play
 * Store details URL, built from the running package name.
 */
package com.telnero.apps.firebase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells the user that a newer version of the app is out and opens its store page.
 */
public class AppVersionDailog {

    private final Activity activity;
    private final String version;

    public AppVersionDailog(Activity activity, String version) {
        this.activity = activity;
        this.version = version;
    }

    /**
     * Builds a new dialog on every call, so calling it twice shows two dialogs.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("Version " + version + " of the app is out. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .show();
    }
}
