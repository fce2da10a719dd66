/*
 * Three modes, NONE, ON_TOTAL and PRODUCT, with NONE at ordinal 0.
 */
package com.evvitec.invoice.business.enums.statement.discount

enum class DiscountMode {
    NONE, ON_TOTAL, PRODUCT
}
