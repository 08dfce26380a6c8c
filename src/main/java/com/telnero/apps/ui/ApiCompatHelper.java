/*
 * Gathers newer framework calls into static one-line methods that callers reach only behind their
 * own SDK_INT checks. RadioActivity, for example, registers its receiver with a flag through here
 * only on API 33 and above.
 */
package com.telnero.apps.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.telnero.apps.services.NotificationService;

// Wrappers for framework calls that only exist on newer API levels
public final class ApiCompatHelper {

  public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
    return new NotificationChannel(id, name, importance);
  }

  public static Intent registerReceiver(RadioActivity activity, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
    return activity.registerReceiver(receiver, intentFilter, flag);
  }

  /**
   * Passes the service type through to the three-argument startForeground of the given service.
   */
  public static void startForeground(NotificationService service, int notificationId, Notification notification, int foregroundServiceType) {
    service.startForeground(notificationId, notification, foregroundServiceType);
  }
}
