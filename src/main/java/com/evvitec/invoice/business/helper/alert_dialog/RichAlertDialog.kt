/*
 * Builds custom warning dialogs from the popup_alert_box layout with a title, a message, two text
 * buttons and an optionally hidden icon, and routes confirm, cancel and back actions to a
 * CustomListener. The four openWarnDialog overloads only fill in defaults and all delegate to
 * openWarnDialogMaster. openTextProgressDialog is separate: a plain framework dialog that the
 * caller closes.
 */
package com.evvitec.invoice.business.helper.alert_dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class RichAlertDialog(val context: Context) {
    fun openWarnDialog(
        title: String, message: String,
        btnPositive: String,
        btnNegative: String,
        showOkIcon: Boolean,
        customListener: CustomListener
    ) {
        openWarnDialogMaster(title, message, btnPositive, btnNegative, showOkIcon, customListener)
    }

    fun openWarnDialog(
        title: String, message: String,
        btnPositive: String,
        btnNegative: String,
        customListener: CustomListener
    ) {
        openWarnDialogMaster(title, message, btnPositive, btnNegative, false, customListener)
    }

    fun openWarnDialog(
        title: String, message: String,
        okBtnText: String?,
        showOkIcon: Boolean,
        customListener: CustomListener
    ) {
        // The negative label is fixed to "Cancel" here; a null or empty okBtnText becomes "Ok" in
        // the master method.
        openWarnDialogMaster(title, message, okBtnText, "Cancel", showOkIcon, customListener)
    }

    fun openWarnDialog(
        title: String, message: String,
        okBtnText: String?,
        customListener: CustomListener
    ) {
        openWarnDialogMaster(title, message, okBtnText, "Cancel", false, customListener)
    }

    private fun openWarnDialogMaster(
        title: String,
        message: String,
        btnPositive: String?,
        btnNegative: String?,
        showOkIcon: Boolean,
        customListener: CustomListener
    ) {
        val view = ViewUtils.getInflatedView(context, R.layout.popup_alert_box, null)
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
        val txtOk = view.findViewById<TextView>(R.id.txtOk)
        val txtCancel = view.findViewById<TextView>(R.id.txtCancel)
        val imgOk = view.findViewById<ImageView>(R.id.imgOk)
        txtTitle.text = title
        txtMessage.text = message
        // Null or empty labels, as judged by StringUtil.isEmpty, fall back to "Ok" and "Cancel".
        txtOk.text = if (StringUtil.isEmpty(btnPositive)) "Ok" else btnPositive
        txtCancel.text = if (StringUtil.isEmpty(btnNegative)) "Cancel" else btnNegative
        // The icon is hidden only when showOkIcon is false; otherwise the layout's own visibility
        // stands.
        if (!showOkIcon) {
            imgOk.visibility = View.GONE
        }
        val layoutBtnOk = view.findViewById<LinearLayout>(R.id.layoutBtnOk)
        val layoutBtnCancel = view.findViewById<LinearLayout>(R.id.layoutBtnCancel)
        val alertDialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .show()
        // The window is read after show(), and the safe call skips setting the background if there
        // is no window.
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        // Because the dialog is cancelable, a back press or an outside tap calls onBackPressed;
        // dismiss() from the buttons does not fire this listener.
        alertDialog.setOnCancelListener { customListener.onBackPressed() }
        layoutBtnOk.setOnClickListener {
            // The positive callback and the dismissal are passed to DelayUtils.delayWith with
            // 150L, while the negative button acts at once.
            DelayUtils.delayWith(150L) {
                customListener.onClickPositive()
                alertDialog.dismiss()
            }
        }
        layoutBtnCancel.setOnClickListener {
            customListener.onClickNegative()
            alertDialog.dismiss()
        }
    }

    /**
     * Uses the context argument, not the class's own. Because the dialog is not cancelable, a back
     * press cannot close it, so the caller must dismiss the returned dialog.
     */
    fun openTextProgressDialog(
        context: Context,
        title: String?,
        message: String?
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .show()
    }

    interface CustomListener {
        fun onClickPositive()
        fun onClickNegative()
        fun onBackPressed()
    }
}
