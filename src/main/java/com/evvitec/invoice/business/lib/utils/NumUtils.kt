/*
 * Percentage and two-decimal rounding helpers; getPercent2Fixed computes a share of a total and
 * then rounds it half-up to two places.
 */
package com.evvitec.invoice.business.lib.utils

import java.math.BigDecimal

class NumUtils {

    companion object {

        fun getPercent2Fixed(total: Double, percent: Int): Double {
            return get2Fixed(getPercent(total, percent))
        }

        fun get2Fixed(num: Double): Double {
            // valueOf keeps the decimal form, so half-up rounding works on e.g. 1.005
            val bd = BigDecimal.valueOf(num)
            val rounded = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            return rounded.toDouble()
        }

        fun getPercent(total: Double, percent: Int): Double {
            // Example: total 250.0 and percent 15 give 2.5 * 15 = 37.5.
            return (total / 100) * percent
        }

    }

}
