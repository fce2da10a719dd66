/*
 * Merges an incoming invoice or data holder with its stored copy. The incoming object is kept, but
 * its file-path fields are overwritten from the database record. The same object that was passed
 * in is then returned.
 */
package com.evvitec.invoice.business.actions.sync.utils

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice

object SyncMapper {

    fun mapInvoice(jsonInvoice: Invoice, dbInvoice: Invoice?): Invoice {
        // With no stored invoice there are no paths to carry over, so the incoming object is
        // returned untouched.
        if (dbInvoice == null) {
            return jsonInvoice
        }

        jsonInvoice.apply {
            signaturePath = dbInvoice.signaturePath
            clientSigPath = dbInvoice.clientSigPath
        }

        return jsonInvoice
    }

    fun mapDataHolder(jsonDataHolder: DataHolder, dbDataHolder: DataHolder): DataHolder {
        jsonDataHolder.apply {
            logoPath = dbDataHolder.logoPath
            signaturePath = dbDataHolder.signaturePath
        }
        return jsonDataHolder
    }

}
