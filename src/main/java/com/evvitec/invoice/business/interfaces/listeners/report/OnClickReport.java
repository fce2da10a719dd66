/*
 * Click callback that receives an IndexCard and its position.
 */
package com.evvitec.invoice.business.interfaces.listeners.report;

import com.evvitec.invoice.business.models.reports.overview.statements.overview.IndexCard;

public interface OnClickReport {

    void onClick(IndexCard indexCard, int pos);

}
