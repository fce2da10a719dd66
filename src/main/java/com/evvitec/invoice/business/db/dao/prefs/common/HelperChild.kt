/*
 * Base for preference helpers that exposes the DaoSession read from p once, at construction.
 */
package com.evvitec.invoice.business.db.dao.prefs.common

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.db.entity.DaoSession

open class HelperChild(parent: PrefDao) : SimpleHelper<PrefDao>(parent) {
    val appDaoSession: DaoSession = p.appDaoSession
}
