/*
 * Pairs a sort direction value with its button.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.widget.Button

data class RefSortType(
    val sortType: Int,
    val button: Button
)
