package com.evvitec.invoice.business.utilities.consts

/**
 * Integer account error codes, reached as ErrorCodes.Account.EXIST_USER and NOT_EXIST_USER.
 */
class ErrorCodes {

    interface Account {
        companion object {

            const val EXIST_USER = 308
            const val NOT_EXIST_USER = 310

        }
    }
}
