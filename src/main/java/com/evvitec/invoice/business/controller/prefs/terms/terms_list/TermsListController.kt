/*
 * Turns the launching Activity's intent into TermsListProps, and dataHolderActions is built once
 * per controller for the given user.
 */
package com.evvitec.invoice.business.controller.prefs.terms.terms_list

import android.app.Activity
import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.pref.TermsListProps
import com.evvitec.invoice.business.enums.pref.TermsRequestFrom

class TermsListController(context: Context, val user: User): SimpleHelperParent(context) {

    //CLASS ACCESSOR
    val dataHolderActions = DataHolderActions(context, user)

    //MODEL FUNCTIONS
    fun getProps(activity: Activity): TermsListProps {
        // The cast throws if "from_activity" is missing or holds another type, so the launcher
        // must put a TermsRequestFrom under that key.
        val from = activity.intent.getSerializableExtra("from_activity") as TermsRequestFrom
        return TermsListProps(from)
    }

}
