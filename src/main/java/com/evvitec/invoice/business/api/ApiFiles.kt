/*
 * Each read of filesAPI builds a FilesHttpInterface service from the user's ApiAbstract client for
 * the API_FILES endpoint.
 */
package com.evvitec.invoice.business.api

import com.evvitec.invoice.business.api.abs.ApiAbstract
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.entity.User

class ApiFiles(user: User) : ApiAbstract(user) {

    val filesAPI: FilesHttpInterface
        get() = getMyClient(ConfigUtils.CONFIG.apis.API_FILES).create(FilesHttpInterface::class.java)
}
