/*
 * Mutable holder for the same range, paging, filter, estimation and forceFlag values as
 * OverviewQry, without amtColumnName. The two classes share no supertype, so neither can be passed
 * where the other is expected.
 */
package com.evvitec.invoice.business.models.reports.overview.qry;

public class ReportQuery {

    /**
     * Both time bounds are longs that default to 0 and are stored without checking their order.
     */
    private long startDurationTime;
    private long endDurationTime;
    /**
     * itemPosition and itemLength default to 0 and accept any int, negatives included.
     */
    private int itemPosition;
    private int itemLength;
    private String andFilterSubQry;
    private boolean estimation;
    /**
     * forceFlag is an int rather than a boolean, so it can hold values other than 0 and 1.
     */
    private int forceFlag;

    public long getStartDurationTime() {
        return startDurationTime;
    }

    public void setStartDurationTime(long startDurationTime) {
        this.startDurationTime = startDurationTime;
    }

    public long getEndDurationTime() {
        return endDurationTime;
    }

    public void setEndDurationTime(long endDurationTime) {
        this.endDurationTime = endDurationTime;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getItemLength() {
        return itemLength;
    }

    public void setItemLength(int itemLength) {
        this.itemLength = itemLength;
    }

    public String getAndFilterSubQry() {
        return andFilterSubQry;
    }

    public void setAndFilterSubQry(String andFilterSubQry) {
        this.andFilterSubQry = andFilterSubQry;
    }

    public boolean isEstimation() {
        return estimation;
    }

    public void setEstimation(boolean estimation) {
        this.estimation = estimation;
    }

    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

}
