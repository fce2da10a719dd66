/*
 * Copies a Filter's amount ranges into FilterQryParams. Both public methods call getBetweenAmt. A
 * null result sets only the availability flag to false and leaves the start and end fields as they
 * were. Otherwise the flag is set to true and both bounds are written as doubles.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.params;

import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.models.docs.statement.filter.AmountFilter;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.general.BetweenAmt;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class Amounts {

    public void appendPaidAmt(FilterQryParams qryParams, Filter filter) {
        BetweenAmt betweenAmt = getBetweenAmt(filter.getPaidAmt());
        if (betweenAmt == null) {
            qryParams.setPaidAmtAvail(false);
        } else {
            qryParams.setPaidAmtAvail(true);
            qryParams.setPaidAmtStart(betweenAmt.getStart());
            qryParams.setPaidAmtEnd(betweenAmt.getEnd());
        }
    }

    public void appendTotalAmt(FilterQryParams qryParams, Filter filter) {
        BetweenAmt betweenAmt = getBetweenAmt(filter.getTotalAmt());
        if (betweenAmt == null) {
            qryParams.setTotalAmtAvail(false);
        } else {
            qryParams.setTotalAmtAvail(true);
            qryParams.setTotalAmtStart(betweenAmt.getStart());
            qryParams.setTotalAmtEnd(betweenAmt.getEnd());
        }
    }

    /**
     * Returns null when the filter is missing or both bounds are empty strings. Otherwise both
     * strings go through BigUtils.getBigDecimalNo, even when only one bound was entered.
     */
    private BetweenAmt getBetweenAmt(AmountFilter amountFilter) {
        if (amountFilter == null) {
            return null;
        }

        if (StringUtil.Companion.isEmptyStrict(amountFilter.getStart()) && StringUtil.Companion.isEmptyStrict(amountFilter.getEnd())) {
            return null;
        }

        BetweenAmt betweenAmt = new BetweenAmt();
        betweenAmt.setStart(BigUtils.getBigDecimalNo(amountFilter.getStart()).doubleValue());
        betweenAmt.setEnd(BigUtils.getBigDecimalNo(amountFilter.getEnd()).doubleValue());
        return betweenAmt;
    }
}
