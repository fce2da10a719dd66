package com.evvitec.invoice.business.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.exception.BusinessException;
import com.evvitec.invoice.business.lib.image.manipulation.ImageManipulation;
import com.evvitec.invoice.business.utilities.lib.DateUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

//************************** Libraries End ***********************//
public class FileUtil {

    //******************************* START Declaration *******************************//

    //Main Paths
    private static final String HOME_DIRECTORY = "InvoiceTemple";
    private static final String SHARES_DIR = "Shares";
    private static final String TEMP_DIRECTORY = "cache";

    //Other paths
    private static final String LOGO_DIRECTORY = HOME_DIRECTORY + "/Logos";
    private static final String SIGNATURE_DIRECTORY = "Signature";
    /**
     * The Shares paths are nested under the home folder by createExternalDirs, e.g. <external
     * files>/InvoiceTemple/Shares/Invoices.
     */
    private static final String INVOICE_PDF_DIR = SHARES_DIR + "/Invoices";
    private static final String INVOICE_IMAGE_DIR = SHARES_DIR + "/InvoiceImages";
    private static final String RECEIPT_PDF_DIR = SHARES_DIR + "/Receipts";
    private static final String REPORT_PDF_DIR = "Reports";
    private static final String RECEIPT_IMAGE_DIR = SHARES_DIR + "/ReceiptImages";

    //Public directories
    public static final String PUBLIC_INVOICE_DOWNLOAD_DIRECTORY = "Invoices";
    public static final String PUBLIC_RECEIPT_DOWNLOAD_DIRECTORY = "Receipts";
    public static final String PUBLIC_REPORT_DOWNLOAD_DIRECTORY = "Reports";

    //******************************* END Declaration *******************************//


    //*********************** START DIRECTORIES *******************//

    /**
     * Private directory. Internal memory of app.
     *
     * @return
     */
    private static String createPrivateDirs(String directory) {
        String path = "";
        // This builds <filesDir>/InvoiceTemple/<directory>. LOGO_DIRECTORY already starts with the
        // home folder, so logos end up in <filesDir>/InvoiceTemple/InvoiceTemple/Logos.
        File dir = new File(MyApp.getContext().getFilesDir() + "/" + HOME_DIRECTORY + "/" + directory);
        if (!(dir.exists() && dir.isDirectory())) {
            // The path is returned whether or not mkdirs succeeds. A failure only shows up at the
            // first write.
            dir.mkdirs();
        }
        path = dir.getAbsolutePath();
        return path;
    }

    /**
     * External memory of app. But still under app.
     *
     * @param directory
     * @return
     */
    private static String createExternalDirs(String directory) {
        String path = "";
        // This is app-specific external storage, e.g. REPORT_PDF_DIR gives <external
        // files>/InvoiceTemple/Reports.
        File dir = new File(MyApp.getContext().getExternalFilesDir(HOME_DIRECTORY) + "/" + directory);
        if (!(dir.exists() && dir.isDirectory())) {
            dir.mkdirs();
        }
        path = dir.getAbsolutePath();
        return path;
    }

    /**
     * Public directory. Device external memory.
     *
     * @param directory
     * @return
     */
    public static String createDirsFromPublicDownloads(String directory) {
        String path = "";
        // This is the shared Downloads folder, e.g. "Receipts" gives <Downloads>/Receipts.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + directory);
        if (!(dir.exists() && dir.isDirectory())) {
            dir.mkdirs();
        }
        path = dir.getAbsolutePath();
        return path;
    }

    /**
     * External Memory Directory to store PDFs for shares.
     * <p>
     * Invoice or estimation or po.
     *
     * @return
     */
    public static String getShareInvoicePDFDirectory() {
        // Every directory getter creates the folder as a side effect, so calling it is enough to
        // prepare the location.
        return createExternalDirs(INVOICE_PDF_DIR);
    }

    public static String getShareInvoiceImageDirectory() {
        return createExternalDirs(INVOICE_IMAGE_DIR);
    }

    public static String getShareReceiptPDFDirectory() {
        return createExternalDirs(RECEIPT_PDF_DIR);
    }

