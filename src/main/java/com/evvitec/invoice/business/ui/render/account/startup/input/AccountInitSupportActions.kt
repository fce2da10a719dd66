/*
 * Builds and holds everything the account input screen's helpers share. It loads the current user,
 * then builds a controller for that user and takes the controller's props. The section helpers
 * (Views, Address, Currency, Index, Logo, Signature) each receive this object and read its props
 * and activity.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.controller.account.input.AccountInputController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.helper.permission.SimpleRuntimePermission
import com.evvitec.invoice.business.models.props.account.AccountInputProps
import com.evvitec.invoice.business.ui.activities.initialize.InputActivity

class AccountInitSupportActions(activity: InputActivity) : SupportParentActivityHelper<InputActivity>(activity) {

  /**
   * The user is resolved once at construction and is passed to the controller.
   */
  val user: User = UserUtil.getCurrentUserThrowable(activity)

  val localPrefActions: LocalPrefActions = LocalPrefActions(activity)
  val controller: AccountInputController = AccountInputController(activity, user)

  val simpleRuntimePermission: SimpleRuntimePermission = SimpleRuntimePermission(activity)
  val myAlertDialog: MyAlertDialog = MyAlertDialog()

  val resourceAction: ResourceAction = ResourceAction(activity)

  /**
   * Kotlin initializes properties in declaration order, and each HelperChild reads p.props in its
   * constructor. Props must therefore stay above views and the section helpers, or they would
   * capture null.
   */
  val props: AccountInputProps = controller.props
  val views: Views = Views(this)

  val address: Address = Address(this)
  val currency: Currency = Currency(this)
  val index: Index = Index(this)
  val logo: Logo = Logo(this)
  val signature: Signature = Signature(this)


}
