/*
 * Moves image files referenced in the database into private storage for migration 12.
 * processMigrationScript runs MovePrefs and then MoveStmts. Each helper calls back into this
 * object: canProceedFilesToMove gates the copying, buildPaths reads id and path pairs, and the
 * shared processor copies the files and rewrites the stored paths.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_12

import android.os.Build
import com.evvitec.invoice.business.MyApp
import com.evvitec.invoice.business.db.prod.onetime.migration_12.helpers.Mig12Holder
import com.evvitec.invoice.business.helper.permission.MyRuntimePermission
import com.evvitec.invoice.business.utilities.lib.StringUtil
import org.greenrobot.greendao.database.Database

/**
 * Moves stored files from public to private storage
 *
 */
class MigrationScript12(val db: Database) {
    private val movePrefs = MovePrefs(this)
    private val moveStmts = MoveStmts(this)
    val processor = Processor(this)

    fun processMigrationScript() {
        // same process for preferences and stmts
        movePrefs.processPrefsMove()
        moveStmts.processMoveStmtSignatures()
    }

    /**
     * Returns false on Android 10 or above unless the target SDK is known and at most 29. It also
     * returns false when read/write permission is missing or when any check throws. For example,
     * on SDK 30 a target of 29 proceeds, while a target of 30 or an unread 0 does not.
     */
    fun canProceedFilesToMove(): Boolean {
        try {
            // read write files
            val phoneApiLevel = Build.VERSION.SDK_INT
            if (Build.VERSION.SDK_INT >= 29) {
                println("Mig12 : This phone is Android 10 or above")
                // only an app targeting API level 29 or below can still move the files
                val targetVersion = targetSdkVersion
                if (targetVersion == 0 || targetVersion > 29) {
                    return false
                }
            } else {
                println("Mig12 : This phone is below Android 10 => $phoneApiLevel")
            }

            // check permissions
            if (!MyRuntimePermission.checkReadWriteGranted(MyApp.getContext())) {
                println("Mig12 : Read write permission are denied")
                return false
            }
        } catch (e: Exception) {
            println("--Migration 12 - error--")
            e.printStackTrace()

            return false
        }

        return true
    }

    /**
     * Stays 0 if the application info cannot be read, and canProceedFilesToMove treats 0 as a
     * refusal.
     */
    private val targetSdkVersion: Int
        get() {
            var targetSdkVersion = 0
            try {
                targetSdkVersion = MyApp.getContext().applicationInfo.targetSdkVersion
            } catch (e: Exception) {
                e.printStackTrace()
            }
            println("Mig12 => Target version => $targetSdkVersion")
            return targetSdkVersion
        }

    /**
     * Expects column 0 to hold the row id and column 1 the path, and trims both. A null cursor
     * yields an empty list.
     */
    fun buildPaths(qry: String): List<Mig12Holder> {
        val doneList: MutableList<Mig12Holder> = ArrayList()
        val c = db.rawQuery(qry, null) ?: return doneList

        try {
            if (c.moveToFirst()) {
                do {
                    val h = Mig12Holder(
                            StringUtil.trim(c.getString(0)), StringUtil.trim(c.getString(1)))

                    doneList.add(h)
                } while (c.moveToNext())
            }
        } finally {
            c.close()
        }

        return doneList
    }
}
