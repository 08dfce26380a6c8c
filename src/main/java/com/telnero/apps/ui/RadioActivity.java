/*
 * Drives one play/pause button for a streamed radio whose playback lives in NotificationService.
 * The screen only sends action intents (Play, the stop action, Cancel) to that service and
 * repaints the button. On creation it registers a receiver for the local "play_pause" broadcast.
 * That receiver repaints the button from the service's static player state. The screen then checks
 * connectivity and starts playback at once unless the service is already running. Whether the
 * service runs is read from the system's list of running services, and the button toggles start or
 * stop on that basis.
 */
package com.telnero.apps.ui;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telnero.apps.R;
import com.telnero.apps.constants.Constants;
import com.telnero.apps.services.NotificationService;

public class RadioActivity extends AppCompatActivity {

  /**
   * Held statically so showProgressDialog and dismisProgressDialog can reach it without an
   * instance; each onCreate replaces it, so it belongs to the most recently created screen.
   */
  private static ProgressDialog progress;
  /**
   * True between onResume and onPause, so showProgressDialog shows nothing while the screen is in
   * the background.
   */
  private static boolean isUpFront;
  ImageView play;
  /**
   * Any play_pause broadcast repaints the button: the pause icon only when the service is running
   * and its player reports playing, the play icon otherwise. Clearing the image resource first
   * leaves only the background drawable visible.
   */
  private BroadcastReceiver mMessageReceiverPlayPause = new BroadcastReceiver() {

    public void onReceive(Context context, Intent intent) {
      if (RadioActivity.this.isMyServiceRunning(NotificationService.class)) {
        if (NotificationService.player.isPlaying()) {
          RadioActivity.this.play.setImageResource(0);
          RadioActivity.this.play.setBackgroundResource(R.drawable.ic_pause_circle_outline_white_48dp);
          return;
        }
        RadioActivity.this.play.setImageResource(0);
        RadioActivity.this.play.setBackgroundResource(R.drawable.ic_play_circle_outline_white_48dp);
        return;
      }
      RadioActivity.this.play.setImageResource(0);
      RadioActivity.this.play.setBackgroundResource(R.drawable.ic_play_circle_outline_white_48dp);
    }
  };

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_radio);
    progress = new ProgressDialog(this);
    progress.setMessage("Please wait for a moment");
    progress.setCancelable(false);

    // The dialog is not cancelable by back or outside touch, so this button is the way out. It
    // dismisses the dialog, sends Cancel to the service and resets the button to play; any
    // exception is only logged.
    progress.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        try {
          RadioActivity.progress.dismiss();
          RadioActivity.this.cancelPlay();
          RadioActivity.this.play.setImageResource(0);
          RadioActivity.this.play.setBackgroundResource(R.drawable.ic_play_circle_outline_white_48dp);
        } catch (Exception e) {
          Log.d("ACTIVITY", "onProgressButton");
        }
      }
    });
    this.play = findViewById(R.id.play);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      toolbar.setTitle("Madani Channel Radio");
      toolbar.setSubtitle("");
    }
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        RadioActivity.this.onBackPressed();
      }
    });
    // On API 33 and above the flag goes through ApiCompatHelper so the receiver is registered as
    // not exported; older levels use the two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ApiCompatHelper.registerReceiver(this, this.mMessageReceiverPlayPause, new IntentFilter("play_pause"), Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(this.mMessageReceiverPlayPause, new IntentFilter("play_pause"));
    }
    // Runs before the click listener is set, so opening the screen with a network starts playback
    // without a tap.
    intializeRadio();
    this.play.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        // With no active network a tap leaves playback alone and shows a dialog whose button
        // closes the screen.
        if (RadioActivity.isNetworkAvailable(RadioActivity.this.getApplicationContext())) {
          if (!RadioActivity.this.isMyServiceRunning(NotificationService.class)) {
            RadioActivity.this.startPlay();
          } else {
            RadioActivity.this.stopPlay();
          }
        }
        else
        {
            new AlertDialog.Builder(RadioActivity.this).setTitle("No Internet").setMessage("Check Your Connectivity").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    RadioActivity.this.finish();
                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        }
      }
    });
  }

  private void intializeRadio() {
    if (isNetworkAvailable(getApplicationContext())) {
      if (isMyServiceRunning(NotificationService.class)) {
        this.play.setImageResource(0);
        this.play.setBackgroundResource(R.drawable.ic_pause_circle_outline_white_48dp);
        return;
      }
      startPlay();
    }
    else
    {
        new AlertDialog.Builder(this).setTitle("No Internet").setMessage("Check Your Connectivity").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                RadioActivity.this.finish();
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }
  }

  private void initializeService() {
    Intent intent = new Intent(this, NotificationService.class);
    intent.setAction("Play");
    startService(intent);
  }

  /**
   * If the service is running and its player is playing, this sends the stop action instead of
   * Play. On every path the button is then painted as pause.
   */
  public void startPlay() {
    if (isMyServiceRunning(NotificationService.class)) {
      if (NotificationService.player.isPlaying()) {
        Intent intent = new Intent(getApplicationContext(), NotificationService.class);
        intent.setAction(Constants.STOPFOREGROUND_ACTION);
        startService(intent);
      } else {
        initializeService();
      }
    } else {
      initializeService();
    }
    this.play.setImageResource(0);
    this.play.setBackgroundResource(R.drawable.ic_pause_circle_outline_white_48dp);
  }

  /**
   * Sends the stop action even when the service is not running and paints the play icon.
   */
  public void stopPlay() {
    Intent intent = new Intent(getApplicationContext(), NotificationService.class);
    intent.setAction(Constants.STOPFOREGROUND_ACTION);
    startService(intent);
    this.play.setImageResource(0);
    this.play.setBackgroundResource(R.drawable.ic_play_circle_outline_white_48dp);
  }

  /**
   * Sends Cancel rather than the stop action, then resets the button just as stopPlay does.
   */
  public void cancelPlay() {
    Intent intent = new Intent(getApplicationContext(), NotificationService.class);
    intent.setAction("Cancel");
    startService(intent);
    this.play.setImageResource(0);
    this.play.setBackgroundResource(R.drawable.ic_play_circle_outline_white_48dp);
  }

  /**
   * Leaving the screen also stops playback, because the stop action is sent after the receiver is
   * unregistered.
   */
  protected void onDestroy() {
    super.onDestroy();
    Log.d("STOPFOREGROUND_ACTION", "onDestroy: yes");
    unregisterReceiver(this.mMessageReceiverPlayPause);
    stopPlay();
  }

  protected void onResume() {
    super.onResume();
    isUpFront = true;
  }

  protected void onPause() {
    super.onPause();
    isUpFront = false;
  }

  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Compares fully qualified class names against each running service the system reports;
   * Integer.MAX_VALUE asks for the whole list.
   */
  private boolean isMyServiceRunning(Class<?> serviceClass) {
    for (ActivityManager.RunningServiceInfo service : ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
      if (serviceClass.getName().equals(service.service.getClassName())) {
        return true;
      }
    }
    return false;
  }

  public static void showProgressDialog() {
    if (isUpFront) {
      progress.show();
    }
  }

  /**
   * Uses cancel, not dismiss, and does not check isUpFront, so it acts whether or not the screen
   * is in front.
   */
  public static void dismisProgressDialog() {
    progress.cancel();
  }

  /**
   * Matches the canonical name case-insensitively against the base activity of each running task.
   */
  public static boolean isActivityRunning(Context context, Class activityClass) {
    for (ActivityManager.RunningTaskInfo task : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(Integer.MAX_VALUE)) {
      if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true whenever the system reports any active network; it does not check whether that
   * network is connected or reaches the stream.
   */
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm.getActiveNetworkInfo() != null) {
      return true;
    }

    return false;
  }
}
