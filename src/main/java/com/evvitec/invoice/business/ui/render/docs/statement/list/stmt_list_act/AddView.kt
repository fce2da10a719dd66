/*
 * Wires the floating add button. A tap checks the usage limit, then either warns and opens the
 * account screen or starts a new document of the list's statement type.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import android.content.Intent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.utilities.PageStarter

class AddView(parent: StatementListActivitySupportAction): HelperChild(parent){

    val fabAdd: FloatingActionButton = activity.findViewById(R.id.fabAdd)

    fun initAddView(){
        fabAdd.setOnClickListener {
            val usageRestrictionsActions = p.localBillingManager.usageRestrictionsActions
            // When the limit is reached, no workspace opens and the user is sent to
            // AccountActivity instead.
            if(usageRestrictionsActions.isLimitsOver()){
                ToastMaker.showToastLong(activity,
                    "You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices.")
                val intent = Intent(activity,AccountActivity::class.java)
                p.activity.startActivity(intent)
            }else{
                PageStarter.newWorkSpace(activity,p.params.statementType)
            }
        }
    }
    fun populateAddView(){
        // Follows the shared multi-selection flag, in the same way as the toolbar and tab strip.
        fabAdd.visibility = if (p.multipleSelectionTriggered) View.GONE else View.VISIBLE
    }

}
