/*
 * Declares a statement image upload from a file path with a boolean result.
 */
package com.evvitec.invoice.business.interfaces.statement;

public interface ImageUploadInterface {

    boolean processStatementImageUpload(String imageFilePath);
}