    public static String getShareReceiptImageDirectory() {
        return createExternalDirs(RECEIPT_IMAGE_DIR);
    }

    public static String getShareReportDirectory() {
        return createExternalDirs(REPORT_PDF_DIR);
    }


    /**
     * Internal Memory of App.
     * <p>
     * For storing logos.
     *
     * @return
     */
    public static String getLogoDirectory() {
        return createPrivateDirs(LOGO_DIRECTORY);
    }

    /**
     * Internal Memory of App.
     * <p>
     * For storing signatures.
     *
     * @return
     */
    public static String getSignatureDirectory() {
        return createPrivateDirs("Signature");
    }

    /**
     * Common place for filling temp objects.
     *
     * @return
     */
    public static String getTempDirectory() {
        return createPrivateDirs(TEMP_DIRECTORY);
    }

    public static String getAssetFontsDirectory() {
        return createPrivateDirs("fonts");
    }

    public static String getAssetImageDirectory() {
        return createPrivateDirs("imgs");
    }

    /**
     * New Logo file cache.
     *
     * @return
     */
    public static File getNewLogoFile() {
        // The name is built from a timestamp, e.g. logo_<timestamp>.cache, and the file is not
        // created here. Two calls with the same timestamp return the same file.
        String name = "logo_" + DateUtil.getCurrentTimestamp() + ".cache";
        String filepath = getLogoDirectory() + "/" + name;
        File logoFile = new File(filepath);
        return logoFile;
    }

    /**
     * New Signature file cache.
     *
     * @return
     */
    public static File getNewSignatureFile() {
        String name = "signature_" + DateUtil.getCurrentTimestamp() + ".cache";
        String filepath = getSignatureDirectory() + "/" + name;
        File logoFile = new File(filepath);
        return logoFile;
    }

