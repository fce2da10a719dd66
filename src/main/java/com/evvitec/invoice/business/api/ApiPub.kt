/*
 * Each read of apiPublic builds an HttpNoAuth service from a no-auth client for API_MOB.
 */
package com.evvitec.invoice.business.api

import com.evvitec.invoice.business.api.abs.ApiNoAuthAbstract
import com.evvitec.invoice.business.config.ConfigUtils

class ApiPub : ApiNoAuthAbstract() {

    val apiPublic: HttpNoAuth
        get() = getNoAuthClient(ConfigUtils.CONFIG.apis.API_MOB).create(HttpNoAuth::class.java)
}
