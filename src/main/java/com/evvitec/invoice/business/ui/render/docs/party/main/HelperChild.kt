/*
 * Gives every party-screen helper typed access to its PartySupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.docs.party.main

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: PartySupportAction) : SupportChildActivityHelper<PartySupportAction>(parent)
