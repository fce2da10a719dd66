/*
 * Names and locates the files for a statement's PDF and image. The temp PDF uses a fixed name.
 * Share copies are named after the statement type and number under the share directories.
 * copyToShare fills the share PDF from the temp PDF, and downloadInvoice hands that share file to
 * PublicDownloads. So the temp PDF must exist and copyToShare must have run before a download.
 */
package com.evvitec.invoice.business.actions.pdf;

import android.app.Activity;
import android.content.Context;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.utilities.CrashReportUtils;
import com.evvitec.invoice.business.utilities.FileUtil;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.File;

public class StatementFileManager {

    private Context context;
    private PublicDownloads publicDownloads;

    public StatementFileManager(Context context) {
        this.context = context;
        publicDownloads = new PublicDownloads();
    }

    /*****************************************
     * APIs
     ****************************************/

    public File getTempPDF() {
        return new File(FileUtil.getTempPdfFile(getTempPdfName()));
    }

    /**
     * The path depends only on the invoice's type and number. Two invoices with the same type and
     * number map to the same share file.
     */
    public File getSharePDF(Invoice invoice) {
        return new File(FileUtil.getShareInvoicePDFDirectory() + "/" + getSharePDFFileName(invoice));
    }

    public String getSharePDFFileName(Invoice invoice) {
        return getShareFileMaster(invoice, "pdf");
    }

    public File getShareImageFile(Invoice invoice) {
        return new File(FileUtil.getShareInvoiceImageDirectory() + "/" + getShareImageName(invoice));
    }

    public String getShareImageName(Invoice invoice) {
        return getShareFileMaster(invoice, "jpg");
    }

    private String getShareFileMaster(Invoice invoice, String ext) {
        // With type name T and invoice number 1001 the result is "T-1001.pdf". The number first
        // goes through getValidFileName.
        String prefix = StatementUtil.getStatementTypeName(invoice) + "-";
        String invNo = FileUtil.getValidFileName(invoice.getInvoiceNo());
        // A sanitised number that isEmpty treats as empty becomes "", giving a name such as
        // "T-.pdf".
        invNo = StringUtil.Companion.isEmpty(invNo) ? "" : invNo;
        String fileName = prefix + invNo  + "." + ext;
        return fileName;
    }

    public void copyToShare(Invoice invoice) {
        File dest = getSharePDF(invoice);
        File source = getTempPDF();

        copyPdfToShare(source, dest);
    }

    private void copyPdfToShare(File source, File dest) {
        // Copy failures are printed and reported as crash logs but not rethrown, so callers get no
        // signal that the share file is missing.
        try {
            FileUtil.copyFile(source, dest);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(e);
        }
    }

    public void downloadInvoice(Activity activity, Invoice invoice, PublicDownloads.CustomListener customListener) {
        String fileName = getSharePDFFileName(invoice);
        File source = getSharePDF(invoice);
        // The public folder is the statement type name with "s" appended.
        String publicDirectory = StatementUtil.getStatementTypeName(invoice) + "s";

        publicDownloads.copyToDownloadPDF(activity, source, fileName, publicDirectory, customListener);
    }

    public String getTempPdfName() {
      // This name is constant, so every temp PDF resolves to the same file and each generation
      // replaces the last.
      return "cache_1.pdf";
    }

}
