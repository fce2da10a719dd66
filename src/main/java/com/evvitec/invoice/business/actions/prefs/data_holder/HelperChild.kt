/*
 * Fixes the SimpleHelper parent type to DataHolderActions for helpers such as Term.
 */
package com.evvitec.invoice.business.actions.prefs.data_holder

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: DataHolderActions) : SimpleHelper<DataHolderActions>(parent)
