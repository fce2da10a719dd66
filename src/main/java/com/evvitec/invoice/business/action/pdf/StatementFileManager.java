/*
 * Decides where invoice PDFs and images are stored and copies them between locations. copyToShare
 * copies the PDF at a fixed temp file to a share-folder file named from the statement type and
 * invoice number. downloadInvoice then hands that share-folder file, not the temp file, to
 * PublicDownloads along with a type-based subfolder. So the download works on whatever copyToShare
 * last wrote for that invoice.
 */
package com.evvitec.invoice.business.action.pdf;

import android.app.Activity;
import android.content.Context;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.utilities.CrashReportUtils;
import com.evvitec.invoice.business.utilities.FileUtil;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.io.File;

public class StatementFileManager {

    private Context context;

    private PublicDownloads publicDownloads;

    public StatementFileManager(Context context){
        this.context = context;
        this.publicDownloads = new PublicDownloads();
    }

    public File getTempPDF(){
        String path = FileUtil.getTempPdfFile(getTempPdfName());
        return new File(path);
    }

    public File getSharePDF(Invoice invoice){
        String shareFolder = FileUtil.getShareInvoicePDFDirectory();
        String fileName = getSharePDFFileName(invoice);
        return new File(shareFolder + "/" + fileName);
    }

    public String getSharePDFFileName(Invoice invoice){
        String fileName = getShareFileMaster(invoice, "pdf");
        return fileName;
    }

    public File getShareImageFile(Invoice invoice){
        String shareFolder = FileUtil.getShareInvoiceImageDirectory();
        String fileName = getShareImageName(invoice);
        return new File(shareFolder + "/" + fileName);
    }

    public String getShareImageName(Invoice invoice){
        return getShareFileMaster(invoice, "jpg");
    }

    /**
     * Names follow the pattern type-number.extension, with the invoice number run through
     * getValidFileName. For a type name T and a sanitized number 12, the PDF name is T-12.pdf, and
     * a number that ends up empty gives T-.pdf.
     */
    private String getShareFileMaster(Invoice invoice, String extension){
        String type = StatementUtil.getStatementTypeName(invoice) + "-";
        String number = FileUtil.getValidFileName(invoice.getInvoiceNo());
        number = StringUtil.Companion.isEmpty(number) ? "" : number;
        String fileName = type + number + "." + extension;
        return fileName;
    }

    public void copyToShare(Invoice invoice){
        File targetFile = getSharePDF(invoice);
        copyPdfToShare(getTempPDF(), targetFile);
    }

    /**
     * Copy failures are printed and reported but not rethrown, so copyToShare returns normally
     * even when the share file was not written.
     */
    private void copyPdfToShare(File sourceFile, File targetFile){
        try{
            FileUtil.copyFile(sourceFile, targetFile);
        }
        catch (Exception e){
            e.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(e);
        }
    }

    public void downloadInvoice(Activity activity, Invoice invoice, PublicDownloads.CustomListener customListener){
        String copyToFileName = getSharePDFFileName(invoice);
        File targetFile = getSharePDF(invoice);
        // The download subfolder is the type name with an "s" appended, so T becomes Ts.
        String subFolder = StatementUtil.getStatementTypeName(invoice) + "s";
        publicDownloads.copyToDownloadPDF(activity, targetFile, copyToFileName, subFolder, customListener);
    }

    public String getTempPdfName(){
        return "cache_1.pdf";
    }
}
