/*
 * Turns the stored data holder into editable account input props and passes checking and saving to
 * the Validate and Persist helpers, which both receive this controller. The props getter reads the
 * data holder and passes trimmed copies of the business, currency, logo and signature fields.
 * Validate checks the result, and Persist writes it back through dataHolderAction.
 */
package com.evvitec.invoice.business.controller.account.input

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.account.AccountInputProps
import com.evvitec.invoice.business.utilities.lib.StringUtil.Companion.trim

class AccountInputController(context: Context, val user: User) : SimpleHelperParent(context) {

    val dataHolderAction = DataHolderActions(context, user)
    val persist = Persist(this)
    val validate = Validate(this)

    val props: AccountInputProps
        get() {
            // Each read of props calls dataHolderSafe again and builds a new props object, so a
            // caller that reads props twice gets two separate objects.
            val dataHolder = dataHolderAction.dataHolderSafe
            return AccountInputProps(
                    dataHolder, 0,
                    trim(dataHolder.busName),
                    trim(dataHolder.busAddr1),
                    trim(dataHolder.busAddr2),
                    trim(dataHolder.busAddr3),
                    trim(dataHolder.countryName),
                    trim(dataHolder.currencyCode),
                    trim(dataHolder.currencySymbol),
                    trim(dataHolder.defaultCurrency),
                    trim(dataHolder.currencyMicro),
                    trim(dataHolder.currencyMacro),
                    trim(dataHolder.logoPath),
                    trim(dataHolder.logoUrl),
                    trim(dataHolder.signaturePath),
                    trim(dataHolder.signatureUrl),
                    trim(dataHolder.signatureDesign)
            )
        }


}
