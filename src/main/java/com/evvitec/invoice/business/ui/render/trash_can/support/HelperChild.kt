/*
 * Gives each trash-can helper a typed link to the shared TrashCanListSupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.trash_can.support

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild : SupportChildActivityHelper<TrashCanListSupportAction> {

    constructor(parent: TrashCanListSupportAction) : super(parent) {

    }
}
