/*
 * Shows the stored users in a RecyclerView and sends each row action to the right helper. Tapping
 * a row switches to that user, logout opens the confirmation dialog, and password change leaves
 * for the reset screen. initListView wires the adapter and the add button once. populateListView
 * reloads the users and is called again after each service result.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.AccountUserListAdapter
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.ui.activities.account.AuthForgotRequestActivity

class ListView(parent: AccountSwitcherSupportAction) : HelperChild(parent) {

    /**
     * These lookups run in the constructor, so the activity's layout must already be inflated.
     */
    private val layoutList: LinearLayout = activity!!.findViewById(R.id.layoutList)
    private val recyclerView: RecyclerView = layoutList.findViewById(R.id.list)
    private val btnAdd: View = layoutList.findViewById(R.id.btnAdd)

    /**
     * The adapter gets its rows later, through refreshData in populateListView.
     */
    private val listAdapter: AccountUserListAdapter = AccountUserListAdapter((activity as Context?)!!, null)

    init {
        listAdapter.myListener = object : AccountUserListAdapter.MyListener {
            override fun onClick(user: User) {
                p.tools.switchUser(user)
            }

            override fun onRemove(user: User) {

            }

            override fun onLogout(user: User) {
                p.logoutDialog.openDialog(user)
            }

            override fun onPasswordChange(user: User) {
                // These flags start the reset screen in a fresh task and clear the current one,
                // and finish() also closes this activity. The e-mail extra passes the selected
                // user's address to that screen.
                val intent = Intent(activity as Context?, AuthForgotRequestActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("EXIT", true)
                intent.putExtra("email_id", user.email)
                activity!!.startActivity(intent)
                activity!!.finish()
            }
        }
    }

    fun initListView() {
        val layoutManager = LinearLayoutManager((activity as Context?)!!)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter

        btnAdd.setOnClickListener { p.tools.addNewUser() }
    }

    fun populateListView() {

        // post queues the reload on the view's UI message queue, so it runs after the current
        // layout pass instead of inside it.
        recyclerView.post {
            listAdapter.refreshData(p.userActions.allUsers)
        }


    }

}
