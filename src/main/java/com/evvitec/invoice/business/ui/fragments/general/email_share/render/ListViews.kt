/*
 * Shows the installed email apps in a four-column grid and sends the email through whichever app
 * the user taps. The constructor finds the list and wires the tap handler. initListViews attaches
 * the layout manager and adapter and prepares the empty-state panel. populateListViews then loads
 * the app list, so initListViews has to run first, because the empty-state view is only looked up
 * there.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.render

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.ui.fragments.general.email_share.adapter.EmailIntentListAdapter
import com.evvitec.invoice.business.ui.fragments.general.email_share.models.AppInfo

class ListViews(parent: ShareEmailIntentFrSupportAction) : HelperChild(parent) {
    private lateinit var layoutNoItem: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var listAdapter: EmailIntentListAdapter

    init {
        recyclerView = p.fr.parentView.findViewById(R.id.list)
        listAdapter = EmailIntentListAdapter(p.fr.solidContext, null)
        // A tap passes the chosen app's packageId and the screen's params to sendEmail, then
        // closes the fragment.
        listAdapter.customListener = object : EmailIntentListAdapter.CustomListener {
            override fun onClick(item: AppInfo) {
                p.emailIntentActions.sendEmail(p.params, item.packageId)
                p.fr.dismiss()
            }
        }
    }

    fun initListViews() {
        val manager = GridLayoutManager(p.fr.solidContext, 4)
        recyclerView.layoutManager = manager
        recyclerView.adapter = listAdapter
        initNoItem()
    }

    fun populateListViews() {
        // Loading is posted to run later on the list's UI thread. The empty-state check runs after
        // refreshData, so it sees the new item count.
        recyclerView.post {
            listAdapter.refreshData(p.emailIntentActions.getEmailApps())
            showHideNoItemLayout()
        }
    }

    private fun initNoItem() {
        layoutNoItem = p.fr.parentView.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        layoutNoItem.findViewById<TextView>(R.id.txtMessage).text = "No email apps found!"
    }

    private fun showHideNoItemLayout() {
        val itemCount = listAdapter.getItemCount()
        // Zero apps shows the "no email apps" message and any app hides it, so a later populate
        // can flip it back either way.
        if (itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }
}
