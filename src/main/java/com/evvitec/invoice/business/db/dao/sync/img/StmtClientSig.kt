/*
 * Finds and updates the client signature images attached to INVOICE rows, whose state is a pair of
 * columns: ClientSigPath on disk and ClientSigUrl on the server. The list queries are limited to
 * the current user's id and return distinct paths still awaiting upload and distinct URLs still
 * awaiting download. Once a file is transferred, the matching update method writes the missing
 * column into every row that shares that path or URL, which drops those rows out of the next
 * query. Paths whose file is missing are blanked so they stop appearing as pending uploads.
 */
package com.evvitec.invoice.business.db.dao.sync.img

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.io.File

/**
 * Statement Sig on Client acknowledgement
 */
class StmtClientSig(parent: SyncImageActions) : HelperChildImg(parent) {

    /**
     * DISTINCT collapses invoices that reuse one signature file, so three rows with the same path
     * and a blank URL give one entry; at most 200 paths come back per call.
     */
    fun getUploadInvClientSigPaths(): MutableList<String> {
        val paths = mutableListOf<String>()
        val stmt = """
            SELECT DISTINCT ${InvoiceDao.Properties.ClientSigPath.columnName}
            FROM INVOICE iv
            
            WHERE 
            iv.${InvoiceDao.Properties.UId.columnName} = ?
            
            AND iv.${InvoiceDao.Properties.ClientSigPath.columnName} IS NOT NULL 
            AND iv.${InvoiceDao.Properties.ClientSigPath.columnName} <> ''
            AND (iv.${InvoiceDao.Properties.ClientSigUrl.columnName} IS NULL OR iv.${InvoiceDao.Properties.ClientSigUrl.columnName} = '')  
            
            LIMIT 200
            
        """.trimIndent()
        // The user id is bound as a string argument; a null cursor counts as no results and the
        // empty list is returned.
        val cursor = p.p.appDaoSession.database.rawQuery("""$stmt""", arrayOf("${p.p.user._id}")) ?: return paths
        try {
            if (cursor.moveToFirst()) {
                do {
                    paths.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close()
        }
        return paths
    }

    /**
     * Same shape as the upload query with path and URL swapped, capped at 500 URLs.
     */
    fun getDownloadableInvClientSigUrls(): MutableList<String> {
        val paths = mutableListOf<String>()
        val stmt = """
            SELECT DISTINCT ${InvoiceDao.Properties.ClientSigUrl.columnName}
            FROM INVOICE iv
            
            WHERE 
            iv.${InvoiceDao.Properties.UId.columnName} = ?
            
            AND iv.${InvoiceDao.Properties.ClientSigUrl.columnName} IS NOT NULL 
            AND iv.${InvoiceDao.Properties.ClientSigUrl.columnName} <> ''
            AND (iv.${InvoiceDao.Properties.ClientSigPath.columnName} IS NULL OR iv.${InvoiceDao.Properties.ClientSigPath.columnName} = '')  
            
            LIMIT 500
        """.trimIndent()
        val cursor = p.p.appDaoSession.database.rawQuery("""$stmt""", arrayOf("${p.p.user._id}")) ?: return paths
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

    fun updateInvClientSigUrlAgainstPaths(path: String?, newUrl: String?) {
        if (StringUtil.isEmptyStrict(path) || StringUtil.isEmptyStrict(newUrl)) {
            return
        }
        val colUrl = InvoiceDao.Properties.ClientSigUrl.columnName
        val colPath = InvoiceDao.Properties.ClientSigPath.columnName
        val updateSQL =
            """ UPDATE INVOICE SET $colUrl = ?  WHERE $colPath = ? """
        // The WHERE clause matches on path alone, so every invoice row with this path gets the
        // URL, whatever its UId.
        p.p.appDaoSession.database.execSQL(updateSQL, arrayOf<Any?>(newUrl, path))
    }

    fun updateInvClientSigPathsAgainstUrl(newLocalPath: String?, url: String?) {
        if (StringUtil.isEmptyStrict(newLocalPath) || StringUtil.isEmptyStrict(url)) {
            return
        }
        val colPath = InvoiceDao.Properties.ClientSigPath.columnName
        val colUrl = InvoiceDao.Properties.ClientSigUrl.columnName
        val updateSQL =
            """ UPDATE INVOICE SET $colPath = ?  WHERE $colUrl = ? """
        // Matches on URL alone, so all rows holding this URL get the downloaded file's path;
        // either argument empty makes this a no-op.
        p.p.appDaoSession.database.execSQL(updateSQL, arrayOf<Any?>(newLocalPath, url))
    }

    /**
     * Does nothing while the file exists; otherwise blanks ClientSigPath on matching rows, so the
     * upload query, which needs a non-empty path, stops returning them.
     */
    fun clearInvClientSigInvalidPaths(path: String?) {
        if (FileUtil.checkFileExist(path)) {
            return  // Path is valid no pending sync required
        }
        val colPath = InvoiceDao.Properties.ClientSigPath.columnName
        val updateSQL =
            """ UPDATE INVOICE SET $colPath = '' WHERE $colPath = ? """
        p.p.appDaoSession.database.execSQL(updateSQL, arrayOf<Any?>(path.toString()))
    }

    /**
     * Per-invoice form of the upload check: returns the file only if the invoice has a path, no
     * URL, and the file exists on disk.
     */
    fun getStmtClientSigUploadPath(stmt: Invoice): File? {
        //
        // SIGNATURE
        //
        val localClientSigPath = StringUtil.trim(stmt.clientSigPath)
        val localClientSigUrl = StringUtil.trim(stmt.clientSigUrl)
        //
        // SYNC SIGNATURE PATH TO SERVER?
        //
        if (StringUtil.isEmpty(localClientSigUrl) && !StringUtil.isEmpty(
                localClientSigPath
            )
        ) {
            val newImgFile = File(localClientSigPath)
            // Is exist on disk?
            if (newImgFile.exists()) {
                return newImgFile
            }
        }
        return null
    }
}
