/*
 * Holds a bucket listing request: its type, a page number starting at 0 and empty search text.
 */
package com.evvitec.invoice.business.models.docs.inventory

data class BucketListParam(var bucketListType: BucketListType) {
    var pageNo = 0
    var searchText = ""
}
