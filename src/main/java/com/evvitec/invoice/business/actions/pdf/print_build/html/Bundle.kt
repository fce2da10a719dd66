/*
 * Builds the whole statement as one XHTML string for the PDF renderer. The head carries BASE_CSS
 * followed by the chosen theme's optional asset CSS. The body is a single content div, whose
 * classes come from the theme and whose point size comes from the layout options. It wraps the
 * HTML returned by the helper sections reached through p. One theme lookup feeds the header
 * choice, the wrapper classes and the extra CSS, so the three stay consistent.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.actions.pdf.theme.ThemeBuilder
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.ResourceUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.util.Locale

/**
 * Assembles the printable statement page from the sibling sections, top to bottom: header (from
 * the theme's pattern), client and statement info, shipping, item table, total quantity, payment
 * instructions beside the summary, terms with amount in words, and the two-party signature box.
 */
class Bundle(p: PrintHtmlActions) : HelperChild(p) {

    /**
     * Sections are joined in page order, so moving a call here moves that block in the PDF.
     */
    fun consolidateView(printData: PrintStatementData): String {
        val theme = getTheme(printData)
        // A null theme falls back to the pattern-1 header, which takes no theme.
        val header = if (theme != null) p.from.getFromBox(printData, theme) else p.from.getPattern1Header(printData)
        // Payment instructions and summary share one row; BASE_CSS sizes the l and r cells at 55%
        // and 45%.
        val bottom = putInTable(
            putInTr(
                putInTdHtml(p.payInstr.getPayInstrDiv(printData), "l") +
                        putInTdHtml(p.summary.getSummary(printData), "r"), ""
            ), "bottom-table"
        )
        // Trim removes only outer spaces. No theme gives "inv", and main class t1 with no sub
        // class gives "inv t1". Every scoped BASE_CSS rule relies on the leading inv class.
        val wrapperClass = StringUtil.trim("inv ${theme?.mainClassName ?: ""} ${theme?.subClassName ?: ""}")

        // The style block closes inside head. XHTML stays well formed, since the PDF generator
        // parses the page as XML.
        return "<!DOCTYPE html><html lang=\"en\"><head>" +
                "<meta http-equiv=\"content-type\" content=\"application/xhtml+xml; charset=UTF-8\" />" +
                "<style type=\"text/css\">" + BASE_CSS + getThemeCss(theme) + "</style></head><body>" +
                "<div id=\"content\" class=\"$wrapperClass\" style=\"font-size:${getFontSize(printData)}pt\">" +
                header +
                p.client.getClientTable(printData) +
                p.shipping.getShippingDiv(printData) +
                p.itemTable.getItemTable(printData) +
                p.totalQtyInfo.getTotalQty(printData) +
                bottom +
                p.termsDetails.getTermsWithSignature(printData) +
                p.signature.getLargeBox(printData) +
                "</div></body>" + ResourceUtils.JS_PDF_SCRIPT_TAG + "</html>"
    }

    /**
     * The statement's theme, or the first theme when its id is unset or unknown; null only when
     * the themes asset holds none.
     */
    private fun getTheme(printData: PrintStatementData): PdfTheme? {
        // A fresh ThemeBuilder is built on every call to consolidateView, with p.context as its
        // only input.
        val themeBuilder = ThemeBuilder(p.context)
        return themeBuilder.getTheme(printData.layoutOptions.themeId) ?: themeBuilder.getDefaultTheme()
    }

