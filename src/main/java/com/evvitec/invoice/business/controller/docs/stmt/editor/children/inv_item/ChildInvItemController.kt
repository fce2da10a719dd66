/*
 * Prepares and refreshes the editing state of one line item on a statement. getProps loads the
 * item, or starts a blank one, and formats quantity and price for display. It takes tax and
 * discount settings from the statement, rates and amounts from the item, and custom fields and
 * currency from the DataHolder. The update methods reload only statement- or settings-derived
 * parts of existing props. Mapping and Persist work on these props through the commonDAO and
 * statementAction held here.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.inv_item

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildItemProps
import com.evvitec.invoice.business.models.props.docs.stmt.children.CustomFieldHolder
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class ChildInvItemController(context: Context, user: User) : SimpleHelperParent(context) {

    val commonDAO: CommonDAO = CommonDAO(context, user)

    val statementAction = StatementActions(context, user)
    val dataHolderActions = DataHolderActions(context, user)
    /**
     * The helpers are declared after commonDAO and the action objects, so those fields are already
     * set when the helpers receive this.
     */
    val persist: Persist = Persist(this)
    val mapping: Mapping = Mapping(this)

    fun getProps(stmt: Invoice, itemId: String?): ChildItemProps {
        val dataHolderSafe: DataHolder = dataHolderActions.dataHolderSafe
        val statementType = StatementUtil.getStatementType(stmt)

        // An itemId that finds no item yields a blank InvoiceItem and isNew true, so adding and
        // editing share one path.
        val foundItem: InvoiceItem? = commonDAO.myInvoiceItemDao.getInvoiceItem(itemId)
        val isNew = foundItem == null
        val invoiceItem = foundItem ?: InvoiceItem()

        val bigQty = BigUtils.getBigDecimalNo(invoiceItem.quantity)
        val bigPrice = BigUtils.getBigDecimalNo(invoiceItem.unitCost)

        val stmtId = stmt._id
        // Quantity 0 or 1 is shown as an empty field, and Persist saves an empty quantity as 1. So
        // an item with quantity 1 opens blank and, if left blank, is saved as 1 again, while
        // quantity 0 also opens blank and is then saved as 1.
        val qty: String = if (bigQty.compareTo(BigDecimal.ZERO) == 0 ||
            bigQty.compareTo(BigDecimal.ONE) == 0
        ) "" else BigUtils.getTextDecimal3TrimZeros(invoiceItem.quantity)

        // Only a zero unit cost is shown blank; unlike quantity, 1 is displayed.
        val price: String = if (bigPrice.compareTo(BigDecimal.ZERO) == 0) "" else BigUtils.getTextDecimal3TrimZeros(
            invoiceItem.unitCost
        )

        val desc = StringUtil.trim(invoiceItem.description)

        val taxMode = TaxUtil.getTaxMode(stmt)
        val taxType = TaxUtil.getTaxType(stmt)

        // tax labels come from the statement
        val txLabel1 = StringUtil.trim(stmt.taxLabel1)
        val txLabel2 = StringUtil.trim(stmt.taxLabel2)
        val txLabel3 = StringUtil.trim(stmt.taxLabel3)

        // tax rates come from the item
        val txRate1 = StringUtil.trim(invoiceItem.taxRate1)
        val txRate2 = StringUtil.trim(invoiceItem.taxRate2)
        val txRate3 = StringUtil.trim(invoiceItem.taxRate3)

        // discount
        val disType = DiscountUtil.getDiscountType(stmt)
        // Discount type is set per statement, while the flat and percent amounts are item values,
        // and Persist saves both amounts.
        val disFlat = StringUtil.trim(invoiceItem.discountFlatAmt)
        val disPercent = StringUtil.trim(invoiceItem.discountPercentage)

        // custom fields
        val customField1 = CustomFieldHolder(
            dataHolderSafe.itF1,
            StringUtil.getAlternateText(dataHolderSafe.labelItF1, "Field 1"),
            StringUtil.trim(invoiceItem.f1)
        )
        // Each custom field holds the settings flag, the label from getAlternateText with a "Field
        // N" default, and the item's stored value.
        val customField2 = CustomFieldHolder(
            dataHolderSafe.itF2,
            StringUtil.getAlternateText(dataHolderSafe.labelItF2, "Field 2"),
            StringUtil.trim(invoiceItem.f2)
        )

        // currency
        val symbol = StringUtil.trim(dataHolderSafe.currencyCode)
        // symbol holds the currency code and sign holds the currency symbol, matching the named
        // arguments below.
        val sign = StringUtil.trim(dataHolderSafe.currencySymbol)

        return ChildItemProps(
            isNew,
            stmtId,
            statementType,
            invoiceItem,
            qty,
            price,
            desc,
            currencyCode = symbol,
            currencySymbol = sign,
            taxMode = taxMode,
            taxType = taxType,
            txLabel1 = txLabel1,
            txLabel2 = txLabel2,
            txLabel3 = txLabel3,
            txRate1 = txRate1,
            txRate2 = txRate2,
            txRate3 = txRate3,
            disType = disType,
            disFlat = disFlat,
            disPercent = disPercent,
            customField1 = customField1,
            customField2 = customField2
        )
    }

    /**
     * we show custom label or default label
     */
    fun updateCustomFieldsOnly(props: ChildItemProps) {
        // Rereads the DataHolder so a label or flag changed in settings shows, while the custom
        // field values already typed are kept.
        val dataHolderSafe = dataHolderActions.dataHolderSafe

        props.customField1.isActive = dataHolderSafe.itF1
        props.customField1.label = StringUtil.getAlternateText(dataHolderSafe.labelItF1, "Field 1")

        props.customField2.isActive = dataHolderSafe.itF2
        props.customField2.label = StringUtil.getAlternateText(dataHolderSafe.labelItF2, "Field 2")
    }

    /**
     * refreshes the item's tax data from the statement.
     */
    fun updateItemTaxData(props: ChildItemProps) {
        // getInvoiceSafe reloads the statement by id and type; only its tax mode, type and labels
        // replace those in props, so the item's own rates stay as entered.
        val invoice = statementAction.initialize.getInvoiceSafe(props.stmtId, props.stmtType)
        props.taxMode = TaxUtil.getTaxMode(invoice)
        props.taxType = TaxUtil.getTaxType(invoice)
        props.txLabel1 = StringUtil.trim(invoice.taxLabel1)
        props.txLabel2 = StringUtil.trim(invoice.taxLabel2)
        props.txLabel3 = StringUtil.trim(invoice.taxLabel3)
    }

    /**
     * refreshes the item's discount type from the statement.
     */
    fun updateItemDiscountData(props: ChildItemProps) {
        // Only the discount type is refreshed; the flat and percent values in props stay as they
        // were.
        val invoice = statementAction.initialize.getInvoiceSafe(props.stmtId, props.stmtType)
        props.disType = DiscountUtil.getDiscountType(invoice)
    }
}
