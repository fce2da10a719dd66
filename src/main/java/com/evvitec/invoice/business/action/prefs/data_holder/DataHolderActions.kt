/*
 * Loads, creates and saves the current user's DataHolder settings record and stores statement
 * number prefixes in it. It owns the PrefDao that Term also uses, and every term change ends by
 * re-saving the data holder through refreshDataHolderPersistTime.
 */
package com.evvitec.invoice.business.action.prefs.data_holder

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.doc_number.DocNumGenerator
import com.evvitec.invoice.business.db.dao.prefs.common.MyDataHolderDao
import com.evvitec.invoice.business.db.dao.prefs.common.PrefDao
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.statement.editor.DocumentNumber
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

class DataHolderActions(context: Context,
                        val user: User) : SimpleHelperParent(context) {

    val prefDao: PrefDao = PrefDao(context, user)
    private val myDataHolderDao: MyDataHolderDao = prefDao.myDataHolderDao

    /**
     * Must stay below prefDao, because properties initialise in declaration order and Term reads
     * the parent's prefDao while it is being constructed.
     */
    val term: Term = Term(this)

    /**
     * When nothing is stored, returns a new, unsaved DataHolder tied to this user with both
     * timestamps set to 0; it is persisted only if a caller saves it.
     */
    fun getDataHolderSafe(): DataHolder {
        val dataHolder = myDataHolderDao.getDataHolder(user._id)

        if (dataHolder == null) {
            val newDataHolder = DataHolder()
            newDataHolder.uId = user._id
            newDataHolder.createdDate = 0
            newDataHolder.updatedDate = 0

            return newDataHolder
        } else {
            return dataHolder
        }
    }

    /**
     * The argument only decides whether to return null; the lookup itself always uses this
     * instance's user id.
     */
    fun getDataHolderNullable(userId: String?): DataHolder? {

        if (userId == null) return null

        return myDataHolderDao.getDataHolder(user._id)
    }

    fun saveDataHolder(dataHolder: DataHolder) {
        myDataHolderDao.saveDataHolder(dataHolder)
    }

    fun refreshDataHolderPersistTime() {
        saveDataHolder(getDataHolderSafe())
    }

    /**
     * Does nothing for an empty number or a null invoice; otherwise it writes the split prefix and
     * number onto the invoice labels and stores the prefix in dataHolder under that statement
     * type.
     */
    fun saveStatementNoToSettings(dataHolder: DataHolder, newInvoiceNo: String?, invoice: Invoice?) {

        if (newInvoiceNo == null || StringUtil.isEmpty(newInvoiceNo)) {
            return
        }

        val documentNumber = DocNumGenerator.splitPrefixPostfix(newInvoiceNo)
        if (invoice != null) {
            invoice.setInvoicePrefixLabel(documentNumber!!.prefix)
            invoice.setInvoiceNumberLabel(documentNumber.postFix)
            saveInvoicePrefixToSettings(dataHolder, documentNumber, StatementUtil.getStatementType(invoice))
        }
    }

    private fun saveInvoicePrefixToSettings(
            dataHolder: DataHolder, docNo: DocumentNumber, statementType: StatementType) {

        // Types other than these four leave every prefix unchanged, but the data holder is still
        // saved.
        when (statementType) {
            StatementType.INVOICE -> dataHolder.invPrefix = docNo.prefix
            StatementType.ESTIMATE -> dataHolder.estPrefix = docNo.prefix
            StatementType.PO -> dataHolder.prefixPO = docNo.prefix
            StatementType.PURCHASE -> dataHolder.prefixPurchase = docNo.prefix
            else -> {
            }
        }

        saveDataHolder(dataHolder)
    }
}
