/*
 * Groups the statement helpers for one user and context, and finds the latest statement number for
 * a document prefix. Kotlin runs property initializers and the init block in declaration order, so
 * every helper is built, each handed this instance, before the local user check runs; a failed
 * check throws from the constructor, so no instance is returned.
 */
package com.evvitec.invoice.business.db.dao.statement

import android.content.Context

import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.db.DBManager
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class CommonDAO(val context: Context, val user: User) : DBManager() {

    val userActions: UserActions = UserActions(context)
    val myDataHolderDao: MyDataHolderDao = MyDataHolderDao(this)
    val myInvoiceDao: MyInvoiceDao = MyInvoiceDao(this)
    val myPaymentDao: MyPaymentDao = MyPaymentDao(this)
    val myClientDao: MyClientDao = MyClientDao(this)
    val myInvoiceItemDao: MyInvoiceItemDao = MyInvoiceItemDao(this)
    val myItemBucketDao: MyItemBucketDao = MyItemBucketDao(this)
    val myStockDao: MyStockDao = MyStockDao(this)
    val myPODao: MyPODao = MyPODao(this)
    val myPurchaseDao: MyPurchaseDao = MyPurchaseDao(this)


    /**
     * Construction fails with BusinessException when UserActions judges the user invalid locally,
     * so callers must be ready to handle it.
     */
    init {
        if (!userActions.isValidUserLocalOnly(user)) {
            throw BusinessException("Invalid user. Code 990")
        }
    }

    /**
     * Matches this user's invoices whose prefix label equals the trimmed prefix, whose type is
     * null, empty or the slug for statementType, and whose status is null, empty or open; the row
     * with the greatest InvoiceNumberLabel wins and its invoiceNo is returned, or null when none
     * match.
     */
    fun getLatestStatementNumber(_docPrefix: String?, statementType: StatementType): String? {
        val docPrefix = StringUtil.trim(_docPrefix)
        val invoice: Invoice? = appDaoSession.invoiceDao.queryBuilder()
            .where(InvoiceDao.Properties.UId.eq(user._id)).where(InvoiceDao.Properties.InvoicePrefixLabel.eq(docPrefix))
            .whereOr(
                InvoiceDao.Properties.InvoiceType.isNull(),
                InvoiceDao.Properties.InvoiceType.`in`(
                    "", StatementUtil.getStatementTypeDBSlug(statementType)
                )
            ).whereOr(
                InvoiceDao.Properties.InvoiceStatus.isNull(), InvoiceDao.Properties.InvoiceStatus.eq(""),
                InvoiceDao.Properties.InvoiceStatus.eq("open")
            )
            .orderDesc(InvoiceDao.Properties.InvoiceNumberLabel).limit(1).unique()
        return invoice?.invoiceNo
    }


}
