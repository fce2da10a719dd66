/*
 * Pairs a sort column with the button that selects it, so SortForm can highlight the matching
 * button.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.widget.Button
import com.evvitec.invoice.business.enums.statement.CommonColumn

internal data class RefSortColumn(val sortColumn: CommonColumn, val button: Button)
