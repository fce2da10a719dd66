/*
 * Mutable pair of a row id and a file path, both strings.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_12.helpers

data class Mig12Holder(var id: String, var path: String)
