/*
 * Gathers the legacy objects that the version 10 one-time migration reads. Singleton
 * SettingsAction1 and LocalPref1Actions supply a DataHolder1 and a LocalPref1, and a UserScript is
 * built with this instance. The property initialisers run in declaration order at construction, so
 * userScript is created last.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_10

import com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated.DataHolder1
import com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated.LocalPref1
import com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated.LocalPref1Actions
import com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated.SettingsAction1
import com.evvitec.invoice.business.utilities.lib.StringUtil
import org.greenrobot.greendao.database.Database

class OnetimeMigrationScript10(val db: Database) {
    // local prefs
    val settingsAction1 =
            SettingsAction1.getInstance()
    val dataHolder1: DataHolder1? = settingsAction1.dataHolder
    private val localPrefActions: LocalPref1Actions =
            LocalPref1Actions.getInstance()
    val localPref1: LocalPref1 = localPrefActions.localPref
    val userScript: UserScript = UserScript(this)

    /**
     * When authUserId is strictly empty, this falls back to "temp-user-id", then trims whichever
     * value it chose.
     */
    fun getCurrentUserId(pref1: LocalPref1): String {
        var currentUserId = if (!StringUtil.isEmptyStrict(pref1.authUserId))
            pref1.authUserId else "temp-user-id"
        currentUserId = StringUtil.trim(currentUserId)

        return currentUserId
    }
}
