/*
 * Base type that binds each editor helper to its EditorSupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild (parent: EditorSupportAction) : SupportChildFragmentHelper<EditorSupportAction>(parent)
