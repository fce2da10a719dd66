/*
 * Binds a shared helper base to ShareEmailIntentFrSupportAction, so the email-share helpers that
 * extend it reach that parent through p.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.render

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper
import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper

open class HelperChild(parent: ShareEmailIntentFrSupportAction) : SupportChildFragmentHelper<ShareEmailIntentFrSupportAction>(parent)
