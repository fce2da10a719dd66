/*
 * Offers the PDF themes and the one currently chosen in the user's data holder, with Mapping and
 * Persist helpers that report and store that choice.
 */
package com.evvitec.invoice.business.controller.prefs.invoice_template

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.pdf.theme.ThemeBuilder
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.ChooseTemplateProps

class InvoiceTemplateController(context: Context, val user: User): SimpleHelperParent(context) {

    val dataHolderActions = DataHolderActions(context, user)
    private val themeBuilder = ThemeBuilder(context)
    val mapping = Mapping(this)
    val persist = Persist(this)

    fun getProps(): ChooseTemplateProps {
        val dataHolder = dataHolderActions.dataHolderSafe
        // A null theme list makes !! throw here.
        val themes = themeBuilder.themes!!
        val currentTheme = themeBuilder.getCurrentTheme(dataHolder)

        // The other ChooseTemplateProps fields start as null, false and 0.
        return ChooseTemplateProps(themes, currentTheme, null, false, 0)
    }

}
