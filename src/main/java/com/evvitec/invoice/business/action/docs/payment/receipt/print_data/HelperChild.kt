/*
 * Base class for the receipt print-data helpers, typed to a ReceiptPrintDataActions parent.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ReceiptPrintDataActions) : SimpleHelper<ReceiptPrintDataActions>(parent)
