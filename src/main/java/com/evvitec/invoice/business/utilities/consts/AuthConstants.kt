/*
 * Declares one string constant used as a temporary user ID.
 */
package com.evvitec.invoice.business.utilities.consts

class AuthConstants {

    companion object {

        const val TEMP_USER_ID = "temp-user-id"

    }
}
