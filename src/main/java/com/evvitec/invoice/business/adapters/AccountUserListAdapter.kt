/*
 * Shows the signed-in accounts as a RecyclerView list and hands user choices to a host-supplied
 * listener. Each row shows the business name looked up through UserActions, the email or a
 * temporary-account label, a status line and an active marker. Tapping a row reports a plain
 * click. The option button opens a popup menu whose items depend on the user's login and temporary
 * state. refreshData replaces the whole list and redraws every row.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.utilities.lib.StringUtil

class AccountUserListAdapter(val context: Context, var list: List<User>?)
    : RecyclerView.Adapter<AccountUserListAdapter.MyViewHolder>() {

    /**
     * Every click path calls this with !!, so it must be assigned before the list can be tapped.
     */
    var myListener: MyListener? = null
    val userActions = UserActions(context)


    interface MyListener {
        fun onClick(user: User)
        fun onLogout(user: User)
        fun onPasswordChange(user: User)
        fun onRemove(user: User)
    }

    /**
     * These ids double as the menu order values, so logout or login comes first and password
     * change second.
     */
    companion object {
        const val MENU_LOGOUT = 1
        const val MENU_LOGIN = 2
        const val MENU_PASSWORD_CHANGE = 3
        const val MENU_REMOVE = 4
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle) as TextView
        var txtEmail: TextView = itemView.findViewById(R.id.txtEmail) as TextView
        var txtErrorStatus: TextView = itemView.findViewById(R.id.txtErrorStatus) as TextView
        var imgActive: ImageView = itemView.findViewById(R.id.imgActive) as ImageView
        private var btnOption: ImageButton = itemView.findViewById(R.id.btnOption) as ImageButton


        init {
            itemView.setOnClickListener(this)
            btnOption.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // adapterPosition is -1 while a row is being removed or laid out, and the list may
            // have shrunk since binding, so out-of-range taps are ignored.
            if (position < 0 || position >= itemCount) {
                return
            }
            val user = list!![position]

            // Both the row and the option button share this handler; the view id decides which
            // action applies.
            if (view.id == btnOption.id) {
                openPopupOptions(btnOption, user)
                return
            }

            myListener!!.onClick(user)
        }

        private fun openPopupOptions(view: View, user: User) {

            val menu = PopupMenu(context, view, Gravity.END)
            val GROUP = 100
            // A logged-in user can only log out; otherwise one login entry is shown, titled by
            // whether the account is temporary.
            if (user.isLoggedIn) {
                menu.menu.add(GROUP, MENU_LOGOUT, MENU_LOGOUT, "Log out")
            } else {
                val title = if (user.isTemp) "Sign up" else "Sign in"
                menu.menu.add(GROUP, MENU_LOGIN, MENU_LOGIN, title)
            }

            // Temporary accounts have no password yet, so the change option is left out for them.
            if (!user.isTemp) {
                menu.menu.add(GROUP, MENU_PASSWORD_CHANGE, MENU_PASSWORD_CHANGE, "Change password")
            }

            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    MENU_LOGOUT -> myListener!!.onLogout(user)
                    // Signing in or up goes through the same onClick callback as tapping the row.
                    MENU_LOGIN -> myListener!!.onClick(user)
                    MENU_PASSWORD_CHANGE -> myListener!!.onPasswordChange(user)
                }
                // Returning true marks the item click as consumed.
                true
            }

            menu.show()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_in_item_user, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val user = list!![position]

        val id = user._id
        // The title comes from a lookup by user id, not from a field on the User.
        holder.txtTitle.text = userActions.getBusinessName(id)
        holder.txtEmail.text = if (user.isTemp) "Temporary Account" else StringUtil.trim(user.email)

        // A temporary user always reads "SignUp required" even if logged in. A logged-out user
        // reads "Logged out". Otherwise the text is empty.
        holder.txtErrorStatus.text = if (user.isTemp) "SignUp required" else if (!user.isLoggedIn) "Logged out" else ""

        // Holders are recycled, so both views are hidden first and shown again only when the
        // user's state calls for it.
        holder.txtErrorStatus.visibility = View.GONE
        holder.imgActive.visibility = View.GONE
        if (user.isTemp || !user.isLoggedIn) {
            holder.txtErrorStatus.visibility = View.VISIBLE
        }
        if (user.isActive) {
            holder.imgActive.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }


    /**
     * Passing null empties the list, since getItemCount then returns 0.
     */
    fun refreshData(list: List<User>?) {
        this.list = list
        notifyDataSetChanged()
    }


}
