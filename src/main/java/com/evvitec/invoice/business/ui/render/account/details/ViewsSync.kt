/*
 * Fills the account header with the user's trimmed email and readable last-sync time, and makes
 * the sync row open AccountSyncActivity when tapped.
 */
package com.evvitec.invoice.business.ui.render.account.details

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ViewsSync(parent: AccountDetailsSupportActions) : HelperChild(parent) {
    /**
     * The views are looked up during construction, so the activity's layout must already be set; a
     * missing view fails here, when the non-null field is assigned.
     */
    private val txtEmail: TextView = activity.findViewById(R.id.txtEmail)
    private val txtLastSync: TextView = activity.findViewById(R.id.txtLastSync)
    private val rowSync: LinearLayout = activity.findViewById(R.id.rowSync)

    fun populateViews() {
        txtEmail.text = StringUtil.trim(p.user.email)
        p.localPrefActions.let { txtLastSync.text = it.getLastSyncReadable(p.user) }
    }

    fun initViews() {
        // Attaches the listener only, so initViews should be called once; populateViews can be
        // called repeatedly.
        rowSync.setOnClickListener {
            val intent = Intent(activity, AccountSyncActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
