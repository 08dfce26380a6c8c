package com.telnero.apps.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs the screens' work off the main thread and hands the result back on it; a failed call gives null.
object CoroutinesScope {

    fun main(work: suspend () -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch { work() }

    fun <T : Any> ioThenMain(work: suspend () -> T?, callback: (T?) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) {
                try {
                    work()
                } catch (e: Exception) {
                    null
                }
            }
            callback(data)
        }
}
