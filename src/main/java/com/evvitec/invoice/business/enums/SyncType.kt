/*
 * Four constants, STATEMENT, CLIENT, ITEM_BUCKET and STOCK, with no extra data.
 */
package com.evvitec.invoice.business.enums

enum class SyncType {
    STATEMENT, CLIENT, ITEM_BUCKET, STOCK
}
