/*
 * Builds the file names and paths used for payment receipts and copies the rendered PDF between
 * them. The receipt PDF sits in one fixed temp file and is copied into the share directory under a
 * name built from the invoice number and payment time. From there it can be exported to public
 * downloads. The share path is recomputed from the invoice and payment on every call, so callers
 * must pass the same pair to copy, email and download one file.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt;

import android.app.Activity;
import android.content.Context;

import com.evvitec.invoice.business.actions.pdf.PublicDownloads;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.utilities.CrashReportUtils;
import com.evvitec.invoice.business.utilities.FileUtil;
import com.evvitec.invoice.business.utilities.lib.DateUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.File;

public class ReceiptFileManager {
    private Context context;
    private PublicDownloads publicDownloads;

    public ReceiptFileManager(Context context) {
        this.context = context;
        publicDownloads = new PublicDownloads();
    }

    public File getTempPDF() {
        return new File(FileUtil.getTempPdfFile(getTempPdfName()));
    }

    public File getSharePDF(Invoice invoice, PartialPayment paidPayment) {
        // The share copy is always named with an empty client-copy tag, so its name has no
        // parenthesised suffix.
        return new File(FileUtil.getShareReceiptPDFDirectory() + "/" + getSharePDFFileName(invoice, paidPayment, ""));
    }

    public String getSharePDFFileName(Invoice invoice, PartialPayment paidPayment, String clientCopy) {
        return getShareReceiptNameMaster(invoice, paidPayment, clientCopy, "pdf");
    }

    public File getShareImageFile(Invoice invoice, PartialPayment paidPayment) {
        return new File(FileUtil.getShareReceiptImageDirectory() + "/" + getShareImageFileName(invoice, paidPayment, ""));
    }

    public String getShareImageFileName(Invoice invoice, PartialPayment paidPayment, String clientCopy) {
        return getShareReceiptNameMaster(invoice, paidPayment, clientCopy, "jpg"); // for JPG
    }

    /**
     * For invoice number 1042 the name is "Receipt_1042_" plus the payment time in
     * MM.dd.yyyy.HHmmss, then ".pdf" or ".jpg". A clientCopy of "Client" adds "(Client)" before
     * the extension. An empty formatted date drops the date part and its underscore.
     */
    private String getShareReceiptNameMaster(Invoice invoice, PartialPayment paidPayment, String clientCopy, String extension) {
        String fileName = "_" + invoice.getInvoiceNo();

        String strLastDate = getMonthDate(paidPayment.getPaymentDate());
        if (!StringUtil.Companion.isEmpty(strLastDate))
            fileName = fileName + "_" + strLastDate;

        if (!StringUtil.Companion.isEmpty(clientCopy))
            fileName = fileName + "(" + clientCopy + ")";

        // Only the variable part goes through getValidFileName; the "Receipt" prefix and the
        // extension are added afterwards.
        fileName = FileUtil.getValidFileName(fileName);

        return "Receipt" + fileName + "." + extension;
    }

    private String getMonthDate(long lastDate) {
        // The pattern includes seconds, so two payments made in the same minute still get
        // different names.
        return DateUtil.getReadableDate(lastDate, "MM.dd.yyyy.HHmmss");
    }

    public String copyToShare(Invoice invoice, PartialPayment paidPayment) {
        File orgFile = getSharePDF(invoice, paidPayment);
        return copyPdfToShare(getTempPDF(), orgFile);
    }

    /**
     * Returns whatever FileUtil.copyFile reports, or null if the copy threw. The exception is
     * printed and sent to crash reporting, not rethrown.
     */
    private String copyPdfToShare(File tmpFile, File shareEvvitecPDF) {
        String status = null;
        try {
            status = FileUtil.copyFile(tmpFile, shareEvvitecPDF);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(e);
        }
        return status;
    }

    /**
     * Exports the share-directory file, not the temp file, so it reads what copyToShare produced
     * for the same invoice and payment. The export keeps the same file name and goes to a
     * "Receipts" folder.
     */
    public void downloadReceiptPDF(Activity activity, Invoice invoice, PartialPayment paidPayment, PublicDownloads.CustomListener listener) {
        File orgFile = getSharePDF(invoice, paidPayment);
        String exportFileName = getSharePDFFileName(invoice, paidPayment, "");
        publicDownloads.copyToDownloadPDF(activity, orgFile, exportFileName, "Receipts", listener);
    }

    /**
     * Every call returns the same fixed name, so getTempPDF points to a single temp file shared by
     * all receipts.
     */
    public String getTempPdfName() {
        return "receipt_cache.pdf";
    }
}
