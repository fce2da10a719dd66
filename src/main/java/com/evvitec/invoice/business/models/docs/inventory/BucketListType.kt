/*
 * Names the two kinds of listing a BucketListParam can request.
 */
package com.evvitec.invoice.business.models.docs.inventory

enum class BucketListType {
    BUCKET_LIST, BUCKET_STMT
}
