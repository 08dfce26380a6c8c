/*
 * Splash screen, locked to portrait. A three-second CountDownTimer ticks each second, and the
 * ticks do nothing. When it finishes, it stores the installed versionName in the static
 * installedVersion, starts the VersionCheck service, opens MainActivity and finishes itself with
 * the fi and fo transition. onDestroy cancels the timer, so a splash closed early does not launch
 * anything later. Back presses are ignored while it is showing.
 */
package com.telnero.madanichannel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Startup extends Activity {

    CountDownTimer cdt;
    /**
     * Stays "" if the package lookup fails, since the catch only prints the stack trace.
     */
    public static String installedVersion = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        cdt = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //get current version in apk file
                try {
                    installedVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                //start service of version check
                startService(new Intent(getBaseContext(), VersionCheck.class));

                Intent intent = new Intent(Startup.this, MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fi, R.anim.fo);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending onFinish, so a destroyed splash never starts the service or
        // MainActivity.
        cdt.cancel();
    }

    @Override
    public void onBackPressed() {

    }
}
