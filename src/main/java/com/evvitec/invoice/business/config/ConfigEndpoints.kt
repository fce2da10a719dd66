/*
 * Two base URL strings, set per environment by DevEnv and ProductionEnv.
 */
package com.evvitec.invoice.business.config

data class ConfigEndpoints(
        val API_MOB: String,
        val API_FILES: String)
