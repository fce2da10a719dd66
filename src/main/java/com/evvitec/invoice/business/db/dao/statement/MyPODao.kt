/*
 * Counts invoice rows of p.user._id with type "po" and a status that is null, empty or "open". The
 * two where calls and the whereOr group are combined with AND.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.InvoiceDao

class MyPODao(parent: CommonDAO) : HelperChild(parent) {

    fun pOCount(): Long {
        val builder = appDaoSession.invoiceDao.queryBuilder()

        builder.where(InvoiceDao.Properties.UId.eq(p.user._id))

        builder.whereOr(InvoiceDao.Properties.InvoiceStatus.isNull(), InvoiceDao.Properties.InvoiceStatus.`in`("", "open"))

        builder.where(InvoiceDao.Properties.InvoiceType.eq("po"))

        val countQuery = builder.buildCount()

        return countQuery.count()
    }
}
