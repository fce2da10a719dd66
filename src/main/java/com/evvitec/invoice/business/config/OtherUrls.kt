/*
 * Holds one privacy URL; both environments set the same value.
 */
package com.evvitec.invoice.business.config

data class OtherUrls(
        val PRIVACY: String)
