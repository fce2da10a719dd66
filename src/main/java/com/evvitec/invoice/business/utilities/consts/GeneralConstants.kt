/*
 * Holds paired arrays for settings pickers, where a display list and a value list line up by
 * index. A chosen display position selects the value at that same position, so entries must be
 * added or removed in both arrays together.
 */
package com.evvitec.invoice.business.utilities.consts

class GeneralConstants {
    companion object {

        /**
         * Each entry shows the date 31 Dec 2015 written in the pattern at the same index of
         * dateFormatValueList. For example, index 2 "2015-12-31" matches "yyyy-MM-dd". There are
         * 20 entries.
         */
        val dateFormatDisplayList: Array<String> = arrayOf(
            "31 Dec, 2015",
            "Dec 31, 2015",
            "2015-12-31",
            "31-12-2015",
            "12-31-2015",
            "2015/12/31",
            "31/12/2015",
            "12/31/2015",
            "2015.12.31",
            "31.12.2015",
            "12.31.2015",
            "2015-Dec-31",
            "31-Dec-2015",
            "Dec-31-2015",
            "2015/Dec/31",
            "31/Dec/2015",
            "Dec/31/2015",
            "2015.Dec.31",
            "31.Dec.2015",
            "Dec.31.2015"
        )

        /**
         * These are date patterns where MMM gives a short month name and MM a two-digit month.
         * There are 20 entries, matching dateFormatDisplayList one for one.
         */
        val dateFormatValueList: Array<String> = arrayOf(
            "dd MMM, yyyy",
            "MMM dd, yyyy",
            "yyyy-MM-dd",
            "dd-MM-yyyy",
            "MM-dd-yyyy",
            "yyyy/MM/dd",
            "dd/MM/yyyy",
            "MM/dd/yyyy",
            "yyyy.MM.dd",
            "dd.MM.yyyy",
            "MM.dd.yyyy",
            "yyyy-MMM-dd",
            "dd-MMM-yyyy",
            "MMM-dd-yyyy",
            "yyyy/MMM/dd",
            "dd/MMM/yyyy",
            "MMM/dd/yyyy",
            "yyyy.MMM.dd",
            "dd.MMM.yyyy",
            "MMM.dd.yyyy"
        )

        /**
         * Four samples of grouping and decimal separators, each paired by index with
         * numberFormatValueList.
         */
        val numberFormatDisplayList: Array<String> = arrayOf(
            "1,000,000.00 (US/International)",
            "1,00,000.00 (India)",
            "1.000.000,00 (Europe)",
            "1 000 000,00 (French)"
        )

        /**
         * Index 1 "number_asia" matches "1,00,000.00 (India)", and index 2 "eur" matches the
         * Europe sample.
         */
        val numberFormatValueList: Array<String> = arrayOf(
            "number_usa",
            "number_asia",
            "eur",
            "fr"
        )

    }
}
