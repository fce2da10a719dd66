/*
 * Serializable set of filter and sort criteria. It holds a StatementType given at construction, a
 * list of client ids, a statement number, issued and due date ranges, paid and total amount ranges
 * each paired with an Avail flag, free search text, and sortBy and sortType ints. It has no logic;
 * every field is read and written through plain getters and setters.
 */
package com.evvitec.invoice.business.parcels.statement;

import com.evvitec.invoice.business.enums.statement.StatementType;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs the runtime value of every non-transient field to be serializable, so
 * the List handed to setClientIds must be a serializable implementation.
 */
public class FilterQryParams implements Serializable {

    private StatementType statementType;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * here.
     */
    private List<String> clientIds;
    private String statementNo;
    /**
     * Date bounds are longs that default to 0, and nothing checks that a start comes before its
     * end.
     */
    private long issuedDateStart;
    private long issuedDateEnd;
    private long dueStart;
    private long dueEnd;
    /**
     * Each Avail flag is kept apart from its range, so a range of 0 to 0 can still be stored
     * alongside a true flag. The flags default to false and the bounds to 0.0; the total amount
     * fields below follow the same pattern.
     */
    private boolean paidAmtAvail;
    private double paidAmtStart;
    private double paidAmtEnd;
    private boolean totalAmtAvail;
    private double totalAmtStart;
    private double totalAmtEnd;
    private String searchText;
    /**
     * sortBy and sortType are raw ints with no range check and default to 0.
     */
    private int sortBy;
    private int sortType;

    /**
     * The only constructor takes the StatementType and does not reject null. Every other field
     * starts at its Java default (null, 0, 0.0 or false).
     */
    public FilterQryParams(StatementType statementType) {
        this.statementType = statementType;
    }

    public StatementType getStatementType() {
        return statementType;
    }

    public void setStatementType(StatementType statementType) {
        this.statementType = statementType;
    }

    public List<String> getClientIds() {
        return clientIds;
    }

    public void setClientIds(List<String> clientIds) {
        this.clientIds = clientIds;
    }

    public String getStatementNo() {
        return statementNo;
    }

    public void setStatementNo(String statementNo) {
        this.statementNo = statementNo;
    }

    public long getIssuedDateStart() {
        return issuedDateStart;
    }

    public void setIssuedDateStart(long issuedDateStart) {
        this.issuedDateStart = issuedDateStart;
    }

    public long getIssuedDateEnd() {
        return issuedDateEnd;
    }

    public void setIssuedDateEnd(long issuedDateEnd) {
        this.issuedDateEnd = issuedDateEnd;
    }

    public long getDueStart() {
        return dueStart;
    }

    public void setDueStart(long dueStart) {
        this.dueStart = dueStart;
    }

    public long getDueEnd() {
        return dueEnd;
    }

    public void setDueEnd(long dueEnd) {
        this.dueEnd = dueEnd;
    }

    public boolean isPaidAmtAvail() {
        return paidAmtAvail;
    }

    public void setPaidAmtAvail(boolean paidAmtAvail) {
        this.paidAmtAvail = paidAmtAvail;
    }

    public double getPaidAmtStart() {
        return paidAmtStart;
    }

    public void setPaidAmtStart(double paidAmtStart) {
        this.paidAmtStart = paidAmtStart;
    }

    public double getPaidAmtEnd() {
        return paidAmtEnd;
    }

    public void setPaidAmtEnd(double paidAmtEnd) {
        this.paidAmtEnd = paidAmtEnd;
    }

    public boolean isTotalAmtAvail() {
        return totalAmtAvail;
    }

    public void setTotalAmtAvail(boolean totalAmtAvail) {
        this.totalAmtAvail = totalAmtAvail;
    }

    public double getTotalAmtStart() {
        return totalAmtStart;
    }

    public void setTotalAmtStart(double totalAmtStart) {
        this.totalAmtStart = totalAmtStart;
    }

    public double getTotalAmtEnd() {
        return totalAmtEnd;
    }

    public void setTotalAmtEnd(double totalAmtEnd) {
        this.totalAmtEnd = totalAmtEnd;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
