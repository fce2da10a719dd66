/*
 * Base class binding the party Mapping and Persist helpers to EditPartyController.
 */
package com.evvitec.invoice.business.controller.docs.party

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: EditPartyController) : SimpleHelper<EditPartyController>(parent)
