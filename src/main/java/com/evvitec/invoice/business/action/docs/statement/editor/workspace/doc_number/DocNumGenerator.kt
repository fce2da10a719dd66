package com.evvitec.invoice.business.action.docs.statement.editor.workspace.doc_number

import android.content.Context

import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.statement.editor.DocumentNumber
import com.evvitec.invoice.business.utilities.StringUtil

import org.apache.commons.lang3.StringUtils

/**
 * Helper Class To Generate New Document Number Based On The Existing Statements.
 */
class DocNumGenerator(context: Context, user: User) {
    private val commonDAO: CommonDAO
    private val dataHolderActions: DataHolderActions
    private val dataHolder: DataHolder
    /**
     * This Method Generate New Document Number For The Statement By Incrementing The Latest Document Number
     */
    /*
        Preparing Latest Prefix & Default Prefix
        Latest Prefix Is The Prefix Used As Per Latest Setting Prefix
     */
    fun generateNewStatementNumber(statementType: StatementType): String {
        val latestPrefix: String = getCurrentPrefix(statementType)
        val defaultPrefix: String = getDefaultPrefix(statementType)
        val defaultStmtNo: String = if (StringUtil.isEmpty(latestPrefix)) getDefaultDocNo(statementType) else latestPrefix + "001"

        // Getting Latest Statement Number
        var latestStatementNumber: String? = commonDAO.getLatestStatementNumber(latestPrefix, statementType)

        // Using Default Prefix, If No Statement Exist With The Latest Prefix
        if (latestStatementNumber == null || StringUtil.isEmpty(latestStatementNumber)) {
            // If nothing uses the current prefix yet, fall back to the built-in prefix. If that
            // also finds nothing, the increment step returns the current prefix with "001", or
            // the default number, e.g. "INV-001", when no prefix is stored.
            latestStatementNumber = commonDAO.getLatestStatementNumber(defaultPrefix, statementType)
        }

        // We Have Latest Statement Number We Need To Increment It
        return incrementDocNumber(latestStatementNumber, defaultStmtNo)
    }

    /**
     * This Method Will Calculate New Statement Number
     *
     * @param latestDocNumber  Latest Document Number
     * @param defaultDocNumber Default Document Number
     * @return New Document Number
     */
    private fun incrementDocNumber(latestDocNumber: String?, defaultDocNumber: String): String {
        // Checking If There Is No Default Document Number
        if (StringUtil.isEmpty(defaultDocNumber)) {
            // With the fixed defaults in getDefaultDocNo this branch is not reached, but it keeps
            // the empty-default case defined.
            return ""
        }
        // Checking If There Is No Latest Document Number Present
        if (latestDocNumber == null || StringUtil.isEmpty(latestDocNumber)) {
            return defaultDocNumber
        }

        // Now We Have Both Latest & Default Document Number So Increment By One
        val latestDoc: DocumentNumber = splitPrefixPostfix(latestDocNumber)!!

        val docPrefix: String = latestDoc.prefix
        val docPostfix: Int = latestDoc.postFix + 1

        // The pad width is the whole trailing digit run, so leading zeros are kept. For example,
        // "INV-009" becomes "INV-010" with width 3. leftPad never truncates, so "INV-999" becomes
        // "INV-1000". With no trailing digits, "INV-" becomes "INV-1".
        val postfixLength = latestDocNumber.length - docPrefix.length
        return if (postfixLength > 0) docPrefix + StringUtils.leftPad("$docPostfix", postfixLength, "0") else docPrefix + docPostfix
    }

    /**
     * These three when blocks are exhaustive, so a new StatementType needs a branch in each. The
     * current prefix comes from the user's stored settings.
     */
    private fun getCurrentPrefix(stmtType: StatementType): String {
        return when (stmtType) {
            StatementType.INVOICE -> dataHolder.invPrefix
            StatementType.ESTIMATE -> dataHolder.estPrefix
            StatementType.PO -> dataHolder.prefixPO
            StatementType.PURCHASE -> dataHolder.prefixPurchase
        }
    }

    private fun getDefaultPrefix(stmtType: StatementType): String {
        return when (stmtType) {
            StatementType.INVOICE -> "INV-"
            StatementType.ESTIMATE -> "EST-"
            StatementType.PO -> "PO-"
            StatementType.PURCHASE -> "PUR-"
        }
    }

    private fun getDefaultDocNo(stmtType: StatementType): String {
        return when (stmtType) {
            StatementType.INVOICE -> "INV-001"
            StatementType.ESTIMATE -> "EST-001"
            StatementType.PO -> "PO-001"
            StatementType.PURCHASE -> "PUR-001"
        }
    }

    companion object {
        /**
         * Splits A Statement Number Into Its Prefix And Its Trailing Numeric Part
         */
        @JvmStatic
        fun splitPrefixPostfix(_stmtNo: String): DocumentNumber? {
            val stmtNo = StringUtil.trim(_stmtNo)
            if (StringUtil.isEmpty(stmtNo)) {
                return null
            }
            var prefix = ""
            val postFix = StringBuilder()
            // Walk backwards from the end, collecting digits until the first non-digit. That
            // character and everything before it form the prefix. For example, "A1B2" gives "A1B"
            // and 2, and "0042" gives "" and 42.
            var pos = stmtNo.length - 1
            do {
                var pos2 = pos
                pos--
                val `val` = stmtNo[pos2]
                if (!Character.isDigit(`val`)) {
                    prefix = stmtNo.substring(0, pos2 + 1)
                    break
                }
                postFix.insert(0, `val`)
            } while (pos >= 0)
            val documentNumber = DocumentNumber()
            documentNumber.prefix = prefix
            documentNumber.postFix = StringUtil.parseIntegerSafe(postFix.toString(), 0)
            return documentNumber
        }
    }

    /**
     * The settings holder is fetched once per generator. Prefix lookups reuse this instance for
     * the generator's lifetime.
     */
    init {
        commonDAO = CommonDAO(context, user)
        dataHolderActions = DataHolderActions(context, user)
        dataHolder = dataHolderActions.dataHolderSafe
    }
}
