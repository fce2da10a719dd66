/*
 * One environment's settings: live switch, flags, endpoints, other URLs and client id.
 */
package com.evvitec.invoice.business.config

data class Config(
    val isLive: Boolean,
    val flags: ConfigFlags,
    val apis: ConfigEndpoints,
    val otherUrls: OtherUrls,
    val gAuthClientId: String
)
