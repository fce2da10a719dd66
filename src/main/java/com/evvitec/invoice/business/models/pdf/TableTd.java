/*
 * Describes one cell for table markup: its text, a class name and an inline style, plus a flag
 * marking header cells.
 */
package com.evvitec.invoice.business.models.pdf;

public class TableTd {

    private String plainText;
    private String styleAttr;
    private String className;
    private boolean isTh;

    /**
     * The constructor leaves isTh false, so a header cell needs setTh(true) afterwards; the
     * parameters take className before styleAttr, which is not the field order.
     */
    public TableTd(String plainText, String className,String styleAttr) {
        this.plainText = plainText;
        this.className = className;
        this.styleAttr = styleAttr;
    }


    public String getPlainText() {
        return plainText;
    }

    public void setPlainText(String plainText) {
        this.plainText = plainText;
    }

    public String getStyleAttr() {
        return styleAttr;
    }

    public void setStyleAttr(String styleAttr) {
        this.styleAttr = styleAttr;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isTh() {
        return isTh;
    }

    public void setTh(boolean th) {
        isTh = th;
    }
}
