package com.evvitec.invoice.business.db.prod.onetime.migration_12

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.prod.onetime.migration_12.helpers.Mig12Holder
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * Procedures
 *
 * // move records to the private folder
 * - query these fields -- "signaturePath", "clientSigPath"
 * - build lists of what to move from the old folder to the new private one _
 * - copy each file to the private folder _
 * - replace the paths =  new paths
 */

class MoveStmts(val p: MigrationScript12) {
    fun processMoveStmtSignatures() {
        // clear local paths of files that already have a synced url
        updateSyncedPaths()

        // move files to private
        moveFilesToPrivateStorage()
    }

    /**
     * Runs before the permission check, so invoice paths that have a URL are cleared even when no
     * file is moved. The later SELECTs then skip those rows.
     */
    private fun updateSyncedPaths() {
        // -- clear local paths that already have a url -- Invoice
        var qry = """
            UPDATE INVOICE
            SET ${InvoiceDao.Properties.SignaturePath.columnName} = ''
            WHERE (${InvoiceDao.Properties.SignatureUrl.columnName} IS NOT NULL 
                   AND ${InvoiceDao.Properties.SignatureUrl.columnName} <> '')
        """.trimIndent()
        p.db.execSQL(qry)

        qry = """
            UPDATE INVOICE
            SET ${InvoiceDao.Properties.ClientSigPath.columnName} = ''
            WHERE (${InvoiceDao.Properties.ClientSigUrl.columnName} IS NOT NULL 
                   AND ${InvoiceDao.Properties.ClientSigUrl.columnName} <> '')
        """.trimIndent()
        p.db.execSQL(qry)
    }

    private fun moveFilesToPrivateStorage() {
        try {
            // Returning here still keeps the path clearing done in updateSyncedPaths.
            if (!p.canProceedFilesToMove()) return

            // [A] -- Invoice ---------------
            moveCompanySignatures()

            // [B] move client signature
            moveClientSignatures()
        } catch (e: Exception) {
            // Company and client signatures share one try block, so an exception in the first move
            // also skips the second.
            println("Migration 12 -- error--")
            e.printStackTrace()
        }
    }

    private fun moveCompanySignatures() {
        val qry = """
            SELECT ${InvoiceDao.Properties._id.columnName}, 
                   ${InvoiceDao.Properties.SignaturePath.columnName} FROM INVOICE
                
            WHERE (${InvoiceDao.Properties.SignaturePath.columnName} IS NOT NULL 
                    AND
                   ${InvoiceDao.Properties.SignaturePath.columnName} <> '')
        """.trimIndent()
        // Selects _id then the path, matching the id-then-path order that buildPaths reads.
        val holders: List<Mig12Holder> = p.buildPaths(qry)
        if (holders.isEmpty()) return

        for (holder in holders) {
            // A null or empty result leaves the old public path in the invoice row.
            val newPath = p.processor.copyFileToPrivateSigFolder(holder.path)
            if (newPath != null && !StringUtil.isEmpty(newPath)) {
                // update field [Invoice Path]
                println("Mig12: Update path company signatures => " + holder.path)
                // Keyed by the invoice _id, so each update touches only the row the path was read
                // from.
                p.processor.updatePathToDB("INVOICE",
                        InvoiceDao.Properties.SignaturePath.columnName,
                        InvoiceDao.Properties._id.columnName,
                        newPath, holder.id)
            }
        }
    }

    private fun moveClientSignatures() {
        val qry = """
            SELECT ${InvoiceDao.Properties._id.columnName}, 
                   ${InvoiceDao.Properties.ClientSigPath.columnName} FROM INVOICE
                
            WHERE (${InvoiceDao.Properties.ClientSigPath.columnName} IS NOT NULL 
                    AND
                   ${InvoiceDao.Properties.ClientSigPath.columnName} <> '')
        """.trimIndent()
        val holders: List<Mig12Holder> = p.buildPaths(qry)
        if (holders.isEmpty()) return

        for (holder in holders) {
            // The client signature also goes to the private signature folder; a failed copy keeps
            // the old path.
            val newPath = p.processor.copyFileToPrivateSigFolder(holder.path)
            if (newPath != null && !StringUtil.isEmpty(newPath)) {
                // update field [Invoice-client Path]
                println("Mig12: Update path inv-client signatures => " + holder.path)
                // Writes the new path to ClientSigPath only, matched by invoice _id.
                p.processor.updatePathToDB("INVOICE",
                        InvoiceDao.Properties.ClientSigPath.columnName,
                        InvoiceDao.Properties._id.columnName,
                        newPath, holder.id)
            }
        }
    }
}
