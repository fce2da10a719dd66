package com.evvitec.invoice.business.interfaces.abstracts.fragments

/*
Interface called when receiving facilitation to exited from multi-selection mode
 */

interface MultipleSelectionListener {
    fun onCancelledMultiSelection()
    /**
     * Called with the statement id chosen during multi-selection.
     */
    fun onReceiveMultiSelection(stmtId: String)
}
