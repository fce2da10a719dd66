/*
 * Base class for the per-type email builders. It resolves the top-level StatementShareActions from
 * its EmailActions parent and supplies a sign-off built from the business name.
 */
package com.evvitec.invoice.business.action.docs.statement.share.email

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.action.docs.statement.share.StatementShareActions

open class HelperEmail(parent: EmailActions) : SimpleHelper<EmailActions>(parent) {

    val pp: StatementShareActions

    /**
     * Rebuilt on every read from the current data holder, with the business name untrimmed.
     */
    val emailFooter: String
        get() {
            val dataHolder = this.pp.dataHolderActions.dataHolderSafe
            return "Sincerely,\n" + dataHolder.busName + ",\n"
        }

    init {
        // EmailActions is constructed with a StatementShareActions, so its parent is expected to
        // be of that type.
        pp = parent.parent as StatementShareActions
    }
}
