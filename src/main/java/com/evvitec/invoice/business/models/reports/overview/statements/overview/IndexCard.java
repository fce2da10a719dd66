/*
 * Holds the display data of one overview card; every value arrives through a setter and comes back
 * unchanged, so the card does no formatting or counting of its own.
 */
package com.evvitec.invoice.business.models.reports.overview.statements.overview;

import com.evvitec.invoice.business.enums.statement.StatementType;

/**
 * One card of the overview report: a status bucket of one statement type, with its amount and
 * count label as display text. colorId is a colour resource id, 0 when unset.
 */
public class IndexCard {

    /**
     * amt and itemCount are already text, so any number formatting happens before the setter is
     * called.
     */
    private String title, hint, amt, itemCount, activityTitle;
    /**
     * statusFlag, like colorId, is 0 on a new card until set.
     */
    private int colorId, statusFlag;
    /**
     * statementType stays null until set, so a reader must handle a card without a type.
     */
    private StatementType statementType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(int statusFlag) {
        this.statusFlag = statusFlag;
    }

    public StatementType getStatementType() {
        return statementType;
    }

    public void setStatementType(StatementType statementType) {
        this.statementType = statementType;
    }
}
