/*
 * Shared base for the per-type SMS body builders. It gives each builder the share actions that own
 * its SmsActions parent.
 */
package com.evvitec.invoice.business.actions.docs.statement.share.sms

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.actions.docs.statement.share.StatementShareActions

open class HelperSms(parent:SmsActions) : SimpleHelper<SmsActions>(parent){
    //helper properties
    val pp: StatementShareActions = parent.parent
}
