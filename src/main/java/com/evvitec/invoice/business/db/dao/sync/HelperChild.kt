/*
 * Base class that gives each sync table helper a SyncDao parent through SimpleHelper.
 */
package com.evvitec.invoice.business.db.dao.sync

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: SyncDao) : SimpleHelper<SyncDao>(parent)
