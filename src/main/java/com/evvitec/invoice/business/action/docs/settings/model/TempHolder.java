/*
 * Plain settings model stored by TempPrefActions under "temp_settings". It holds email message and
 * footer options, custom texts for invoice and estimate emails, a PDF text scale, a
 * large-list-view flag and an app-lock flag. Booleans start false, ints zero and Strings null
 * until set, so code reading the text fields must allow for null.
 */
package com.evvitec.invoice.business.action.docs.settings.model;

public class TempHolder {
    /**
     * Name format choice held as an int code; its meaning is set by the code that reads it, and
     * zero is the unset value.
     */
    private int emailNameFormatType;
    // holds user selected registered email message option.
    private boolean emailCustomMessageStatus;
    /**
     * Flag for leaving invoice details out of emails; false until set.
     */
    private boolean emailInvDetailsOff;
    /**
     * Flag for leaving the email footer out; false until set.
     */
    private boolean emailFooterOff;
    /**
     * Status flag whose name pairs it with emailFooterCustomText, the way emailCustomMessageStatus
     * pairs with emailMsgCustomText.
     */
    private boolean emailFooterCustomTextStatus;
    /**
     * Custom email message text; null until a value is set.
     */
    private String emailMsgCustomText;
    /**
     * Custom email footer text; null until a value is set.
     */
    private String emailFooterCustomText;
    // holds user selected pdf size option.
    private int pdfTextScale;


    //custom message for estimate
    private String emailMsgCustomTextEstimate;
    //estimate mail custom message status
    private boolean emailCustomMessageStatusEstimate;
    //invoice large view status (true: large view enable, false: large view no)
    private boolean listLargeViewEnabled;
    //app lock status
    private boolean appLocked;

    /**
     * Returns the stored code unchanged, zero if never set.
     */
    public int getEmailNameFormatType() {
        return emailNameFormatType;
    }

    public void setEmailNameFormatType(int emailNameFormatType) {
        this.emailNameFormatType = emailNameFormatType;
    }

    public boolean isEmailCustomMessageStatus() {
        return emailCustomMessageStatus;
    }

    public void setEmailCustomMessageStatus(boolean emailCustomMessageStatus) {
        this.emailCustomMessageStatus = emailCustomMessageStatus;
    }

    public boolean isEmailInvDetailsOff() {
        return emailInvDetailsOff;
    }

    public void setEmailInvDetailsOff(boolean emailInvDetailsOff) {
        this.emailInvDetailsOff = emailInvDetailsOff;
    }

    public boolean isEmailFooterOff() {
        return emailFooterOff;
    }

    public void setEmailFooterOff(boolean emailFooterOff) {
        this.emailFooterOff = emailFooterOff;
    }

    public boolean isEmailFooterCustomTextStatus() {
        return emailFooterCustomTextStatus;
    }

    public void setEmailFooterCustomTextStatus(boolean emailFooterCustomTextStatus) {
        this.emailFooterCustomTextStatus = emailFooterCustomTextStatus;
    }

    /**
     * May return null when no custom text has been saved.
     */
    public String getEmailMsgCustomText() {
        return emailMsgCustomText;
    }

    public void setEmailMsgCustomText(String emailMsgCustomText) {
        this.emailMsgCustomText = emailMsgCustomText;
    }

    /**
     * May return null when no custom footer text has been saved.
     */
    public String getEmailFooterCustomText() {
        return emailFooterCustomText;
    }

    public void setEmailFooterCustomText(String emailFooterCustomText) {
        this.emailFooterCustomText = emailFooterCustomText;
    }

    /**
     * Returns the stored scale unchanged, zero if never set.
     */
    public int getPdfTextScale() {
        return pdfTextScale;
    }

    public void setPdfTextScale(int pdfTextScale) {
        this.pdfTextScale = pdfTextScale;
    }

    /**
     * May return null when no estimate text has been saved.
     */
    public String getEmailMsgCustomTextEstimate() {
        return emailMsgCustomTextEstimate;
    }

    public void setEmailMsgCustomTextEstimate(String emailMsgCustomTextEstimate) {
        this.emailMsgCustomTextEstimate = emailMsgCustomTextEstimate;
    }

    public boolean isEmailCustomMessageStatusEstimate() {
        return emailCustomMessageStatusEstimate;
    }

    public void setEmailCustomMessageStatusEstimate(boolean emailCustomMessageStatusEstimate) {
        this.emailCustomMessageStatusEstimate = emailCustomMessageStatusEstimate;
    }

    public boolean isListLargeViewEnabled() {
        return listLargeViewEnabled;
    }

    public void setListLargeViewEnabled(boolean listLargeViewEnabled) {
        this.listLargeViewEnabled = listLargeViewEnabled;
    }

    /**
     * Reads the stored lock flag; persisting a change needs TempPrefActions.saveTempHolder.
     */
    public boolean isAppLocked() {
        return appLocked;
    }

    public void setAppLocked(boolean appLocked) {
        this.appLocked = appLocked;
    }
}
