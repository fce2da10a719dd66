/*
 * Base class that gives the pay-instruction helpers typed access to their ChildPayInstrController.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.payinstr

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildPayInstrController): SimpleHelper<ChildPayInstrController>(parent)
