/*
 * Translates between the forms a discount takes: the slug string stored on an invoice, the
 * combined DiscountType, its two parts DiscountMode and DiscAmtType, and a drop-down position. For
 * the four real types, slug and type map back and forth one to one, and splitting a type into mode
 * and amount type and then recombining it with findDiscType returns the same type. Unknown input
 * collapses to NONE, and NONE maps back to an empty slug.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.utils

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.discount.DiscAmtType
import com.evvitec.invoice.business.enums.statement.discount.DiscountMode
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.StringUtil

class DiscountUtil {

    companion object {

        @JvmStatic
        fun getDiscountType(invoice: Invoice): DiscountType {
            return getDiscountType(invoice.discountType)
        }

        /**
         * The slug is trimmed first, so " percentage " still gives GLOBAL_PERCENT; null, blank or
         * unknown slugs give NONE rather than failing.
         */
        fun getDiscountType(discTypeSlug: String?): DiscountType {
            return when (StringUtil.trim(discTypeSlug)) {
                "per_item_percent" -> DiscountType.PER_ITEM_PERCENT
                "percentage" -> DiscountType.GLOBAL_PERCENT
                "per_item_flat" -> DiscountType.PER_ITEM_FLAT
                "flat_amt" -> DiscountType.GLOBAL_FLAT_AMT
                else -> DiscountType.NONE
            }
        }

        /**
         * The inner whens have no else, so they cover every DiscAmtType value; any mode other than
         * ON_TOTAL or PRODUCT gives NONE whatever the amount type.
         */
        fun findDiscType(discMode: DiscountMode, discAmtType: DiscAmtType): DiscountType {
            return when (discMode) {
                DiscountMode.ON_TOTAL -> when (discAmtType) {
                    DiscAmtType.PERCENT -> DiscountType.GLOBAL_PERCENT
                    DiscAmtType.FLAT -> DiscountType.GLOBAL_FLAT_AMT
                }
                DiscountMode.PRODUCT -> when (discAmtType) {
                    DiscAmtType.PERCENT -> DiscountType.PER_ITEM_PERCENT
                    DiscAmtType.FLAT -> DiscountType.PER_ITEM_FLAT
                }
                else -> DiscountType.NONE
            }
        }

        fun findDiscTypeSlug(discType: DiscountType): String {
            return when (discType) {
                DiscountType.GLOBAL_PERCENT -> "percentage"
                DiscountType.GLOBAL_FLAT_AMT -> "flat_amt"
                DiscountType.PER_ITEM_PERCENT -> "per_item_percent"
                DiscountType.PER_ITEM_FLAT -> "per_item_flat"
                else -> ""
            }
        }

        fun findDiscMode(discType: DiscountType): DiscountMode {
            return when (discType) {
                DiscountType.GLOBAL_PERCENT -> DiscountMode.ON_TOTAL
                DiscountType.GLOBAL_FLAT_AMT -> DiscountMode.ON_TOTAL
                DiscountType.PER_ITEM_PERCENT -> DiscountMode.PRODUCT
                DiscountType.PER_ITEM_FLAT -> DiscountMode.PRODUCT
                else -> DiscountMode.NONE
            }
        }

        /**
         * NONE and unknown types fall back to PERCENT, so this result alone cannot tell a percent
         * discount from no discount; check findDiscMode as well.
         */
        fun findDiscAmtType(discType: DiscountType): DiscAmtType {
            return when (discType) {
                DiscountType.GLOBAL_PERCENT -> DiscAmtType.PERCENT
                DiscountType.GLOBAL_FLAT_AMT -> DiscAmtType.FLAT
                DiscountType.PER_ITEM_PERCENT -> DiscAmtType.PERCENT
                DiscountType.PER_ITEM_FLAT -> DiscAmtType.FLAT
                else -> DiscAmtType.PERCENT
            }
        }

        /**
         * Positions 0, 1 and 2 map to NONE, ON_TOTAL and PRODUCT. Any other position throws
         * BusinessException, so the drop-down entries must follow this order.
         */
        fun getDiscModeByPosition(dropDownPosition: Int): DiscountMode {
            return when (dropDownPosition) {
                0 -> DiscountMode.NONE
                1 -> DiscountMode.ON_TOTAL
                2 -> DiscountMode.PRODUCT
                else -> throw BusinessException("Invalid discount mode")
            }
        }

        /**
         * Reverses getDiscModeByPosition; any mode other than ON_TOTAL or PRODUCT maps to 0, the
         * NONE position.
         */
        fun getDiscModePosition(discMode: DiscountMode): Int {
            return when (discMode) {
                DiscountMode.ON_TOTAL -> 1
                DiscountMode.PRODUCT -> 2
                else -> 0
            }
        }

    }

}
