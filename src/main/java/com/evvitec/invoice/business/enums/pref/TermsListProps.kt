/*
 * Immutable holder for a single TermsRequestFrom value, with data-class equality and copy.
 */
package com.evvitec.invoice.business.enums.pref

data class TermsListProps(val requestFrom: TermsRequestFrom)
