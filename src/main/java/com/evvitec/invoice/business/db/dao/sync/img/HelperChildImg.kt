/*
 * Shared base for the image sync helpers; each one is built with a SyncImageActions parent.
 */
package com.evvitec.invoice.business.db.dao.sync.img

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChildImg(parent: SyncImageActions) : SimpleHelper<SyncImageActions>(parent)
