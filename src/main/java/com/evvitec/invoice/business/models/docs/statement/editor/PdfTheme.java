/*
 * Holds one theme as plain properties: nine strings, a TemplatePattern and a premium flag. Every
 * setter stores its argument unchanged and every getter returns it, so a field nobody set reads as
 * null, or false for premium. priority and flagActive stay text here, and any number or flag they
 * encode is left to callers.
 */
package com.evvitec.invoice.business.models.docs.statement.editor;

import com.evvitec.invoice.business.actions.pdf.theme.TemplatePattern;

/**
 * One Theme element of the pdf_themes_list.xml asset, as read by ThemeBuilder. Every text field
 * holds the trimmed tag text.
 */
public class PdfTheme {

    /**
     * All nine String fields share one declaration, and each defaults to null.
     */
    private String themeId, name, css, priority, flagActive, hint, thumbNail, mainClassName, subClassName;
    /**
     * This class only keeps the reference to the pattern and never builds or inspects it.
     */
    private TemplatePattern pattern;
    private boolean premium;

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TemplatePattern getPattern() {
        return pattern;
    }

    public void setPattern(TemplatePattern pattern) {
        this.pattern = pattern;
    }

    public String getCss() {
        return css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getFlagActive() {
        return flagActive;
    }

    public void setFlagActive(String flagActive) {
        this.flagActive = flagActive;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public String getMainClassName() {
        return mainClassName;
    }

    public void setMainClassName(String mainClassName) {
        this.mainClassName = mainClassName;
    }

    public String getSubClassName() {
        return subClassName;
    }

    public void setSubClassName(String subClassName) {
        this.subClassName = subClassName;
    }

    /**
     * Kotlin callers read both "premium" and "isPremium", so both getters exist.
     */
    public boolean getPremium() {
        return premium;
    }

    /**
     * Reads the same field as getPremium, so the two getters can never disagree.
     */
    public boolean isPremium() {
        return premium;
    }

    /**
     * The only writer of premium; both getters return what it stores, which is false by default.
     */
    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
