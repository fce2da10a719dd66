/*
 * Base class that ties each signature helper to its SignatureEditController.
 */
package com.evvitec.invoice.business.controller.common.signature

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: SignatureEditController)
    : SimpleHelper<SignatureEditController>(parent)
