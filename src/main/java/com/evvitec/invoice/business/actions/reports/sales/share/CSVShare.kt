/*
 * Builds a CSV from a sales report and hands it to the share sheet. shareCSV rejects a null result
 * with a toast and shows a progress dialog. It then asks the parent's file manager to generate the
 * file. One second after that callback fires, it dismisses the dialog, checks that the file exists
 * and passes it to the parent's share manager.
 */
package com.evvitec.invoice.business.actions.reports.sales.share

import android.app.AlertDialog
import android.os.Handler
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class CSVShare (
    parent : SalesReportShareActions
) : HelperChild(parent) {

    fun shareCSV(param : SalesReportParam, result: SalesReportResult?) {
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 951")
            return
        }
        val alertDialog : AlertDialog = parent.myAlertDialog.openTextProgressDialog(parent.context,
            "", "Preparing csv...")
        parent.fileManager.generateCSV(param, result) { csvFile ->
            Handler().postDelayed({
                alertDialog.dismiss()
                if (!FileUtil.checkFileExist(csvFile)) {
                    ToastMaker.showToastLong(parent.context,
                        "Error: Unable to share CSV file. File not found. Code 873")
                    return@postDelayed
                }
                parent.shareManager.shareCSV(csvFile)
            }, 1000)
        }
    }

}
