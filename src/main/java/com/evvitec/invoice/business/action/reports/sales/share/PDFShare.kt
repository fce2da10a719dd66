/*
 * Shares the report's prepared PDF through ShareManager.sharePDF, or shows an error toast when
 * fileManager returns no file or the returned file does not exist.
 */
package com.evvitec.invoice.business.action.reports.sales.share

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.utilities.FileUtil

class PDFShare(parent: SalesReportShareActions):HelperChild(parent) {


    fun sharePDF(param: SalesReportParam){
        val pdfFile = p.fileManager.getSharePDF(param)
        // The explicit null check lets pdfFile smart-cast to a non-null File for sharePDF.
        if (pdfFile != null && FileUtil.checkFileExist(
                pdfFile
            )
        ) {
            p.shareManager.sharePDF(pdfFile)
        } else {
            ToastMaker.showToastLong(
                p.context,
                "Error: Unable to share pdf file. Code 877"
            )
        }
    }


}
