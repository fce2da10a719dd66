package com.evvitec.invoice.business.db.prod.onetime.migration_12

import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.prod.onetime.migration_12.helpers.Mig12Holder
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * Procedures
 *
 * // move records to the private folder
 * - query these fields -- "logoPath", "signaturePath"
 * - build lists of what to move from the old folder to the new private one _
 * - copy each file to the private folder _
 * - replace the paths =  new paths
 */

class MovePrefs(val p: MigrationScript12) {
    // public
    fun processPrefsMove() {
        // clear local paths of files that already have a synced url
        updateSyncPaths()

        // move files to private
        moveFilesToPrivateStorage()
    }

    /**
     * Runs before the permission check, so paths are cleared even when no file is moved. Rows with
     * a URL then get an empty path and are left out of the later SELECTs.
     */
    private fun updateSyncPaths() {
        // -- clear local paths that already have a url -- DataHolder
        var qry = """
            UPDATE DATA_HOLDER
            SET ${DataHolderDao.Properties.LogoPath.columnName} = ''
            WHERE (${DataHolderDao.Properties.LogoUrl.columnName} IS NOT NULL 
                   AND ${DataHolderDao.Properties.LogoUrl.columnName} <> '')
        """.trimIndent()
        p.db.execSQL(qry)

        qry = """
            UPDATE DATA_HOLDER
            SET ${DataHolderDao.Properties.SignaturePath.columnName} = ''
            WHERE (${DataHolderDao.Properties.SignatureUrl.columnName} IS NOT NULL 
                   AND ${DataHolderDao.Properties.SignatureUrl.columnName} <> '')
        """.trimIndent()
        p.db.execSQL(qry)
    }

    private fun moveFilesToPrivateStorage() {
        try {
            // Stopping here keeps the path clearing already done in updateSyncPaths.
            if (!p.canProceedFilesToMove()) return

            // [A] -- DATA-HOLDER ---------------
            moveLogos()
            // Logos and signatures share one try block, so an exception while moving logos also
            // skips the signatures.
            moveSignatures()
        } catch (e: Exception) {
            println("Migration 12 -- error--")
            e.printStackTrace()
        }
    }

    // -- DATA-HOLDER
    private fun moveLogos() {
        val qry = """
            SELECT ${DataHolderDao.Properties.UId.columnName}, 
                   ${DataHolderDao.Properties.LogoPath.columnName} FROM DATA_HOLDER
                
            WHERE (${DataHolderDao.Properties.LogoPath.columnName} IS NOT NULL 
                   AND
                   ${DataHolderDao.Properties.LogoPath.columnName} <> '')
        """.trimIndent()
        // Selects UId then the path, matching the id-then-path order that buildPaths reads.
        val holders: List<Mig12Holder> = p.buildPaths(qry)
        if (holders.isEmpty()) return

        for (holder in holders) {
            // A null or empty result leaves the old public path in the row.
            val newPath = p.processor.copyFileToPrivateSigFolder(holder.path)
            if (newPath != null && !StringUtil.isEmpty(newPath)) {
                // update field [DataHolder Path]
                println("Mig12: Update path => " + holder.path)
                // The update is keyed by UId, so every DATA_HOLDER row sharing that UId gets the
                // same new path.
                p.processor.updatePathToDB("DATA_HOLDER",
                        DataHolderDao.Properties.LogoPath.columnName,
                        DataHolderDao.Properties.UId.columnName,
                        newPath, holder.id)
            }
        }
    }

    // -- DATA-HOLDER
    private fun moveSignatures() {
        val qry = """
            SELECT ${DataHolderDao.Properties.UId.columnName}, 
                   ${DataHolderDao.Properties.SignaturePath.columnName} FROM DATA_HOLDER
                
            WHERE (${DataHolderDao.Properties.SignaturePath.columnName} IS NOT NULL 
                    AND
                   ${DataHolderDao.Properties.SignaturePath.columnName} <> '')
        """.trimIndent()
        val holders: List<Mig12Holder> = p.buildPaths(qry)
        if (holders.isEmpty()) return

        for (holder in holders) {
            // As with logos, a failed copy keeps the old path; the update is keyed by UId.
            val newPath = p.processor.copyFileToPrivateSigFolder(holder.path)
            if (newPath != null && !StringUtil.isEmpty(newPath)) {
                // update field [DataHolder Path]
                println("Mig12: Update path => " + holder.path)
                p.processor.updatePathToDB("DATA_HOLDER",
                        DataHolderDao.Properties.SignaturePath.columnName,
                        DataHolderDao.Properties.UId.columnName,
                        newPath, holder.id)
            }
        }
    }
}
