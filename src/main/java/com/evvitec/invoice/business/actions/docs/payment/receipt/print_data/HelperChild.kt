/*
 * Fixes SimpleHelper's parent type to ReceiptPrintDataActions for the receipt print-data helpers.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ReceiptPrintDataActions) : SimpleHelper<ReceiptPrintDataActions>(parent)
