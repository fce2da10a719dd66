/*
 * Holds an asset file path together with an alias string for it.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

data class FontMap(
    val assetFile: String,
    val alias: String
)
