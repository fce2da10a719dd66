/*
 * Describes the summary card for one statement: title, description, sent text and date, background
 * colour, two int image fields, sent and starred status values and a flag type. It is a plain bean
 * filled through setters. Nothing inside relates the fields, so the sent date, sent text and sent
 * status can disagree unless the caller sets them together.
 */
package com.evvitec.invoice.business.models.docs.statement.editor.workspace;

import com.evvitec.invoice.business.enums.statement.StatusFlagType;

public class TitleCard {

    /**
     * sentDate is text, unlike the numeric paidDate in InvoiceResult, so any date formatting
     * happens before it is set; bgColor is likewise stored unparsed.
     */
    private String title,sentDesc,bgColor,description,sentDate;
    /**
     * These are ints rather than booleans, so the caller chooses the encoding; all four are 0 on a
     * card whose setters were never called.
     */
    private int resIdImgStatus,resIdImgSent,statusSent,statusStarred;
    /**
     * Unlike the int fields, this enum reference stays null until setStatusFlagType is called.
     */
    private StatusFlagType statusFlagType;

    public StatusFlagType getStatusFlagType() {
        return statusFlagType;
    }

    public void setStatusFlagType(StatusFlagType statusFlagType) {
        this.statusFlagType = statusFlagType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSentDesc() {
        return sentDesc;
    }

    public void setSentDesc(String sentDesc) {
        this.sentDesc = sentDesc;
    }

    public int getResIdImgStatus() {
        return resIdImgStatus;
    }

    public void setResIdImgStatus(int resIdImgStatus) {
        this.resIdImgStatus = resIdImgStatus;
    }

    public int getResIdImgSent() {
        return resIdImgSent;
    }

    public void setResIdImgSent(int resIdImgSent) {
        this.resIdImgSent = resIdImgSent;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatusSent() {
        return statusSent;
    }

    public void setStatusSent(int statusSent) {
        this.statusSent = statusSent;
    }

    public int getStatusStarred() {
        return statusStarred;
    }

    public void setStatusStarred(int statusStarred) {
        this.statusStarred = statusStarred;
    }

    public String getSentDate() {
        return sentDate;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }
}
