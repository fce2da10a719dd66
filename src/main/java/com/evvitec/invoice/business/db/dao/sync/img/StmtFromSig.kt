/*
 * Tracks the sender signature on INVOICE rows using the same path and URL column pair as the
 * client signature, here SignaturePath and SignatureUrl. List queries for the current user return
 * pending upload paths and pending download URLs. After a transfer, the update methods copy the
 * missing column across all rows that share a path or URL. Before one invoice's signature is
 * uploaded, getStmtFromSigUploadPath asks preCheckInvFromSigUrlAvailabilityLocally whether a URL
 * is already known for that path, either in the preferences or in another invoice. If one is, it
 * copies that URL instead of uploading again.
 */
package com.evvitec.invoice.business.db.dao.sync.img

import android.database.Cursor
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.io.File

/**
 * Statement Sig of sender
 */
class StmtFromSig(parent: SyncImageActions) : HelperChildImg(parent) {

    /**
     * Returns distinct sender signature paths that have no URL yet, up to 200; DISTINCT lists a
     * file shared by several invoices only once.
     */
    fun getUploadFromSigPaths(): MutableList<String> {
        val paths = mutableListOf<String>()
        val stmt = """
            SELECT DISTINCT ${InvoiceDao.Properties.SignaturePath.columnName}
            FROM INVOICE iv
            
            WHERE 
            iv.${InvoiceDao.Properties.UId.columnName} = ?
            
            AND iv.${InvoiceDao.Properties.SignaturePath.columnName} IS NOT NULL 
            AND iv.${InvoiceDao.Properties.SignaturePath.columnName} <> ''
            AND (iv.${InvoiceDao.Properties.SignatureUrl.columnName} IS NULL OR iv.${InvoiceDao.Properties.SignatureUrl.columnName} = '')  
            
            LIMIT 200
            
        """.trimIndent()
        // Binds the current user's id as the only argument; values are read from column 0 and the
        // cursor is closed in finally.
        val cursor: Cursor = p.p.appDaoSession.database.rawQuery(stmt, arrayOf("${p.p.user._id}"))
        try {
            if (cursor.moveToFirst()) {
                do {
                    paths.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        } finally {
            cursor.close()
        }
        return paths
    }

    /**
     * Returns up to 500 distinct URLs whose rows have no local path, that is, images on the server
     * not yet on this device.
     */
    fun getDownloadableInvSigUrls(): MutableList<String> {
        val urls = mutableListOf<String>()
        val stmt = """
            SELECT DISTINCT ${InvoiceDao.Properties.SignatureUrl.columnName}
            FROM INVOICE iv
            
            WHERE 
            iv.${InvoiceDao.Properties.UId.columnName} = ?
            
            AND iv.${InvoiceDao.Properties.SignatureUrl.columnName} IS NOT NULL 
            AND iv.${InvoiceDao.Properties.SignatureUrl.columnName} <> ''
            AND (iv.${InvoiceDao.Properties.SignaturePath.columnName} IS NULL OR iv.${InvoiceDao.Properties.SignaturePath.columnName} = '')  
            
            LIMIT 500
        """.trimIndent()

        val cursor: Cursor = p.p.appDaoSession.database.rawQuery(stmt, arrayOf("${p.p.user._id}"))
        try {
            if (cursor.moveToFirst()) {
                do {
                    urls.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        } finally {
            cursor.close()
        }
        return urls
    }

    /**
     * Called after a download: every row with this URL gets the new path, whatever its UId; either
     * argument empty makes it a no-op.
     */
    fun updateInvFromSigPathsAgainstUrl(newLocalPath: String?, url: String?) {
        if (StringUtil.isEmptyStrict(newLocalPath) || StringUtil.isEmptyStrict(url)) {
            return
        }
        val colPath = InvoiceDao.Properties.SignaturePath.columnName
        val colUrl = InvoiceDao.Properties.SignatureUrl.columnName
        val updateSQL =
            """ UPDATE INVOICE SET $colPath = ?  WHERE $colUrl = ? """
        p.p.appDaoSession.database.execSQL(updateSQL, arrayOf<Any?>(newLocalPath, url))
    }

    /**
     * Called after an upload or when a URL is found locally: every row with this path gets the
     * URL.
     */
    fun updateInvFromSigUrlAgainstPaths(path: String?, newUrl: String?) {
        if (StringUtil.isEmptyStrict(path) || StringUtil.isEmptyStrict(newUrl)) {
            return
        }
        val colUrl = InvoiceDao.Properties.SignatureUrl.columnName
        val colPath = InvoiceDao.Properties.SignaturePath.columnName
        val updateSQL =
            """ UPDATE INVOICE SET $colUrl = ?  WHERE $colPath = ? """
        p.p.appDaoSession.database.execSQL(updateSQL, arrayOf<Any?>(newUrl, path))
    }

    /**
     * Leaves rows alone while the file exists; a missing file has its path blanked on all rows, so
     * it is no longer offered for upload.
     */
    fun clearInvFromSigInvalidPaths(path: String?) {
        if (FileUtil.checkFileExist(path)) {
            return  // Path is valid no pending sync required
        }
        val colPath = InvoiceDao.Properties.SignaturePath.columnName
        val updateSQL =
            """ UPDATE INVOICE SET $colPath = '' WHERE $colPath = ? """
        p.p.appDaoSession.database.execSQL(updateSQL, arrayOf<Any?>(path.toString()))
    }

    /**
     * Returns true when a URL for this path is already known and has been copied into the invoice
     * rows, so no upload is needed; returns false for an empty path or when no URL is found.
     */
    fun preCheckInvFromSigUrlAvailabilityLocally(path: String?): Boolean {
        if (StringUtil.isEmptyStrict(path)) {
            return false
        }
        val localAppData = p.p.prefs.getLocalDataHolder()
        // is found in local preference
        if (StringUtil.equals(localAppData.signaturePath, path)) {
            // The preferences signature is checked first: if its path equals this one and it has a
            // URL, that trimmed URL is reused.
            if (!StringUtil.isEmptyStrict(localAppData.signatureUrl)) {
                updateInvFromSigUrlAgainstPaths(path, StringUtil.trim(localAppData.signatureUrl))
                return true
            }
        }
        // is found in any local invoice table entry
        val matchedInv = p.p.appDaoSession.invoiceDao.queryBuilder()
            .where(
                InvoiceDao.Properties.SignaturePath.eq(path),
                InvoiceDao.Properties.SignatureUrl.isNotNull(),
                InvoiceDao.Properties.SignatureUrl.notEq("")
            )
            .limit(1).unique()
        // Otherwise any invoice with the same path and a non-empty URL supplies it, and limit(1)
        // makes unique() return that one row or null. Example: invoices A and B share /sig.png, A
        // has URL u and B has none, so B's rows get u and true is returned.
        if (matchedInv != null) {
            val imgUrl = StringUtil.trim(matchedInv.signatureUrl)
            if (!StringUtil.isEmpty(imgUrl)) {
                updateInvFromSigUrlAgainstPaths(path, imgUrl)
                return true
            }
        }
        return false
    }

    fun getStmtFromSigUploadPath(stmt: Invoice): File? {
        //
        // SIGNATURE
        //
        val localSigPath = StringUtil.trim(stmt.signaturePath)
        val localSigUrl = StringUtil.trim(stmt.signatureUrl)
        //
        // SYNC SIGNATURE PATH TO SERVER?
        //
        if (StringUtil.isEmpty(localSigUrl) && !StringUtil.isEmpty(localSigPath)) {
            // If another source already holds a URL for this path, the URL is copied in and null
            // is returned so the file is not uploaded twice.
            val isSameInQueue = preCheckInvFromSigUrlAvailabilityLocally(stmt.signaturePath)
            if (isSameInQueue) {
                return null // Its url is already updated from this device.
            }
            // Is new Image
            val newImgFile = File(localSigPath)
            // Is exist on disk?
            if (newImgFile.exists()) {
                // Reached only when no URL was found locally; a file missing from disk yields null
                // as well.
                return newImgFile
            }
        }
        return null
    }
}
