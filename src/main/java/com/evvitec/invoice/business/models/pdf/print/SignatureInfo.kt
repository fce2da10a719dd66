/*
 * Signature settings for the printed statement: issuer and client signature paths and
 * designations, an agreement text, and a position from LayoutPosition.
 */
package com.evvitec.invoice.business.models.pdf.print

class SignatureInfo {
    var path: String? = null

    var designation: String? = null

    lateinit var position: LayoutPosition

    lateinit var agreement: String

    var showClientSign = false
    var clientPath: String? = null

    var clientDesign: String? = null

    enum class LayoutPosition {
        NONE, SUMMARY, TERMS, BOTH
    }
}
