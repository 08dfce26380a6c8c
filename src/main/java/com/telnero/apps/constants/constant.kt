/*
 * Single compile-time string constant, inlined wherever it is referenced.
 */
package com.telnero.apps.constants

object constant {
    const val FIREBASE_NOTIFICATION_TOPIC = "TelneroApps"
}
