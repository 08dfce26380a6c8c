/*
 * Handles incoming Firebase Cloud Messaging messages. Each message that carries a data payload has
 * its id and imageUrl read and passed to DBHelper.insertUpdate.
 */
package com.telnero.apps.firebase

import com.telnero.apps.utilities.DBHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.json.JSONObject

class FirebaseNotificationService : FirebaseMessagingService() {
    var helper: DBHelper? = null
    /**
     * Only defers to super, so the new token is not stored here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        helper = DBHelper.getInstance(this)
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            val json = JSONObject(remoteMessage.data)
            // getInt throws JSONException if id is missing or not numeric, and getString does the
            // same if imageUrl is missing.
            val id = json.getInt("id")
            val url = json.getString("imageUrl")

            helper!!.insertUpdate(id,url)
        }
    }
}
