/*
 * Five kinds: NONE, plus global and per-item variants in percent or flat form.
 */
package com.evvitec.invoice.business.enums.statement.discount

enum class DiscountType {
    NONE, GLOBAL_PERCENT, GLOBAL_FLAT_AMT, PER_ITEM_PERCENT, PER_ITEM_FLAT
}
