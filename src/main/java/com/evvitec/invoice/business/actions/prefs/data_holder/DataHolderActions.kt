/*
 * Reads and writes a user's DataHolder settings row through a PrefDao created for that user, and
 * hosts the Term helper, which shares that PrefDao. dataHolderSafe always yields an object,
 * building a blank unsaved one when none is stored. Saving a statement number splits it into
 * prefix and postfix, writes both onto the invoice, and stores the prefix in the DataHolder field
 * for that statement type.
 */
package com.evvitec.invoice.business.actions.prefs.data_holder

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.doc_number.DocNumGenerator
import com.evvitec.invoice.business.db.dao.prefs.common.MyDataHolderDao
import com.evvitec.invoice.business.db.dao.prefs.common.PrefDao
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.statement.editor.DocumentNumber
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DataHolderActions(context: Context, val user: User) : SimpleHelperParent(context) {

    private val prefDao = PrefDao(context, user)
    private val myDataHolderDao: MyDataHolderDao = prefDao.myDataHolderDao

    /**
     * Must stay below prefDao: Term reads the parent's PrefDao while being constructed, and Kotlin
     * runs property initializers in order.
     */
    val term = Term(this)

    fun getPrefDao(): PrefDao {
        return prefDao
    }

    /**
     * The blank object carries the user's id and zero timestamps; it is not saved here.
     */
    val dataHolderSafe: DataHolder
        get() {
            var dataHolder = myDataHolderDao.getDataHolder(user._id)
            if (dataHolder == null) {
                dataHolder = DataHolder()
                dataHolder.uId = user._id
                dataHolder.createdDate = 0
                dataHolder.updatedDate = 0
            }
            return dataHolder
        }

    fun getDataHolderNullable(userId: String?): DataHolder? {
        if (userId == null) {
            return null
        }

        return myDataHolderDao.getDataHolder(userId)
    }


    fun saveDataHolder(dataHolder: DataHolder) {
        myDataHolderDao.saveDataHolder(dataHolder)
    }

    /**
     * Re-saves the stored row, or a blank one for this user, so the DAO's save runs again; Term
     * calls this after each change to terms.
     */
    fun refreshDataHolderPersistTime() {
        saveDataHolder(dataHolderSafe)
    }

    /**
     * Does nothing for a null or empty number or a null invoice.
     */
    fun saveStatementNoToSettings(dataHolder: DataHolder, newInvoiceNo: String?, invoice: Invoice?) {
        if (newInvoiceNo == null || StringUtil.isEmpty(newInvoiceNo)) {
            return
        }

        val docNo = DocNumGenerator.splitPrefixPostfix(newInvoiceNo)
        invoice?.let {
            it.invoicePrefixLabel = docNo!!.prefix
            it.invoiceNumberLabel = docNo.postFix

            saveInvoicePrefixToSettings(dataHolder, docNo, StatementUtil.getStatementType(it))
        }
    }

    private fun saveInvoicePrefixToSettings(dataHolder: DataHolder, docNo: DocumentNumber, statementType: StatementType) {
        // Statement types other than these four change no field, but the DataHolder is still
        // saved.
        when (statementType) {
            StatementType.INVOICE -> dataHolder.invPrefix = docNo.prefix
            StatementType.ESTIMATE -> dataHolder.estPrefix = docNo.prefix
            StatementType.PO -> dataHolder.prefixPO = docNo.prefix
            StatementType.PURCHASE -> dataHolder.prefixPurchase = docNo.prefix
            else -> {}
        }

        saveDataHolder(dataHolder)
    }

}
