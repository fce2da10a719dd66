/*
 * Builds a CSV from a sales report result and hands it to the system share flow, with a progress
 * dialog open while the file is produced. Generation is asynchronous: the completion callback
 * waits one second, then checks the file and shares it.
 */
package com.evvitec.invoice.business.action.reports.sales.share

import android.os.Handler
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class CSVShare(parent: SalesReportShareActions): HelperChild(parent) {

    fun shareCSV(
        param: SalesReportParam,
        result: SalesReportResult?
    ) {
        // A null result stops here before any dialog opens, so there is nothing to dismiss.
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 951")
            return
        }

        val dialog = parent.myAlertDialog.openTextProgressDialog(
            parent.context, "", "Preparing csv..."
        )
        parent.fileManager.generateCSV(param, result) {
            val handler = Handler()
            // The dialog is dismissed before either outcome, so it does not stay open after the
            // check.
            handler.postDelayed({
                dialog.dismiss()
                if (!FileUtil.checkFileExist(it)) {
                    ToastMaker.showToastLong(
                        parent.context,
                        "Error: Unable to share CSV file. File not found. Code 873"
                    )
                } else {
                    parent.shareManager.shareCSV(it!!)
                }
            }, 1000)
        }
    }


}
