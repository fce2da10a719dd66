/*
 * Pairs a sort column with the button that selects it.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.widget.Button

import com.evvitec.invoice.business.enums.statement.CommonColumn

data class RefSortColumn(
    val sortColumn: CommonColumn,
    val button: Button
)
