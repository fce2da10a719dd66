/*
 * Base for helpers that act through a shared DataHolderActions parent.
 */
package com.evvitec.invoice.business.action.prefs.data_holder

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: DataHolderActions) : SimpleHelper<DataHolderActions>(parent)
