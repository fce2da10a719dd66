/*
 * Mutable parameter bag grouping a time range (startDurationTime to endDurationTime), a paging
 * window (itemPosition, itemLength), an andFilterSubQry fragment, a forceFlag, an estimation
 * switch and an amount column name. It only stores values. Nothing here checks that start precedes
 * end or that itemLength is positive. It has the same fields as ReportQuery plus amtColumnName.
 */
package com.evvitec.invoice.business.models.reports.overview.qry;

public class OverviewQry {

    /**
     * amtColumnName is a plain String with no check on its content; it stays null until set.
     */
    private String amtColumnName;
    private long startDurationTime;
    private long endDurationTime;
    private int itemPosition;
    private int itemLength;
    /**
     * andFilterSubQry is stored exactly as given and is null by default.
     */
    private String andFilterSubQry;
    private int forceFlag;
    private boolean estimation;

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

    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public boolean isEstimation() {
        return estimation;
    }

    public void setEstimation(boolean estimation) {
        this.estimation = estimation;
    }

    public String getAmtColumnName() {
        return amtColumnName;
    }

    public void setAmtColumnName(String amtColumnName) {
        this.amtColumnName = amtColumnName;
    }
}
