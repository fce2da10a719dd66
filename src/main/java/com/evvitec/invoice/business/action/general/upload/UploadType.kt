/*
 * Selects which server endpoint ImageUploader uses: logo or signature.
 */
package com.evvitec.invoice.business.action.general.upload

enum class UploadType {
    LOGO, SIGNATURE
}
