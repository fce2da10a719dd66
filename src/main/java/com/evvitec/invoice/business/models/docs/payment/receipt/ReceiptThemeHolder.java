package com.evvitec.invoice.business.models.docs.payment.receipt;

/**
 * One entry of assets data/receipt_themes.json, read with Gson; the JSON keys are the field names.
 * thumbnail is an asset path of the theme's preview image.
 */
public class ReceiptThemeHolder {

    private String themeId;
    private String thumbnail;

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
