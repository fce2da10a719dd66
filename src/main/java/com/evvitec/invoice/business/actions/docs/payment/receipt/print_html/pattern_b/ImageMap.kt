/*
 * Pairs a bundled image's asset file name with an alias string.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b

data class ImageMap(
    val assetFile : String,
    val alias : String
)
