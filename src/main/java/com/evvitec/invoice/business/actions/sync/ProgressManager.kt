/*
 * Turns sync progress into short text messages and broadcasts them. Upload and download counts add
 * up over the life of one instance, so each counted message shows the running total rather than
 * the size of the latest batch. Alert messages pass their own text through unchanged. Every
 * message goes out through the switch-account broadcast when the sync came from the switching
 * service, and through the default sync broadcast otherwise.
 */
package com.evvitec.invoice.business.actions.sync

import android.content.Context
import com.evvitec.invoice.business.broadcast.SwitchAccountBroadcast
import com.evvitec.invoice.business.broadcast.SyncBroadcast

class ProgressManager(
    private val context: Context,
    var description: String,
    private val syncFrom: SyncActions.SyncFrom
) {

    /**
     * Integer codes that pick the message form in buildMessage. The `when` there has no else
     * branch, so any other code yields an empty string.
     */
    interface ProgressType {
        companion object {
            const val JUST_ALERT: Int = -1
            const val UP: Int = 1
            const val DOWN: Int = 2
            const val DOWN_ACK: Int = 3
        }
    }

    private val defaultBroadcast: SyncBroadcast = SyncBroadcast
    private val switchingBroadcast: SwitchAccountBroadcast = SwitchAccountBroadcast

    /**
     * Running totals that this class never resets. For example, progressUpload(5) followed by
     * progressUpload(3) leaves upItems at 8.
     */
    private var upItems = 0
    private var downItems = 0

    fun progressUpload(newItems: Int) {
        incrementUp(newItems)
        sendAlertMessage(buildMessage(ProgressType.UP,""))
    }

    /**
     * Passing 0 re-announces the current download total without changing it.
     */
    fun progressDownload(newItems: Int) {
        incrementDown(newItems)
        sendAlertMessage(buildMessage(ProgressType.DOWN,""))
    }

    /**
     * Reuses the download total and does not add to it.
     */
    fun progressAck() {
        sendAlertMessage(buildMessage(ProgressType.DOWN_ACK,""))
    }

    fun progressAlert(message: String) {
        sendAlertMessage(buildMessage(ProgressType.JUST_ALERT,message))
    }

    private fun incrementUp(newItems: Int) {
        this.upItems += newItems
    }

    private fun incrementDown(newItems: Int) {
        this.downItems += newItems
    }

    /**
     * Chooses the broadcast channel from the SyncFrom value given at construction.
     */
    private fun sendAlertMessage(message: String) {
        if (syncFrom == SyncActions.SyncFrom.SWITCHING_SERVICE)
            switchingBroadcast.sendAlert(context, message)
        else
            defaultBroadcast.sendAlert(context, message)

    }

    /**
     * With description "clients" and upItems 8, UP builds "8 clients uploading...". The message
     * argument is read only for JUST_ALERT.
     */
    private fun buildMessage(messageType: Int , message: String): String {
        val str = StringBuilder()

        when (messageType) {
            ProgressType.UP -> {
                str.append(upItems)
                str.append(" ")
                str.append(description)
                str.append(" uploading...")
            }
            ProgressType.DOWN -> {
                str.append(downItems)
                str.append(" ")
                str.append(description)
                str.append(" downloading...")
            }
            ProgressType.DOWN_ACK -> {
                str.append(downItems)
                str.append(" ")
                str.append(description)
                str.append(" download + acknowledge...")
            }
            ProgressType.JUST_ALERT -> str.append(message)
        }

        return str.toString()
    }
}
