/*
 * Supplies and saves the receipt template preference: props lists the themes from
 * ReceiptThemeManager and picks the current one from the stored data holder, while Persist writes
 * the chosen theme id back and Mapping puts it in a map.
 */
package com.evvitec.invoice.business.controller.prefs.receipt_template

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.payment.receipt.theme.ReceiptThemeManager
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.ReceiptTemplateProps

class ReceiptTemplateController(context: Context, val user: User) : SimpleHelperParent(context) {

    val dataHolderActions: DataHolderActions = DataHolderActions(context, user)

    private val receiptThemeManager: ReceiptThemeManager = ReceiptThemeManager(context)
    val mapping: Mapping = Mapping(this)
    val persist: Persist = Persist(this)
    /**
     * Built anew on each read, so it follows the latest saved holder; the preview fields always
     * start as null, hidden and at position 0.
     */
    val props: ReceiptTemplateProps
        get() {
            val dataHolderSafe = dataHolderActions.dataHolderSafe
            return ReceiptTemplateProps(
                    themes = receiptThemeManager.getThemesList(),
                    currentTheme = receiptThemeManager.getCurrentTheme(dataHolderSafe),
                    tempTheme = null, showPreview = false, themePosition = 0
            )
        }

}
