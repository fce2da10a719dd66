/*
 * Shared base that ties Build and Persist to a LabelRenameAction parent.
 */
package com.evvitec.invoice.business.actions.prefs.labels

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild (parent: LabelRenameAction) : SimpleHelper<LabelRenameAction>(parent) {
}
