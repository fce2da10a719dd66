/*
 * Base for the tax helpers, giving each one typed access to its ChildTaxController parent.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.tax

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildTaxController): SimpleHelper<ChildTaxController>(parent){
}