    /**
     * A theme's CSS value names the optional asset css/<value>.css, added after the base rules.
     */
    private fun getThemeCss(theme: PdfTheme?): String {
        val name = StringUtil.trim(theme?.css)
        // A blank or missing css value skips the asset read entirely.
        if (StringUtil.isEmpty(name)) return ""
        return try {
            // use closes the reader even when reading throws. A missing or unreadable asset yields
            // "", so the page still renders with the base rules.
            p.context.assets.open("css/$name.css").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 12pt scaled by the text-size setting (80 to 130 percent); an unset scale counts as 100.
     */
    private fun getFontSize(printData: PrintStatementData): String {
        // Any positive value passes unclamped: 80 gives 9.6, 130 gives 15.6 and 200 would give
        // 24.0. Zero or a negative value becomes 100, giving 12.0.
        val scale = printData.layoutOptions.pdfScalePercent.let { if (it > 0) it else 100 }
        // Locale.ROOT keeps a dot as the decimal separator; a comma locale would emit 9,6, which
        // CSS does not read as a size.
        return String.format(Locale.ROOT, "%.1f", 12f * scale / 100f)
    }

    companion object {
        /**
         * These rules come before the theme CSS, so theme rules of equal specificity override
         * them. Inside the content div, the inline font-size overrides the body rule's 12pt, and
         * the em sizes below scale from it.
         */
        private const val BASE_CSS =
            "body{font-size:12pt;padding:0;margin:0}table{page-break-inside:auto}" +
                    ".page-break{page-break-before:auto;break-inside:avoid;-webkit-column-break-inside:avoid;-webkit-region-break-inside:avoid}" +
                    "img{page-break-inside:avoid}.bi{unicode-bidi:bidi-override}.wb{overflow-wrap:break-word}" +
                    ".inv{line-height:1.2;color:#000;padding:20pt 25pt 0 25pt;font-family:Roboto,Arial,Helvetica,sans-serif}" +
                    ".inv table,.inv tr{table-layout:fixed;border-collapse:collapse;vertical-align:top;width:100%;border:0;padding:0;margin:0}" +
                    ".inv td,.inv th{border:0;padding:0;margin:0;vertical-align:top}" +
                    ".inv .letterHead{text-align:center;font-size:1.6em;font-weight:700;padding-bottom:10pt}" +
                    ".inv .cmp-name{font-size:1.2em;font-weight:700;padding-bottom:3pt}" +
                    ".inv .from-table td.left{width:60%}.inv .from-table td.middle{width:10%}.inv .from-table td.right{width:30%;text-align:right}" +
                    ".inv .logo{max-width:100%;max-height:90pt}" +
                    ".inv .client-table{margin-top:15pt}.inv .client-table td.to,.inv .client-table td.ship{width:33%;padding-right:8pt}" +
                    ".inv .client-table td.inv-details{width:34%}.inv .inv-table td{padding:2pt 0}" +
                    ".inv .h-md{font-size:1.08em;font-weight:700}.inv .pb-sm{padding-bottom:5pt}.inv .oneBy2{width:50%}" +
                    ".inv .text-right{text-align:right}.inv .text-left{text-align:left}.inv .text-center{text-align:center}" +
                    ".inv .text-gray{color:#666}.inv .bold{font-weight:700}" +
                    ".inv .shipping-box{margin-top:15pt}.inv .shipping-table th{background:#e2ecfc;padding:4pt;text-align:left}" +
                    ".inv .shipping-table td{padding:4pt;border-bottom:1pt solid #dbdbdb}" +
                    ".inv .item-wrapper{margin-top:15pt}.inv .item-header th{background:#1057c9;color:#fff;padding:5pt 3pt;text-align:right}" +
                    ".inv .item-row td{padding:5pt 3pt;border-bottom:1pt solid #dbdbdb;text-align:right}.inv .even{background:#f7f9fc}" +
                    ".inv .qty-box{padding:5pt 3pt;text-align:right}.inv .qty-box .h{font-weight:700}" +
                    ".inv .bottom-table{margin-top:15pt}.inv .bottom-table td.l{width:55%;padding-right:15pt}.inv .bottom-table td.r{width:45%}" +
                    ".inv .summary td{padding:3pt}.inv .l-td{border-top:1pt solid #dbdbdb;font-weight:700}" +
                    ".inv .res-last{margin-top:5pt}.inv .sum-due td{padding:6pt 3pt;background:#e2ecfc;font-weight:700}" +
                    ".inv .sc{padding-bottom:10pt}.inv .h,.inv .h-a{font-weight:700;padding-bottom:2pt}.inv .grp{padding-bottom:6pt}" +
                    ".inv .terms{margin-top:15pt}.inv .terms-table td.l{width:60%;padding-right:15pt}.inv .terms-table td.r{width:40%}" +
                    ".inv .sig-wrapper-large{margin-top:20pt}.inv .sig-main-wrapper{margin-top:15pt}" +
                    ".inv .sig-table td.l,.inv .sig-table td.r{width:40%}.inv .sig-table td.m{width:20%}" +
                    ".inv .img-wrapper img{max-height:60pt;max-width:100%}.inv .design{padding-top:4pt;font-weight:700;text-align:center}" +
                    ".inv .agreement{padding-bottom:10pt;color:#666}"
    }
}
