/*
 * Common base that ties each Google sign in helper to GoogleSignInSupportAction as its parent.
 */
package com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: GoogleSignInSupportAction) : SupportChildActivityHelper<GoogleSignInSupportAction>(parent)
