/*
 * Callbacks a statement list sends for a tapped, long-pressed or multi-selected row.
 */
package com.evvitec.invoice.business.adapters.home

import com.evvitec.invoice.business.models.reports.overview.InvoiceRow

interface StatementListClickListener {

    fun onClick(row: InvoiceRow)

    fun openMenu(row: InvoiceRow)

    fun onMultiItemSelect(row: InvoiceRow)
}
