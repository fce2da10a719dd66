/*
 * Two-valued tag, COMPANY or CLIENT, with no fields or behaviour.
 */
package com.evvitec.invoice.business.enums

enum class SigSourceType {
    COMPANY, CLIENT
}
