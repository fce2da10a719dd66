/*
 * Base for the input screen's section helpers, giving each one the parent's shared props.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.account.AccountInputProps

open class HelperChild(parent: AccountInitSupportActions) : SupportChildActivityHelper<AccountInitSupportActions>(parent) {

  /**
   * Captured once at construction, so the parent must have set props before any child is created.
   */
  val props: AccountInputProps = p.props

}
