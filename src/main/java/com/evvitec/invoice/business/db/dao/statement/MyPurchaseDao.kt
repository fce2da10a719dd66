/*
 * Counts invoice rows of p.user._id with type "pur" whose status is null, empty or "open".
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.InvoiceDao

class MyPurchaseDao(parent: CommonDAO) : HelperChild(parent) {

    /**
     * A getter with no backing field, so every read runs a fresh count query.
     */
    val purchaseRecCount: Long
        get() {
            val builder = appDaoSession.invoiceDao.queryBuilder()

            builder.where(InvoiceDao.Properties.UId.eq(p.user._id))

            builder.whereOr(InvoiceDao.Properties.InvoiceStatus.isNull(), InvoiceDao.Properties.InvoiceStatus.`in`("", "open"))

            builder.where(InvoiceDao.Properties.InvoiceType.eq("pur"))

            val countQuery = builder.buildCount()

            return countQuery.count()
        }
}
