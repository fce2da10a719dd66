/*
 * Base for helpers that work on behalf of a StatementShareActions parent.
 */
package com.evvitec.invoice.business.actions.docs.statement.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: StatementShareActions) :
    SimpleHelper<StatementShareActions>(parent) {
}
