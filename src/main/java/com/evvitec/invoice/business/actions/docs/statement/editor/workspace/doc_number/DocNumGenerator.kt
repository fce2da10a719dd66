package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.doc_number

import android.content.Context

import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.statement.editor.DocumentNumber
import com.evvitec.invoice.business.utilities.lib.StringUtil

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.StringUtils

/**
 * Builds statement numbers as a prefix followed by a zero-padded counter, continuing from the
 * latest stored number of the same type.
 */
class DocNumGenerator(context: Context, user: User) {
    /**
     * This class is used to generate new invoice number / no and also incrementing in all cases
     */

    private val commonDAO = CommonDAO(context, user)
    private val dataHolderActions = DataHolderActions(context, user)
    private val dataHolder = dataHolderActions.dataHolderSafe

    fun generateNewStatementNumber(statementType: StatementType): String {
        //for ex prefix is INV-
        val currentPrefix = getCurrentPrefix(statementType)    //prefix stored in the data holder settings
        // Used when no number exists under the current prefix, so numbering continues after the
        // prefix setting is changed.
        val defaultPrefix = getDefaultPrefix(statementType)
        val docNum = if (StringUtil.isEmpty(currentPrefix)) getDefaultDocNo(statementType) else currentPrefix + "001"
        //get latest invoiceNumber using prefix
        var latestDocNumber = commonDAO.getLatestStatementNumber(currentPrefix, statementType)
        //nothing found for the current prefix, fall back to the default prefix
        if (latestDocNumber == null || StringUtil.isEmpty(latestDocNumber)) {
            latestDocNumber = commonDAO.getLatestStatementNumber(defaultPrefix, statementType)
        }
        // If neither prefix has a stored number, the result is the current prefix with "001", or
        // the type's default number, for example "INV-001", when no prefix is stored.
        return incrementDocNumber(latestDocNumber, docNum)
    }

    /**
     * For example, "INV-009" gives prefix "INV-", counter 9 and width 3, so the result is
     * "INV-010".
     */
    private fun incrementDocNumber(latestDocNumber: String?, defaultDocNumber: String): String {
        if(StringUtil.isEmpty(defaultDocNumber))
            return ""
        if (latestDocNumber == null || StringUtil.isEmpty(latestDocNumber)) {
            return defaultDocNumber
        }
        // splitPrefixPostfix returns null only for a number that is empty after trimming.
        val docNumber = splitPrefixPostfix(latestDocNumber)!!
        val fixPrefix = docNumber.prefix
        val newPostfix = docNumber.postFix + 1
        // The width counts the original digits, including any leading zeros.
        val oldLen = latestDocNumber.length - fixPrefix.length
        /**
         * examples of oldLen
         * OUTPUT
        oldLen:2, latestDocNumber:IN01, fixPrefix:IN
        oldLen:3, latestDocNumber:PRE002, fixPrefix:PRE
         */
        if(oldLen > 0){
            // leftPad never truncates, so "INV-999" becomes "INV-1000".
            return fixPrefix + StringUtils.leftPad("$newPostfix", oldLen, "0")
        }
        // Reached when the number ends in a non-digit, so the whole string is the prefix.
        return fixPrefix + newPostfix
    }

    private fun getCurrentPrefix(stmtType: StatementType): String? {
        return when(stmtType){
            StatementType.INVOICE -> dataHolder.invPrefix   //invoicePrefix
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
         * DocumentNumber holds the prefix and the numeric postfix
         * split number like PRE001 to -> prefix is PRE and postFix is 1
         * returns null for an empty number
         */
        @JvmStatic
        fun splitPrefixPostfix(_stmtNo: String): DocumentNumber? {
            val stmtNo = StringUtil.trim(_stmtNo)
            if(StringUtil.isEmpty(stmtNo)) {
                return null
            }
            var prefix = ""
            val value = StringBuilder()
            // Scans from the end, collecting trailing digits until the first non-digit. "A1B2"
            // gives prefix "A1B" and counter 2, and an all-digit number gives an empty prefix.
            for (i in stmtNo.length - 1 downTo 0) {
                val ch = stmtNo[i]
                if (ch.isDigit()) {
                    value.insert(0, ch)
                } else {
                    prefix = stmtNo.substring(0, i + 1)
                    break
                }
            }
            val docNumber = DocumentNumber()
            docNumber.prefix = prefix
            docNumber.postFix = StringUtil.parseLongSafe(value.toString())
            return docNumber
        }
    }
}
