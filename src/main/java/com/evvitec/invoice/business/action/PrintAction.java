/*
 * Sends an already written PDF file to the Android print framework. printPdf creates an instance,
 * sets the document title and calls doPrint, which stores the file in tempFile and hands the
 * anonymous PrintDocumentAdapter to PrintManager. The framework then calls onLayout for the
 * document info and onWrite for the bytes. Because onWrite reads tempFile, the file has to be set
 * before print is called.
 */
package com.evvitec.invoice.business.action;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.widget.Toast;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.utilities.ConnectionDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PrintAction {

    private String fileTitle;
    private Context context;

    /**
     * Set by doPrint and read by onWrite when the framework asks for the content.
     */
    private File tempFile;

    private PrintDocumentAdapter pda = new PrintDocumentAdapter() {
        @Override
        public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
            // Copies the whole file in 1 KB chunks whatever page ranges were requested, then
            // reports ALL_PAGES. Any exception is passed to onWriteFailed with its message, and
            // both streams are closed in finally.
            InputStream input = null;
            OutputStream output = null;
            try {
                input = new FileInputStream(tempFile);
                output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                byte[] buf = new byte[1024];
                int bytesRead;
                while ((bytesRead = input.read(buf)) > 0) {
                    output.write(buf, 0, bytesRead);
                }
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                writeResultCallback.onWriteFailed(e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                writeResultCallback.onWriteFailed(e.getMessage());
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {

            // A cancelled layout request is acknowledged before any document info is built.
            if (cancellationSignal.isCanceled()) {
                layoutResultCallback.onLayoutCancelled();
                return;
            }

            // The document name comes from fileTitle. Passing true tells the framework that the
            // layout changed, so it goes on to request a write.
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(getFileTitle())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
            layoutResultCallback.onLayoutFinished(info, true);
        }
    };

    /**
     * Private, so instances exist only through printPdf; "Invoice" is the title until setFileTitle
     * replaces it.
     */
    private PrintAction(Context context) {
        this.context = context;
        fileTitle = "Invoice";
    }

    public static void printPdf(Context context, File file, String title) {
        // The toast only informs the user; printing is attempted whether or not a connection is
        // reported.
        if (ConnectionDetector.isConnectingToInternet(context) == false) {
            Toast.makeText(context, "Loading document...", Toast.LENGTH_SHORT).show();
        }
        try {
            PrintAction printAction = new PrintAction(context);
            printAction.setFileTitle(title);
            printAction.doPrint(file);
        } catch (Exception e) {
            // Exceptions thrown while the print job is being started are shown as a long toast.
            Toast.makeText(context, "Unable to print invoice", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void doPrint(File tempFile) {
        this.tempFile = tempFile;
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // The job is named after the app_name string, and the null attributes leave the print
        // settings to the system defaults.
        String jobTitle = context.getString(R.string.app_name) + " Document";
        printManager.print(jobTitle, pda, null);
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }
}
