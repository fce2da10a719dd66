/*
 * Base for statement helpers that exposes the DaoSession read from p once, at construction.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.db.entity.DaoSession

open class HelperChild(parent: CommonDAO) : SimpleHelper<CommonDAO>(parent) {
    val appDaoSession: DaoSession = p.appDaoSession
}
