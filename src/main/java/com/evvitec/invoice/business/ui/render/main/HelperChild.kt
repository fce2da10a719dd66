/*
 * Base class that binds each main-screen helper to its MainSupportActions parent.
 */
package com.evvitec.invoice.business.ui.render.main

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: MainSupportActions): SupportChildActivityHelper<MainSupportActions>(parent)
