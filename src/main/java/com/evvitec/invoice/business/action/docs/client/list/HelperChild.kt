/*
 * Open base for helpers that work on behalf of one ClientListAction.
 */
package com.evvitec.invoice.business.action.docs.client.list

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ClientListAction)
    : SimpleHelper<ClientListAction>(parent) {
}
