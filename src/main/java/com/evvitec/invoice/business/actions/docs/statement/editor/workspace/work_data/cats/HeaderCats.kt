/*
 * Produces the two header boxes of the statement workspace for one invoice: a statement box and a
 * party box. The statement box is filled field by field. Its title, label, hint and date subtitle
 * depend on the invoice number and on the statement type from StatementUtil. The party box looks
 * up the client through the grandparent's commonDAO and is built by the shared Build helper. Its
 * title and hint are chosen by party type.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class HeaderCats(parent: CatsActions) : HelperCatsChild(parent) {

    /**
     * The statement box always comes first and the party box second.
     */
    fun getHeaderCats(invoice: Invoice): List<CatBox> {
        val result = ArrayList<CatBox>()
        result.add(getStatementHeader(invoice))
        result.add(getClientBox(invoice))
        return result
    }

    private fun getStatementHeader(invoice: Invoice): CatBox {
        val catBox = CatBox()
        catBox.catBoxType = CatBoxType.HEADER
        catBox.iconId = R.drawable.icon_leaf
        // Both header boxes set showEmpty true, unlike every footer box.
        catBox.showEmpty = true


        //================================================
        // Header box text
        //================================================
        catBox.title = if (!StringUtil.isEmpty(invoice.invoiceNo)) {
            // An empty invoice number falls back to the statement type name as the title.
            invoice.invoiceNo
        } else {
            StatementUtil.getStatementTypeName(invoice)
        }
        // Set for every type, then cleared again for ESTIMATE and PURCHASE below.
        catBox.label = "Created ${FormatterUtil2.getReadableDate(invoice.invoiceDate)}"

        //================================================
        // Date subtitle per statement type
        //================================================
        val statementType = StatementUtil.getStatementType(invoice)
        // INVOICE and PO show dueDate, while ESTIMATE and PURCHASE show invoiceDate. An invalid
        // timestamp leaves an empty subtitle beside the type's hint. Other types keep whatever
        // hint and subtitle CatBox starts with.
        when (statementType) {
            StatementType.INVOICE -> {
                catBox.hint = "No Due Date"
                catBox.subTitle =
                    if (DateUtil.isValidTimestamp(invoice.dueDate)) "Due " + FormatterUtil2.getReadableDate(invoice.dueDate) else ""
            }
            StatementType.ESTIMATE -> {
                catBox.hint = "No Date"
                catBox.subTitle =
                    if (DateUtil.isValidTimestamp(invoice.invoiceDate)) "Date " + FormatterUtil2.getReadableDate(
                        invoice.invoiceDate
                    ) else ""
                catBox.label = ""
            }
            StatementType.PO -> {
                catBox.hint = "No Delivery date"
                catBox.subTitle =
                    if (DateUtil.isValidTimestamp(invoice.dueDate)) "Delivery " + FormatterUtil2.getReadableDate(
                        invoice.dueDate
                    ) else ""
            }
            StatementType.PURCHASE -> {
                catBox.hint = "No Date"
                catBox.subTitle =
                    if (DateUtil.isValidTimestamp(invoice.invoiceDate)) "Date " + FormatterUtil2.getReadableDate(
                        invoice.invoiceDate
                    ) else ""
                catBox.label = ""

            }
            else -> {
            }
        }
        return catBox
    }

    private fun getClientBox(invoice: Invoice): CatBox {
        // A missing client gives an empty name rather than failing.
        val client = p.p.commonDAO.myClientDao.getClient(invoice.clientId)
        val name = if (client != null) client.clientName else ""
        val statementType = StatementUtil.getStatementType(invoice)
        val partyType = PartyUtil.getPartyType(statementType)

        //get hint
        var hint = ""
        // The hint appears only when there is no client or the client name is blank, for example
        // No followed by the party display name.
        if (client == null || StringUtil.isEmpty(client.clientName))
            hint = "No " + PartyUtil.getPartyDisplayName(statementType)

        // The title is Supplier for the supplier party type and Bill To for any other.
        return p.build.buildCatBox(
            CatBoxType.CLIENT,
            if (partyType == PartyType.SUPPLIER) "Supplier" else "Bill To",
            name,
            hint,
            R.drawable.ic_person_black,
            true
        )
    }
}
