/*
 * Builds the edit-screen state for one item bucket and hands it to three helpers that share this
 * controller. getProps loads the bucket by id, or starts from an empty ItemBucket when none is
 * found. It turns stored numbers into display text and takes the custom-field settings from the
 * data holder. Stocks then adds the stock-allocation values. Persist writes edited props back to
 * the database, and Mapping flattens them into a map. The helpers are built with this controller
 * and reach the DAO and actions through it, so the access points are declared before them.
 */
package com.evvitec.invoice.business.controller.docs.inventory.edit

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.inventory.EditItemBucketProps
import com.evvitec.invoice.business.models.props.docs.stmt.children.CustomFieldHolder
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.math.BigDecimal

class EditItemBucketController(context: Context, user: User): SimpleHelperParent(context) {

    // access points
    val commonDAO = CommonDAO(context, user)
    /**
     * Stocks reads the availability summary through this member.
     */
    val inventoryActions = InventoryActions(context, user)
    /**
     * The source of the custom-field switches and labels used by getProps and
     * updateCustomFieldsOnly.
     */
    val dataHolderActions = DataHolderActions(context, user)

    // helper objects
    val persist = Persist(this)
    val mapping = Mapping(this)
    val stocks = Stocks(this)

    // action methods

    fun getProps(itemBucketId: String?): EditItemBucketProps {
        val dataHolder: DataHolder = dataHolderActions.dataHolderSafe
        val existingBucket: ItemBucket? = commonDAO.myItemBucketDao.getItemBucket(itemBucketId)
        val itemBucket: ItemBucket = existingBucket ?: ItemBucket()
        // A null lookup, including a null or unknown id, means a new bucket, and every later
        // default follows from this flag.
        val isNew: Boolean = existingBucket == null
        val qtyObj: BigDecimal = BigUtils.getBigDecimalNo(itemBucket.quantity)
        val priceObj: BigDecimal = BigUtils.getBigDecimalNo(itemBucket.unitCost)
        // A quantity of 0 or 1 is shown blank, so the field stays empty for the default case. For
        // example, a stored "1" shows as "" and a stored "2.500" shows as trimmed text. Persist
        // turns a blank quantity back into "1".
        val qty: String = if (qtyObj.compareTo(BigDecimal.ZERO) == 0 ||
                qtyObj.compareTo(BigDecimal.ONE) == 0) "" else BigUtils.getTextDecimal3TrimZeros(itemBucket.quantity)
        // A zero unit cost shows as blank, so the user sees an empty field rather than "0".
        val price: String = if (priceObj.compareTo(BigDecimal.ZERO) == 0) "" else
            BigUtils.getTextDecimal3TrimZeros(itemBucket.unitCost)
        val description: String = StringUtil.trim(itemBucket.description)
        val flagSk: Boolean = itemBucket.flagSk == 1
        // Each custom field pairs the data holder's on/off switch and label, with "Field 1" or
        // "Field 2" given as alternate text, with the trimmed value stored on the bucket.
        val customField1: CustomFieldHolder = CustomFieldHolder(dataHolder.itF1,
                StringUtil.getAlternateText(dataHolder.labelItF1, "Field 1"), StringUtil.trim(itemBucket.f1))
        val customField2: CustomFieldHolder = CustomFieldHolder(dataHolder.itF2,
                StringUtil.getAlternateText(dataHolder.labelItF2, "Field 2"), StringUtil.trim(itemBucket.f2))

        // main item + custom fields
        val props = EditItemBucketProps(isNew, itemBucket, false, description, price,
                qty, flagSk, customField1, customField2)

        // allocation related props
        stocks.appendStockProps(props, itemBucket)
        // By this point the stock props are filled in, and isNewStock is set as well.
        return props
    }

    /**
     * Refreshes only the switches and labels from the current data holder. The values the user
     * typed in the two custom fields are kept.
     */
    fun updateCustomFieldsOnly(props: EditItemBucketProps) {
        val dataHolder: DataHolder = dataHolderActions.dataHolderSafe
        props.customField1.isActive = dataHolder.itF1
        props.customField1.label = StringUtil.getAlternateText(dataHolder.labelItF1, "Field 1")
        props.customField2.isActive = dataHolder.itF2
        props.customField2.label = StringUtil.getAlternateText(dataHolder.labelItF2, "Field 2")
    }

}
