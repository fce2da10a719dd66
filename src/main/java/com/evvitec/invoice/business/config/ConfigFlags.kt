/*
 * Six boolean switches, passed by position in this order by both environment classes.
 */
package com.evvitec.invoice.business.config

data class ConfigFlags(
        val SYNC: Boolean,
        val SYNC_TEST: Boolean,
        val HIDE_LOGS: Boolean,
        val CRASH_REPORT: Boolean,
        val BILLING_LIVE: Boolean,
        val GOOGLE_SIGN_IN: Boolean
)
