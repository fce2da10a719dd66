/*
 * Two constants, PREF and STATEMENT, with no fields or methods.
 */
package com.evvitec.invoice.business.enums.pref

enum class TermsRequestFrom {
    PREF, STATEMENT
}
