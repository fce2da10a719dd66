/*
 * Base class for the item editor's helpers; it exposes the parent's props, read once at
 * construction.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ChildInvItemSupport) :
	SupportChildActivityHelper<ChildInvItemSupport>(parent) {
	
	val props = p.props
	
}
