/*
 * Assembles FilterQryParams from the applied filter and sort. build copies the client ids and
 * statement number, hands dates to Dates and amounts to Amounts, then sets the sort fields. A
 * single FilterQryParams is created in the constructor and is updated and returned on every call,
 * so any reference kept from an earlier build sees the new values.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.params;

import com.evvitec.invoice.business.actions.docs.statement.filterbox.FSHelperChild;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.docs.statement.filter.Sort;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public class ParamBuilder extends FSHelperChild {

    private Amounts amountAction = new Amounts();
    private Dates datesAction = new Dates();
    private FilterQryParams qryParams;

    public ParamBuilder(FilterAndSort p) {
        super(p);
        // Created once for the statement type known at construction time; later builds only
        // overwrite its fields.
        qryParams = new FilterQryParams(getP().getStatementType());
    }

    public Filter getAppliedFilter() {
        return getP().getFilterAction().getAppliedFilter();
    }

    public Sort getAppliedSort() {
        return getP().getSortAction().getAppliedSort();
    }

    /**
     * Fields that Amounts leaves untouched, such as bounds when the availability flag is false,
     * keep their values from the previous build.
     */
    public FilterQryParams build() {
        Filter filter = getAppliedFilter();
        qryParams.setClientIds(filter.getClientIds());
        qryParams.setStatementNo(filter.getStatementNo());
        datesAction.appendIssuedDate(qryParams, filter);
        datesAction.appendDueDate(qryParams, filter);
        amountAction.appendPaidAmt(qryParams, filter);
        amountAction.appendTotalAmt(qryParams, filter);
        qryParams.setSortBy(getAppliedSort().getSortBy());
        qryParams.setSortType(getAppliedSort().getSortType());
        return qryParams;
    }

    public FilterQryParams getQryParams() {
        return qryParams;
    }

    public void setQryParams(FilterQryParams qryParams) {
        this.qryParams = qryParams;
    }
}
