/*
 * Turns sync progress events into short text alerts and sends each one through one of two
 * broadcast channels, chosen by the sync origin given at construction. Upload and download calls
 * first add to running counters and then build a message from the counter, the current description
 * and a fixed suffix. Ack and plain alerts send without touching the counters. The counters are
 * never reset, so every message reports the total since this object was created.
 */
package com.evvitec.invoice.business.action.sync

import android.content.Context

import com.evvitec.invoice.business.broadcast.SwitchAccountBroadcast
import com.evvitec.invoice.business.broadcast.SyncBroadcast

class ProgressManager(private val context: Context, var description: String, private val syncFrom: SyncActions.SyncFrom) {
    private val defaultBroadcast: SyncBroadcast = SyncBroadcast
    private val switchingBroadcast: SwitchAccountBroadcast = SwitchAccountBroadcast

    /**
     * Running totals that only grow. For example, progressUpload(5) then progressUpload(3) with
     * description "clients" sends "5 clients uploading..." and then "8 clients uploading...". A
     * call with 0 resends the current total unchanged.
     */
    private var upItems: Int = 0
    private var downItems: Int = 0

    interface ProgressType {
        companion object {
            const val JUST_ALERT: Int = -1
            const val UP: Int = 1
            const val DOWN: Int = 2
            /**
             * Only JUST_ALERT uses the message argument of buildMessage; the other types build
             * their text from the counters and ignore it.
             */
            const val DOWN_ACK: Int = 3
        }


    }

    fun progressUpload(newItems: Int) {
        incrementUp(newItems)
        sendAlertMessage(buildMessage(ProgressType.UP, ""))
    }

    fun progressDownload(newItems: Int) {
        incrementDown(newItems)
        sendAlertMessage(buildMessage(ProgressType.DOWN, ""))
    }


    /**
     * Reports the current download total, so the number shown is the count downloaded so far, not
     * the size of the batch being acknowledged.
     */
    fun progressAck() {
        sendAlertMessage(buildMessage(ProgressType.DOWN_ACK, ""))
    }

    fun progressAlert(message: String) {
        sendAlertMessage(buildMessage(ProgressType.JUST_ALERT, message))
    }

    private fun incrementUp(newItems: Int) {
        upItems += newItems
    }

    private fun incrementDown(newItems: Int) {
        downItems += newItems
    }

    private fun sendAlertMessage(message: String) {
        // SWITCHING_SERVICE goes to SwitchAccountBroadcast; DEFAULT and any other value go to
        // SyncBroadcast.
        if (syncFrom == SyncActions.SyncFrom.SWITCHING_SERVICE) {
            switchingBroadcast.sendAlert(context, message)
        } else {
            defaultBroadcast.sendAlert(context, message)
        }
    }

    private fun buildMessage(messageType: Int, message: String): String {
        val builder = StringBuilder()
        when (messageType) {
            ProgressType.UP -> {
                builder.append(upItems)
                builder.append(" ")
                builder.append(description)
                builder.append(" uploading...")
            }
            ProgressType.DOWN -> {
                builder.append(downItems)
                builder.append(" ")
                builder.append(description)
                builder.append(" downloading...")
            }
            ProgressType.DOWN_ACK -> {
                builder.append(downItems)
                builder.append(" ")
                builder.append(description)
                builder.append(" download + acknowledge...")
            }
            // Any type not listed here produces an empty string, which is still broadcast.
            ProgressType.JUST_ALERT -> builder.append(message)
        }
        return builder.toString()
    }


}
