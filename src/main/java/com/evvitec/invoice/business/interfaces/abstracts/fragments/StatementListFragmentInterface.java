/*
 * Lets callers clear a list's multi-selection or refresh it with new filter parameters and a
 * document type.
 */
package com.evvitec.invoice.business.interfaces.abstracts.fragments;

import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public interface StatementListFragmentInterface {

    void clearMultiSelection();

    void refreshParams(FilterQryParams filterQryParams, int docType);
}
