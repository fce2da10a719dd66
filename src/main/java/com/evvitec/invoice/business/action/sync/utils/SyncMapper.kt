/*
 * Copies locally stored file paths from a database entity onto the entity parsed from the server,
 * so a sync does not overwrite them. The server copy is changed in place and returned.
 */
package com.evvitec.invoice.business.action.sync.utils

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice

object SyncMapper {

    /**
     * Keeps the locally stored signature paths on an invoice received from the server.
     */
    fun mapInvoice(jsonInvoice: Invoice, dbInvoice: Invoice?): Invoice {
        var jsonInvoice = jsonInvoice
        if (dbInvoice == null) return jsonInvoice
        jsonInvoice.apply { signaturePath = dbInvoice.signaturePath
            clientSigPath = dbInvoice.clientSigPath
        }
        return jsonInvoice
    }

    /**
     * Unlike mapInvoice, this needs a stored holder; it copies the logo and signature paths onto
     * the server copy.
     */
    fun mapDataHolder(jsonDataHolder: DataHolder, dbDataHolder: DataHolder): DataHolder {
        jsonDataHolder.apply {
            logoPath=dbDataHolder.logoPath
            signaturePath = dbDataHolder.signaturePath
        }
        return jsonDataHolder
    }
}
