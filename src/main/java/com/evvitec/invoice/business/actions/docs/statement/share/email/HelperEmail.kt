/*
 * Base for the per-type email text helpers, giving them the top-level share object and a sign-off
 * that closes with the business name.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.email

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.actions.docs.statement.share.StatementShareActions

open class HelperEmail(parent: EmailActions) : SimpleHelper<EmailActions>(parent) {
    val pp: StatementShareActions = parent.parent
    val emailFooter: String
        get() {
            return "Sincerely,\n" + pp.dataHolderActions.dataHolderSafe.busName + ",\n"
        }
}
