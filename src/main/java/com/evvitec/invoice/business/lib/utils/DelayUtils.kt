/*
 * Runs callbacks on the main thread after a delay; the fixed 150, 200, 300 and 500 ms helpers all
 * forward to delayWith.
 */
package com.evvitec.invoice.business.lib.utils

import android.os.Handler
import android.os.Looper

class DelayUtils {

    companion object {

        fun delayWith(millis: Long, callback: () -> Unit) {
            // Binding to the main looper runs the callback on the UI thread whichever thread calls
            // this.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                callback()
            }, millis)
        }

        fun delay150(callback: () -> Unit) {
            delayWith(150, callback)
        }

        fun delay200(callback: () -> Unit) {
            delayWith(200, callback)
        }

        fun delay300(callback: () -> Unit) {
            delayWith(300, callback)
        }

        fun delay500(callback: () -> Unit) {
            delayWith(500, callback)
        }

    }

}
