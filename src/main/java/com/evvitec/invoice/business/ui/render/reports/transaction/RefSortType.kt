/*
 * Pairs a sort direction value (-1 or 1 in SortForm) with its button.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.widget.Button

internal data class RefSortType(val sortType: Int, val button: Button)
