/*
 * Writes the edited form values back onto the Stock entity held in the props and saves it under
 * the props' bucket id.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_edit

import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.inventory.SkEditProps
import com.evvitec.invoice.business.utilities.InventoryUtil

class Persist constructor(
    parent: SkEditController
) :
    HelperChild(parent) {

    /**
     * Qty and rate text are reformatted through BigUtils, and the entry type is turned into its DB
     * slug before the save.
     */
    fun saveStock(props: SkEditProps) {
        val stock = props.stock
        stock.qty = BigUtils.getTextDecimal3TrimZeros(props.qty)
        stock.rate = BigUtils.getTextDecimal3TrimZeros(props.rate)
        stock.skDate = props.skDate
        stock.entry = InventoryUtil.getEntryTypeDBSlug(props.entry)
        p.commonDAO.myStockDao.saveStock(stock, props.bucketId)
    }
}
