/*
 * Holds three mutable boolean flags, each starting false.
 */
package com.evvitec.invoice.business.models.props.account

class SwitchProps() {
    var backBtnRestart = false
    var autoFinishRestart = false
    var goToLogin = false
}
