/*
 * Text helpers for preparing HTML before PDF generation: regex checks for Hebrew or Arabic
 * characters and for non-ASCII text, plus a conversion that splits numbers out and wraps each
 * token in its own span.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import java.util.Locale

class PdfGenUtils {
    companion object {
        fun isContainsRtl(text: String): Boolean {
            // These are the Hebrew and Arabic Unicode blocks; a single such character makes the
            // result true.
            val pattern = "[\u0590-\u05FF\u0600-\u06FF]"
            return Regex(pattern).containsMatchIn(text)
        }

        fun isNonASCII(text: String): Boolean {
            // Any character above 0x7F counts; an empty string gives false here, so isASCII
            // returns true for it.
            val pattern = "[^\\x00-\\x7F]+"
            return Regex(pattern).containsMatchIn(text)
        }

        fun isASCII(text: String): Boolean {
            return !isNonASCII(text)
        }

        fun html2pdfRtlConversion(_htmlText: String): String {
            var htmlText = _htmlText

            val pattern: String =
                "[+-]?([0-9]*[.])?[0-9]+"

            // pad numbers with spaces so they become separate tokens
            htmlText = htmlText.replace(pattern.toRegex(), " $0 ")

            // wrap every non-whitespace token in a span
            htmlText = htmlText.replace("([^\\s]+)".toRegex(), "<span>$0</span>")

            return htmlText;
        }

        private fun reverseOrderOfWords(s: String): String {
            // Splits on single spaces, so "a b c" gives "c b a", and repeated spaces leave empty
            // pieces in place.
            val splitString = s.split(" ")
            val reverse = splitString.reversed()
            val result = reverse.joinToString(" ")
            return result
        }

        private fun test(_mixedLanguageText: String): String {
            // Uses an Arabic-locale formatter and forces the text direction to right-to-left when
            // wrapping.
            val fragment =
                BidiFormatter.getInstance(Locale("ar")).unicodeWrap(_mixedLanguageText, TextDirectionHeuristics.RTL)
            return fragment
        }
    }
}
