/*
 * Base for the billing helpers; it keeps the DaoSession read from p.appDaoSession at construction,
 * and every later query uses that session.
 */
package com.evvitec.invoice.business.db.dao.billing

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.db.entity.DaoSession

open class HelperChild : SimpleHelper<MyBillingDao>{
    val appDaoSession: DaoSession
    constructor(parent: MyBillingDao): super(parent) {
        appDaoSession = p.appDaoSession
    }
}
