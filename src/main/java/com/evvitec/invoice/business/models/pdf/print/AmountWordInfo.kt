/*
 * Three lateinit strings; reading one before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.evvitec.invoice.business.models.pdf.print

class AmountWordInfo {
    lateinit var desc: String
    lateinit var h1: String
    lateinit var h2: String
}
