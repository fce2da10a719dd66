/*
 * Lets client-list helpers such as Qry reach their ClientListAction parent.
 */
package com.evvitec.invoice.business.actions.docs.client.list

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ClientListAction) : SimpleHelper<ClientListAction>(parent)
