/*
 * Callbacks for an image click and a back press on the user screen.
 */
package com.evvitec.invoice.business.interfaces.listeners.account

interface UserIconListener {

    fun onImageClick()

    fun onUserBackPressed()
}
