/*
 * Two constants telling LOGIN apart from SIGNUP; LOGIN has ordinal 0.
 */
package com.evvitec.invoice.business.enums.account

enum class AuthActionType {
    LOGIN,
    SIGNUP
}
