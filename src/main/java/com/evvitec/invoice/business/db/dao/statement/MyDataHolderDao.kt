/*
 * Helper bound to CommonDAO that adds nothing beyond HelperChild's session field.
 */
package com.evvitec.invoice.business.db.dao.statement

class MyDataHolderDao(parent: CommonDAO) : HelperChild(parent)
