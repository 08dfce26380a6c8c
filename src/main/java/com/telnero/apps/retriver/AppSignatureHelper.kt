package com.telnero.apps.retriver

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app's hash strings for the SMS Retriever: a code SMS reaches this app only when it ends with one of them.
 * Each is the first 9 bytes of SHA-256("<package> <signature>"), Base64, 11 characters.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    fun getAppSignatures(): ArrayList<String> {
        val appCodes = ArrayList<String>()
        try {
            val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            for (signature in signatures.orEmpty()) {
                val digest = MessageDigest.getInstance("SHA-256")
                    .digest("$packageName ${signature.toCharsString()}".toByteArray(StandardCharsets.UTF_8))
                appCodes.add(Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppSignatureHelper", "Unable to find package to obtain hash.", e)
        }
        return appCodes
    }
}
