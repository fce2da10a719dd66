/*
 * Holds the state shared by the account switching screen and builds the helpers that drive it,
 * passing itself so each helper can reach the others. ListView and Progress look up views when
 * they are constructed, so the activity's layout must be set before this object is created.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.models.props.account.SwitchProps
import com.evvitec.invoice.business.ui.activities.account.SwitchAccountsActivity

class AccountSwitcherSupportAction(activity: SwitchAccountsActivity) : SupportParentActivityHelper<SwitchAccountsActivity>(activity) {

    val userActions: UserActions = UserActions(activity)
    val props: SwitchProps = SwitchProps()

    val views: Views = Views(this)
    val listView: ListView = ListView(this)
    val broadcastAct: BroadcastAct = BroadcastAct(this)
    val progress: Progress = Progress(this)
    val tools : Tools = Tools(this)

    val logoutDialog: LogoutDialog = LogoutDialog(this)

}
