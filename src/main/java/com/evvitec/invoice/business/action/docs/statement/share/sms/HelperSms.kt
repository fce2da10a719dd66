/*
 * Base for the SMS body builders; pp casts the parent's parent to StatementShareActions and throws
 * during construction if that object is another type.
 */
package com.evvitec.invoice.business.action.docs.statement.share.sms

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.action.docs.statement.share.StatementShareActions

open class HelperSms(parent: SmsActions) : SimpleHelper<SmsActions>(parent) {

    val pp = parent.parent as StatementShareActions

}