    public static boolean checkFileExist(String filepath) {
        // An empty path counts as not existing, without touching the file system.
        if (StringUtil.Companion.isEmpty(filepath)) {
            return false;
        }
        File file = new File(filepath);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    public static boolean checkFileExist(File file) {
        if (file == null) return false;
        return file.exists();
    }


    /**
     * Any temporary file.
     *
     * @param filepath
     * @return
     */
    public static String getTempPdfFile(String filepath) {
        // filepath is joined onto the temp directory as a relative name, and nothing is created
        // here.
        String fullPath = getTempDirectory() + "/" + filepath;
        return fullPath;
    }
//*********************** END DIRECTORIES *******************//


    //*********************** START FILE ACTIONS *******************//

    /**
     * Copy file from source to destination.
     *
     * @param src
     * @param dst
     * @return destination file path if success.
     * @throws IOException
     */
    public static String copyFile(File src, File dst) throws IOException {
        String newDir = null;
        // When the source is missing, this returns null and leaves dst untouched.
        if (!src.exists()) {
            return newDir;
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = null;
        try {
            // FileOutputStream truncates an existing dst, so its old contents are replaced rather than
            // appended to.
            outChannel = new FileOutputStream(dst).getChannel();
            if (inChannel != null) {
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            }
        } finally {
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
            } finally {
                if (outChannel != null) {
                    outChannel.close();
                }
            }
        }

        // A non-null result means only that dst exists afterwards.
        if (dst.exists()) {
            newDir = dst.getAbsolutePath();
        }

        return newDir;
    }

    /**
     * Copy file from source to destination without generating exception.
     *
     * @param src
     * @param dst
     * @return destination file path if success.
     */
    public static String copyFileSafe(File src, File dst, boolean showCrashLogs) {
        String newDir = null;
        try {
            // Any exception gives null here. The stack trace is always printed, but a crash report
            // is sent only when showCrashLogs is true.
            newDir = copyFile(src, dst);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (showCrashLogs) {
                CrashReportUtils.Companion.reportCrashLogs(ex);
            }
        }
        return newDir;
    }

    /**
     * Copy logo from source to app internal cache.
     *
     * @param context
     * @param srcFilepath
     * @return
     */
    public static String copyLogoAsNew(Context context, String srcFilepath) {
        File dest = getNewLogoFile();
        String nLogo = copyImageFile(context, srcFilepath, dest);
        return nLogo;
    }

    /**
     * Copy signature from source to app internal cache.
     *
     * @param context
     * @param srcFilepath
     * @return
     */
    public static String copySignatureAsNew(Context context, String srcFilepath) {
        File dest = getNewSignatureFile();
        String nSign = copyImageFile(context, srcFilepath, dest);
        return nSign;
    }

    /**
     * Any image file from source to destination.
     *
     * @param context
     * @param srcFilepath
     * @param dest
     * @return
     */
    private static String copyImageFile(Context context, String srcFilepath, File dest) {
        try {
            File src = new File(srcFilepath);
            // This exception is caught below in the same method, so callers only ever see null.
            if (!checkFileExist(src))
                throw new BusinessException("Invalid src image file. Code 6655");
            ImageManipulation imageManipulation = new ImageManipulation(context);
            File copiedFile = imageManipulation.getFileBasedActions().compressAndCopyAsJpeg(
                    src,
                    dest,
                    600,
                    600);
            // On every failure path the result is null, and exceptions are always sent to crash
            // reporting.
            if (copiedFile.exists()) {
                return copiedFile.getAbsolutePath();
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(ex);
            return null;
        }
    }


    /**
     * Delete file.
     *
     * @param filepath
     */
    public static void deleteFile(String filepath) {
        // The path is trimmed first, so a whitespace-only path does nothing.
        filepath = StringUtil.Companion.trim(filepath);
        if (StringUtil.Companion.isEmpty(filepath))
            return;
        File file = new File(filepath);
        deleteFile(file);
    }


    /**
     * Delete file.
     *
     * @param file
     */
    public static void deleteFile(File file) {
        if (file == null)
            return;
        try {
            if (file.exists()) {
                // The result of delete is ignored. A file that cannot be removed stays, and no
                // error is reported.
                file.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(ex);
        }
    }

    public static String getValidFileName(String fName) {
        if (StringUtil.Companion.isEmpty(fName)) return "";

        // Only ASCII letters, digits and . - _ ( ) are kept, e.g. "Inv 001/A.pdf" becomes
        // "Inv001A.pdf". If every character is dropped, the result is "".
        return fName.replaceAll("[^a-zA-Z0-9.\\-_()]", "");
    }

    /**
     * Capture and save signature from app.
     *
     * @param c
     * @param bitmap
     * @return
     */
    public static String captureAndSaveSignature(Context c, Bitmap bitmap) {
        String file = null;
        try {
            ImageManipulation imageManipulation = new ImageManipulation(c);
            File dest = FileUtil.getNewSignatureFile();
            // file is set only if saving does not throw. On failure this returns null and, unlike
            // the copy methods, sends no crash report.
            imageManipulation.getBitMapActions().saveBitmapImage600(
                    bitmap,
                    dest);
            file = dest.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return file;
    }

    /**
     * Build filename for downloads.
     *
     * @param fName
     * @param id
     * @param type
     * @return
     */
    public static String buildFileName(String fName, String id, String type) {
        // e.g. ("Invoice", "12", "pdf") gives "Invoice(12).pdf", and an empty id gives
        // "Invoice.pdf". fName is not cleaned here.
        if (!StringUtil.Companion.isEmpty(id)) {
            fName = fName + "(" + id + ")";
        }
        fName = fName + "." + type;
        return fName;
    }

    /**
     * Common method to download file to public directory.
     *
     * @param srcFile
     * @param pDir
     * @param fName
     * @param type
     * @return
     */
    public static String downloadFile(File srcFile, String pDir, String fName, String type) {
        String newFile = null;
        try {
            // e.g. <pDir>/Invoice_<timestamp>.pdf. The timestamp stops repeated downloads of the
            // same name from overwriting each other.
            File newFileD = new File(pDir + "/" + fName + "_" + DateUtil.getCurrentTimestamp() + "." + type);
            // This returns null when the source is missing or the copy throws. Exceptions are
            // reported, not rethrown.
            newFile = FileUtil.copyFile(srcFile, newFileD);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(ex);
        }
        return newFile;
    }
    //*********************** END FILE ACTIONS *******************//
}
