/*
 * Shares a prebuilt report PDF: it fetches the share file for the given params through
 * fileManager, shows a toast with code 877 if that file is null or missing, and otherwise passes
 * it to sharePDF.
 */
package com.evvitec.invoice.business.actions.reports.sales.share

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.utilities.FileUtil

class PDFShare (
    parent : SalesReportShareActions
) : HelperChild(parent) {

    fun sharePDF(param : SalesReportParam) {
        val sharePdfFile = p.fileManager.getSharePDF(param)
        if (sharePdfFile == null || !FileUtil.checkFileExist(sharePdfFile)) {
            ToastMaker.showToastLong(p.context, "Error: Unable to share pdf file. Code 877")
            return
        }
        p.shareManager.sharePDF(sharePdfFile)
    }

}
