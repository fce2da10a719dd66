/*
 * Names and locates the files for payment receipts and moves a receipt PDF out of the cache. A PDF
 * rendered to the fixed temp file receipt_cache.pdf is copied into the share directory under a
 * name built from the invoice number and payment date. From there it can be copied again into the
 * public Downloads area under a "Receipts" folder.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt;

import android.app.Activity;
import android.content.Context;

import com.evvitec.invoice.business.action.pdf.PublicDownloads;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.utilities.CrashReportUtils;
import com.evvitec.invoice.business.utilities.DateUtil;
import com.evvitec.invoice.business.utilities.FileUtil;
import com.evvitec.invoice.business.utilities.StringUtil;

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

	public File getSharePDF(Invoice invoice, PartialPayment receipt) {
		return new File(FileUtil.getShareReceiptPDFDirectory()
				+ "/" + getSharePDFFileName(invoice, receipt, ""));
	}

	public String getSharePDFFileName(Invoice invoice, PartialPayment receipt, String pdfFormatPref) {
		return getShareReceiptNameMaster(invoice, receipt, pdfFormatPref, "pdf");
	}

	public File getShareImageFile(Invoice invoice, PartialPayment receipt) {
		return new File(FileUtil.getShareReceiptImageDirectory() + "/" + getShareImageFileName(invoice, receipt, ""));
	}

	public String getShareImageFileName(Invoice invoice, PartialPayment receipt, String pdfFormatPref) {
		return getShareReceiptNameMaster(invoice, receipt, pdfFormatPref, "jpg");
	}

	public String getTempPdfName() {
		return "receipt_cache.pdf";
	}

	/**
	 * Only the middle part is made a valid file name; the "Receipt" prefix and the extension are
	 * added afterwards. For invoice number 12, an empty date text and format pref "A4", it returns
	 * "Receipt_12(A4).pdf".
	 */
	private String getShareReceiptNameMaster(Invoice invoice, PartialPayment payment, String pdfFormatPref, String extension) {
		String receiptName = "Receipt";

		String name = "_"+invoice.getInvoiceNo();
		String monthDate = getMonthDate(payment.getPaymentDate());
		if(!StringUtil.Companion.isEmpty(monthDate)) {
			name += "_"+monthDate;
		}

		if(!StringUtil.Companion.isEmpty(pdfFormatPref)) {
			name += "("+pdfFormatPref+")";
		}

		name = FileUtil.getValidFileName(name);
		name = receiptName + name + "."+extension;

		return name;
	}

	/**
	 * The pattern includes the time down to seconds, so two payments on the same invoice and day
	 * still get different names unless they share the same second.
	 */
	private String getMonthDate(long dateMills) {
		return DateUtil.getReadableDate(dateMills, "MM.dd.yyyy.HHmmss");
	}

	// Go and copy PDF file to share folder:
	public String copyToShare(Invoice invoice, PartialPayment payment) {
		String pdfPath = null;

		// Both getSharePDF and getSharePDFFileName pass an empty format pref, so the share name
		// has no bracketed suffix.
		File sharePdfFile = getSharePDF(invoice, payment);

		File tempPdfFile = getTempPDF();
		// Reads the cached temp PDF, which must already be rendered, and yields null if the copy
		// fails.
		pdfPath = copyPdfToShare(tempPdfFile, sharePdfFile);

		return pdfPath;
	}

	/**
	 * Copy PDF to Share Directory.
	 * @param inPath Input PDF file.
	 * @param outPath Output PDF file in share directory.
	 * @return Successful file path, or null on failure.
	 */
	private String copyPdfToShare(File inPath, File outPath) {
		String shareFile = null;
		// Any exception is printed and sent to the crash reporter instead of being thrown, leaving
		// null as the result.
		try {
			shareFile = FileUtil.copyFile(inPath, outPath);
		} catch (Exception e) {
			e.printStackTrace();
			CrashReportUtils.Companion.reportCrashLogs(e);
		}
		return shareFile;
	}

	public void downloadReceiptPDF(Activity activity, Invoice invoice,
								   PartialPayment receipt, PublicDownloads.CustomListener listener) {

		// The file name and path match those copyToShare writes, so that copy is what gets handed
		// to the Downloads copy.
		String sharePDFFileName = getSharePDFFileName(invoice, receipt, "");
		File shareFile = getSharePDF(invoice, receipt);
		publicDownloads.copyToDownloadPDF(activity, shareFile, sharePDFFileName, "Receipts", listener);
	}
}
