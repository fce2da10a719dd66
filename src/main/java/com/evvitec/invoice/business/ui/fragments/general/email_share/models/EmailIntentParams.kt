/*
 * Serializable set of recipients, blind copies, subject, body and optional attachment that
 * sendEmail reads.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.models

import java.io.File
import java.io.Serializable

class EmailIntentParams: Serializable {
    var toAddresses:Array<String>? = null
    var bcc:Array<String>?=null
    var subject = ""
    var body  = ""
    var attachFile: File? = null
}
