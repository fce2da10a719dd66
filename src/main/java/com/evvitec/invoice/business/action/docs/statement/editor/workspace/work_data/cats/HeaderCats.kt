/*
 * Builds the header category boxes of the statement editor workspace: a statement header box and a
 * client or supplier box. The header box is built directly rather than through Build. It takes its
 * title from the invoice number, and its hint and dated subtitle depend on the statement type. The
 * client box looks up the client by id and uses the party type to choose its title. It is then
 * built through the parent's Build helper.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

import java.util.ArrayList

class HeaderCats(parent: CatsActions) : HelperCatsChild(parent) {

    /**
     * Always returns two boxes, the header first and the client box second.
     */
    fun getHeaderCats(invoice: Invoice): List<CatBox> {
        val cats = ArrayList<CatBox>()
        cats.add(getStatementHeader(invoice))
        cats.add(getClientBox(invoice))
        return cats
    }

    private fun getStatementHeader(invoice: Invoice): CatBox {
        val catBox = CatBox()
        catBox.catBoxType = CatBoxType.HEADER
        catBox.iconId = R.drawable.icon_leaf

        // title

        if (!StringUtil.isEmpty(invoice.invoiceNo)) {
            catBox.title = invoice.invoiceNo
        } else {
            catBox.title = StatementUtil.getStatementTypeName(invoice)
        }


        // others
        val statementType = StatementUtil.getStatementType(invoice)
        // INVOICE and PO use dueDate, while ESTIMATE and PURCHASE use invoiceDate. An invalid
        // timestamp gives an empty subtitle, and the hint is set either way. For example, an
        // INVOICE with a valid dueDate gets "Due " + the readable date. Any other type leaves hint
        // and subtitle as CatBox created them.
        when (statementType) {
            StatementType.INVOICE -> {

                // hint
                catBox.hint = "No Due Date"

                // subtitle
                val dueDate = invoice.dueDate
                catBox.subTitle = if (DateUtil.isValidTimestamp(dueDate)) "Due " + FormatterAction.getReadableDate(dueDate) else ""
            }
            StatementType.ESTIMATE -> {

                // hint
                catBox.hint = "No Date"

                // subtitle
                val invoiceDate = invoice.invoiceDate
                catBox.subTitle = if (DateUtil.isValidTimestamp(invoiceDate)) "Date " + FormatterAction.getReadableDate(invoiceDate) else ""
            }
            StatementType.PO -> {

                // hint
                catBox.hint = "No Delivery date"

                // subtitle
                val dueDate = invoice.dueDate
                catBox.subTitle = if (DateUtil.isValidTimestamp(dueDate)) "Delivery " + FormatterAction.getReadableDate(dueDate) else ""
            }
            StatementType.PURCHASE -> {

                // hint
                catBox.hint = "No Date"

                // subtitle
                val invoiceDate = invoice.invoiceDate
                catBox.subTitle = if (DateUtil.isValidTimestamp(invoiceDate)) "Date " + FormatterAction.getReadableDate(invoiceDate) else ""
            }
            else -> {
            }
        }

        return catBox
    }

    /**
     * If no client is found for invoice.clientId, the subtitle is an empty string. The title is
     * "Supplier" for the SUPPLIER party type and "Bill To" otherwise. The hint is "No " + the
     * party display name.
     */
    private fun getClientBox(invoice: Invoice): CatBox {

        // get client
        val client = parent.parent.commonDAO.myClientDao.getClient(invoice.clientId)

        // subtitle
        val subTitle = if (client != null) client.clientName else ""

        // party type
        val statementType = StatementUtil.getStatementType(invoice)
        val partyType = PartyUtil.getPartyType(statementType)
        return p.build.buildCatBox(
                invoice,
                CatBoxType.CLIENT,
                if (partyType == PartyType.SUPPLIER) "Supplier" else "Bill To",
                subTitle,
                "No " + PartyUtil.getPartyDisplayName(statementType),
                R.drawable.ic_person_black)
    }
}
