/*
 * Opens the share flow for the report file. The PDF is shared as it stands, while the CSV is
 * generated first behind a progress dialog. A missing file or a null report ends in a toast with
 * its own code instead of a share.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.share

import android.os.Handler
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class FileShare(parent: TransReportShareActions) : HelperChild(parent) {

    fun sharePDF() {
        val filePath = parent.fileManager.sharePDF
        if(FileUtil.checkFileExist(filePath)){
            parent.shareManager.sharePDF(filePath)
        }else{
            ToastMaker.showToastLong(parent.context,"Error: Unable to share PDF file. File not found. Code 871")
        }

    }
    fun shareCSV(result: TransReportResult?) {
        if(result==null){
            ToastMaker.showToastShort(parent.context,"Internal Error. Code 977")
            return
        }
        val loadingProgressDialog = parent.myAlertDialog.openTextProgressDialog(parent.context,"","Preparing csv...")
        // Unlike the email path, this uses the path generateCSV hands back. It checks that path
        // only after the one-second delay and after the dialog is dismissed.
        parent.fileManager.generateCSV(result) { filePath ->
            Handler().postDelayed({
                loadingProgressDialog.dismiss()
                if(FileUtil.checkFileExist(filePath)){
                    parent.shareManager.shareCSV(filePath)
                }else{
                    ToastMaker.showToastLong(parent.context,"Error: Unable to share CSV file. File not found. Code 872")
                }
            }, 1000)
        }
    }


}
