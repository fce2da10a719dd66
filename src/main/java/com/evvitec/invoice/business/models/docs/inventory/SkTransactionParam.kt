/*
 * Requests transactions for one bucket; openDate starts at 0, and searchText, unlike in
 * BucketListParam, may be null.
 */
package com.evvitec.invoice.business.models.docs.inventory

data class SkTransactionParam(var bucketId: String) {
    var openDate: Long = 0
    var searchText: String? = ""
}
