/*
 * Handles three Intent actions on one static MediaPlayer. "Play" resets the player, points it at
 * RADIO_URL and prepares it asynchronously; once prepared it starts playback, goes foreground with
 * its notification and broadcasts play_pause. STOPFOREGROUND_ACTION, sent by the notification's
 * pause button, resets the player, leaves the foreground, stops the service and broadcasts.
 * "Cancel" resets and stops without broadcasting.
 */
package com.telnero.apps.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.telnero.apps.R;
import com.telnero.apps.constants.Constants;
import com.telnero.apps.ui.ApiCompatHelper;
import com.telnero.apps.ui.RadioActivity;

import java.io.IOException;

// Plays the live radio stream for RadioActivity, in the foreground with the status_bar_radio notification
public class NotificationService extends Service {

  // The stream's address is not in the repo: it stands on the stand-in server's host, which does not serve it (Robolectric's player does not fetch it)
  public static final String RADIO_URL = "https://config.channel-app.example/radio/live.mp3";
  private static final String CHANNEL_ID = "radio";
  /**
   * Static, so one player survives from one start command to the next; it is created on the first
   * command.
   */
  public static MediaPlayer player;

  public IBinder onBind(Intent intent) {
    return null;
  }

  public int onStartCommand(Intent intent, int flags, int startId) {
    if (player == null) {
      player = new MediaPlayer();
    }
    String action = intent.getAction();
    if ("Play".equals(action)) {
      player.reset();
      try {
        player.setDataSource(RADIO_URL);
      } catch (IOException e) {
        Log.d("SERVICE", "setDataSource", e);
        // A source that cannot be set ends the service before any preparing starts.
        stopSelf();
        return START_NOT_STICKY;
      }
      player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {
          RadioActivity.dismisProgressDialog();
          mp.start();
          showNotification();
          sendBroadcast(new Intent("play_pause"));
        }
      });
      // Preparing a network stream can take a while, so prepareAsync leaves the main thread free
      // while RadioActivity shows its progress dialog.
      player.prepareAsync();
      RadioActivity.showProgressDialog();
    } else if (Constants.STOPFOREGROUND_ACTION.equals(action)) {
      player.reset();
      stopForeground(true);
      stopSelf();
      sendBroadcast(new Intent("play_pause"));
    } else if ("Cancel".equals(action)) {
      player.reset();
      stopSelf();
    }
    // Not sticky: after a kill the system does not restart the service.
    return START_NOT_STICKY;
  }

  private void showNotification() {
    RemoteViews views = new RemoteViews(getPackageName(), R.layout.status_bar_radio);
    views.setTextViewText(R.id.status_bar_track_name, "Madani Channel Radio");
    Intent stop = new Intent(this, NotificationService.class);
    stop.setAction(Constants.STOPFOREGROUND_ACTION);
    // The pause button's PendingIntent sends STOPFOREGROUND_ACTION back to this service; from
    // Android 12 a mutability flag is required.
    views.setOnClickPendingIntent(R.id.status_bar_pause, PendingIntent.getService(this, 0, stop, PendingIntent.FLAG_IMMUTABLE));
    Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_play_circle_outline_white_48dp)
        .setCustomContentView(views)
        .setOngoing(true)
        .build();
    // Channels exist only from Android O. Creating one with an id already registered keeps it, so
    // repeating this is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(ApiCompatHelper.createNotificationChannel(CHANNEL_ID, "Radio", NotificationManager.IMPORTANCE_LOW));
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ApiCompatHelper.startForeground(this, Constants.FOREGROUND_SERVICE, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    } else {
      startForeground(Constants.FOREGROUND_SERVICE, notification);
    }
  }
}
