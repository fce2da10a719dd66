/*
 * Base for the shipping helpers, giving each one typed access to its ChildShipController parent.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.shipping

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildShipController): SimpleHelper<ChildShipController>(parent){
}
