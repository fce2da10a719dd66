/*
 * Holds the temporary settings that TempPrefActions loads and saves: invoice email naming and text
 * options, the estimate versions of the message options, PDF text scale, the large list view flag
 * and the app lock flag. All twelve fields are plain values, each with a getter and a setter that
 * do no checks, so a freshly constructed instance holds 0, false or null.
 */
package com.evvitec.invoice.business.actions.docs.settings.model;

public class TempHolder {
    // Invoice name format for emails
    private int emailNameFormatType;

    // Email text options
    private boolean emailCustomMessageStatus, emailInvDetailsOff, emailFooterOff, emailFooterCustomTextStatus;
    /**
     * These two texts are objects, so they read null until set, while the boolean flags beside
     * them start false.
     */
    private String emailMsgCustomText, emailFooterCustomText;

    // Adjusts text size on pdf
    private int pdfTextScale;

    // Same as above except for estimates
    private String emailMsgCustomTextEstimate;
    /**
     * Estimate counterpart of emailCustomMessageStatus, kept separate from the invoice flag so the
     * two can differ.
     */
    private boolean emailCustomMessageStatusEstimate;

    // Whether the list uses the large view
    private boolean listLargeViewEnabled;

    // Whether the app is locked
    private boolean appLocked;

    public int getEmailNameFormatType() {
        return emailNameFormatType;
    }

    /**
     * Takes any int; no set of allowed format codes is checked here.
     */
    public void setEmailNameFormatType(int emailNameFormatType) {
        this.emailNameFormatType = emailNameFormatType;
    }

    public boolean isEmailCustomMessageStatus() {
        return emailCustomMessageStatus;
    }

    /**
     * This flag and emailMsgCustomText are separate fields; setting the text does not change the
     * flag.
     */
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

    /**
     * Like the message flag, this is stored apart from emailFooterCustomText, and setting one
     * leaves the other unchanged.
     */
    public void setEmailFooterCustomTextStatus(boolean emailFooterCustomTextStatus) {
        this.emailFooterCustomTextStatus = emailFooterCustomTextStatus;
    }

    public String getEmailMsgCustomText() {
        return emailMsgCustomText;
    }

    public void setEmailMsgCustomText(String emailMsgCustomText) {
        this.emailMsgCustomText = emailMsgCustomText;
    }

    public String getEmailFooterCustomText() {
        return emailFooterCustomText;
    }

    public void setEmailFooterCustomText(String emailFooterCustomText) {
        this.emailFooterCustomText = emailFooterCustomText;
    }

    /**
     * Returns 0 if never set; the holder places no range on the scale.
     */
    public int getPdfTextScale() {
        return pdfTextScale;
    }

    public void setPdfTextScale(int pdfTextScale) {
        this.pdfTextScale = pdfTextScale;
    }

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
     * Only records the flag; nothing in this class acts on it.
     */
    public boolean isAppLocked() {
        return appLocked;
    }

    public void setAppLocked(boolean appLocked) {
        this.appLocked = appLocked;
    }
}
