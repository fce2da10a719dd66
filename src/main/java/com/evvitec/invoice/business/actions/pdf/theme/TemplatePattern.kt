/*
 * Lists the two layout patterns a PDF theme can use.
 */
package com.evvitec.invoice.business.actions.pdf.theme

enum class TemplatePattern {
    DEFAULT,
    FULL_BANNER
}
