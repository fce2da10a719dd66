/*
 * Each read of API builds an HttpInterface service from the user's ApiAbstract client for API_MOB.
 */
package com.evvitec.invoice.business.api

import com.evvitec.invoice.business.api.abs.ApiAbstract
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.entity.User

class ApiClientAuth(user: User) : ApiAbstract(user){

    val API: HttpInterface
        get() = getMyClient(ConfigUtils.CONFIG.apis.API_MOB).create(HttpInterface::class.java)
}
