/*
 * Base class for the info helpers, binding each to its ChildStmtInfoController.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.info

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildStmtInfoController) :
    SimpleHelper<ChildStmtInfoController>(parent)
