/*
 * Shows a confirmation dialog for logging out one user, with the trimmed e-mail in quotes and a
 * checkbox for other devices. Confirming closes the dialog and passes the user and the checkbox
 * state to Tools.logOutUser.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.utilities.lib.StringUtil

class LogoutDialog(parent: AccountSwitcherSupportAction) : HelperChild(parent) {

    fun openDialog(user: User) {
        // Declared before the click listener so the lambda can dismiss it. It is assigned before
        // show(), so it is set by the time the button can be clicked.
        var alertDialog: AlertDialog? = null
        val dialogBuilder = AlertDialog.Builder((activity as Context?)!!)
        val inflater = LayoutInflater.from((activity as Context?)!!)
        val dialogView = inflater.inflate(R.layout.layout_logout_popup_box, null)

        val txtSubtitle: TextView = dialogView.findViewById(R.id.txtSubtitle)
        txtSubtitle.text = "\"" + StringUtil.trim(user.email) + "\""

        val checkOtherDevices: CheckBox = dialogView.findViewById(R.id.checkOtherDevices)

        val btnSubmit: Button = dialogView.findViewById(R.id.btnSubmit)

        btnSubmit.setOnClickListener {
            alertDialog!!.dismiss()
            // The checkbox is read when the button is clicked, so the user's final choice is used.
            p.tools.logOutUser(user, checkOtherDevices.isChecked)
        }

        alertDialog = dialogBuilder.create()
        alertDialog.setView(dialogView)
        alertDialog.show()
    }

}
