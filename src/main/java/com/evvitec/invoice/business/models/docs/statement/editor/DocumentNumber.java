package com.evvitec.invoice.business.models.docs.statement.editor;

/**
 * A statement number split in two: "INV-009" has prefix "INV-" and postFix 9.
 */
public class DocumentNumber {

    private String prefix;
    private long postFix;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public long getPostFix() {
        return postFix;
    }

    public void setPostFix(long postFix) {
        this.postFix = postFix;
    }
}
