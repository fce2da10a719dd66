/*
 * Converts between the encodings of an invoice discount: the slug string stored on the invoice,
 * the combined DiscountType, the pair of DiscountMode and DiscAmtType, and the dropdown index of a
 * mode. getDiscountType parses a slug and findDiscTypeSlug writes one back. findDiscType joins a
 * mode and an amount kind into one type, and findDiscMode with findDiscAmtType split a type apart
 * again. All functions are stateless companion members, so no call order is required.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.discount.DiscAmtType
import com.evvitec.invoice.business.enums.statement.discount.DiscountMode
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.StringUtil
import kotlin.jvm.JvmStatic

class DiscountUtil {

    companion object {

        @JvmStatic
        fun getDiscountType(invoice: Invoice): DiscountType = getDiscountType(invoice.discountType)

        /**
         * Trims the slug and matches these exact lowercase literals; any unrecognised value yields
         * NONE rather than an exception.
         */
        fun getDiscountType(_discTypeSlug: String?): DiscountType {
            return when (StringUtil.trim(_discTypeSlug)) {
                "percentage" -> DiscountType.GLOBAL_PERCENT
                "per_item_percent" -> DiscountType.PER_ITEM_PERCENT
                "flat_amt" -> DiscountType.GLOBAL_FLAT_AMT
                "per_item_flat" -> DiscountType.PER_ITEM_FLAT
                else -> DiscountType.NONE
            }
        }

        /**
         * Example: ON_TOTAL with FLAT gives GLOBAL_FLAT_AMT, and PRODUCT with PERCENT gives
         * PER_ITEM_PERCENT; any other mode gives NONE whatever the amount kind.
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

        /**
         * The four slugs other than NONE's are the same literals getDiscountType matches, so those
         * types survive being written and read back; NONE is written as an empty slug.
         */
        fun findDiscTypeSlug(discType: DiscountType): String {
            return when (discType) {
                DiscountType.NONE -> ""
                DiscountType.GLOBAL_PERCENT -> "percentage"
                DiscountType.PER_ITEM_PERCENT -> "per_item_percent"
                DiscountType.GLOBAL_FLAT_AMT -> "flat_amt"
                DiscountType.PER_ITEM_FLAT -> "per_item_flat"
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
         * Types that carry no amount kind, NONE included, fall back to PERCENT, so the result
         * alone cannot tell NONE apart from the two percent types.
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
         * Positions 0, 1 and 2 are the dropdown indices for NONE, ON_TOTAL and PRODUCT; any other
         * index, such as -1 or 3, throws BusinessException.
         */
        @Throws(BusinessException::class)
        fun getDiscModeByPosition(dropDownPosition: Int): DiscountMode{
            return when (dropDownPosition) {
                0 -> DiscountMode.NONE
                1 -> DiscountMode.ON_TOTAL
                2 -> DiscountMode.PRODUCT
                else -> throw BusinessException("Invalid discount mode")
            }
        }

        /**
         * Inverse of getDiscModeByPosition; NONE and any unlisted mode map to 0, so the result is
         * always a position that getDiscModeByPosition accepts.
         */
        fun getDiscModePosition(discMode: DiscountMode): Int {
            return when(discMode) {
                DiscountMode.ON_TOTAL -> 1
                DiscountMode.PRODUCT -> 2
                else -> 0
            }
        }

    }

}
