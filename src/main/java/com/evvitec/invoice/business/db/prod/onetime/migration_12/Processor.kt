/*
 * Copies a file into a Signature folder under the app's private files directory and rewrites a
 * path column in the database, as a one-time migration step. copyFileToPrivateSigFolder gets a
 * fresh destination from getNewSignatureFile, which creates the folder first. copyFile then moves
 * the bytes and returns the new absolute path. updatePathToDB works on its own and writes whatever
 * path it is given into one row.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_12

import com.evvitec.invoice.business.MyApp
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class Processor(val p: MigrationScript12) {

    //Signature Migration
    fun copyFileToPrivateSigFolder(path: String): String? {
        // Any exception from opening, transferring or closing the channels ends here, so callers
        // get null both for a missing source and for a failed copy.
        return try {
           copyFile(File(path), getNewSignatureFile())
    } catch (e: Exception) {
        e.printStackTrace()
        null
        }
    }

    fun updatePathToDB(tableName: String, updateColName: String, idColName: String, newPath: String, pid: String){
        val query = """
            UPDATE $tableName
            SET $updateColName = ?
            
            WHERE $idColName = ?
        """.trimIndent()
        // Only newPath and pid are bound, in placeholder order: the SET value first, then the
        // WHERE value. Table and column names go into the SQL text as given.
        p.db.execSQL(query, arrayOf<Any>(newPath, pid))
    }

    private fun copyFile(sourceFile: File, destFile: File): String? {
        if (!sourceFile.exists()) {
            return null
        }
        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            if (destination != null && source != null) {
                destination!!.transferFrom(source, 0, source!!.size())
            }
        } finally {
            // The nested finally still closes the destination channel if closing the source
            // throws.
            try {
                if (source != null) {
                    source!!.close()
                }
            } finally {
                if (destination != null) {
                    destination!!.close()
                }
            }
        }
        return if (destFile.exists()) {
            destFile.getAbsolutePath()
        } else null
    }

    private fun checkFileExist(filePath: String): Boolean {
        if (StringUtil.isEmpty(filePath)) {
            return false
        }
        val file = File(filePath)
        return file.exists()
    }

    private fun checkFileExist(file: File?): Boolean {
        return file != null && file.exists()
    }

    /**
     * The name has the form signature_<id>.cache. Calling getSignatureDirectory here creates the
     * folder, so createNewFile in copyFile has an existing parent directory.
     */
    private fun getNewSignatureFile(): File {
        return File(getSignatureDirectory() + "/" + "signature_" + GeneralMethods.createNewMongoId() + ".cache")
    }

    private fun getSignatureDirectory(): String {
        return createPrivateDirs("Signature")
    }

    private fun createPrivateDirs(dirs: String): String {
        val file = File(MyApp.getContext().getFilesDir().toString() + "/InvoiceTemple/" + dirs)
        if (!file.exists() || !file.isDirectory()) file.mkdirs()
        return file.absolutePath
    }
}
