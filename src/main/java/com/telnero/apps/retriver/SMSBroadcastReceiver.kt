/*
 * Listens for SMS Retriever broadcasts and, when retrieval succeeds, finds the first run of six
 * digits in the message text and shows it in a short toast. Other actions, missing extras and
 * non-success statuses do nothing.
 */
package com.telnero.apps.retriver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Matcher
import java.util.regex.Pattern

class SMSBroadcastReceiver() : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
            val extras = intent.extras
            if (extras != null) {
                val status: Status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                // Only SUCCESS is handled, and any other status code falls through silently.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        var message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // One-time code is six digits
                        var p: Pattern = Pattern.compile("\\d{6}")
                        var m: Matcher = p.matcher(message)
                        // find() takes the first six consecutive digits anywhere in the text, so a
                        // longer run such as 1234567 yields 123456.
                        if (m.find()) {
                            Toast.makeText(context, "Your OTP is :" + m.group(0), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

}
