/*
 * Chooses which endpoint ImageUploader calls: the logo one or the signature one.
 */
package com.evvitec.invoice.business.actions.general.upload

enum class UploadType {
    LOGO, SIGNATURE
}
