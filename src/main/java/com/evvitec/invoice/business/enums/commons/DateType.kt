/*
 * Eight date-range choices: NONE, CUSTOM, ALL and fixed spans such as LAST_7_DAYS.
 */
package com.evvitec.invoice.business.enums.commons

enum class DateType {
    NONE,
    CUSTOM,
    ALL,
    LAST_7_DAYS,
    LAST_30_DAYS,
    LAST_90_DAYS,
    PREVIOUS_MONTH,
    CURRENT_MONTH
}
