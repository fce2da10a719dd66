/*
 * Carries only the bucket id whose summary is requested.
 */
package com.evvitec.invoice.business.models.docs.inventory

data class SkSummaryParam(var bucketId: String)
