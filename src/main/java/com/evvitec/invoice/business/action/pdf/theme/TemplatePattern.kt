/*
 * Names the two page layouts a PDF theme can select.
 */
package com.evvitec.invoice.business.action.pdf.theme

enum class TemplatePattern {
    DEFAULT, FULL_BANNER
}
