/*
 * Common base that hands the trash-can helpers their TrashCanActions parent through SimpleHelper.
 */
package com.evvitec.invoice.business.actions.trash_can

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: TrashCanActions): SimpleHelper<TrashCanActions>(parent)
