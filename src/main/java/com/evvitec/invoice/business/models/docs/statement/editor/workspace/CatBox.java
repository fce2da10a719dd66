package com.evvitec.invoice.business.models.docs.statement.editor.workspace;

import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType;

/**
 * One category box of the editor workspace (header, client, payment instructions, ...).
 * catBoxType stays null on a placeholder box.
 */
public class CatBox {

    private CatBoxType catBoxType;
    private String title, subTitle, hint, label;
    private int iconId;
    /**
     * When true the subtitle line shows even while empty, so its hint is seen.
     */
    private boolean showEmpty;

    public CatBoxType getCatBoxType() {
        return catBoxType;
    }

    public void setCatBoxType(CatBoxType catBoxType) {
        this.catBoxType = catBoxType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Java callers use isShowEmpty, Kotlin callers the property "showEmpty", so both getters exist.
     */
    public boolean isShowEmpty() {
        return showEmpty;
    }

    public boolean getShowEmpty() {
        return showEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }
}
