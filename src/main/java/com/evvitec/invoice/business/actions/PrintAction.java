/*
 * Prints an existing PDF file through the Android print framework without rendering it again.
 * printPdf creates an instance and sets the job title; doPrint then records the file and hands the
 * adapter in pda to PrintManager. The framework calls onLayout to get the document info, then
 * onWrite, which copies the file's bytes unchanged to the print destination.
 */
package com.evvitec.invoice.business.actions;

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
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PrintAction {

    private Context context;
    private File tempFile;
    private String fileTitle;

    /**
     * Only printPdf creates instances. "Invoice" is the title until setFileTitle replaces it.
     */
    private PrintAction(Context context){
        this.context=context;
        fileTitle ="Invoice";
    }

    public static void printPdf(Context context, File pdfFile, String title) {

        // This is only a toast; printing goes ahead whether or not ConnectionDetector reports a
        // connection.
        if(!ConnectionDetector.isConnectingToInternet(context)){
            Toast.makeText(context,"Loading document...",Toast.LENGTH_SHORT).show();
        }

        try {
            PrintAction pdfPrint = new PrintAction(context);
            pdfPrint.setFileTitle(title);
            pdfPrint.doPrint(pdfFile);
        } catch (Exception e) {
            // Any exception thrown while starting the job ends up here as a long toast. Errors
            // inside the adapter callbacks are reported through their callbacks instead.
            Toast.makeText(context, "Unable to print invoice", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    private void doPrint(File file) {
        // This must be set before print is called, because onWrite reads tempFile when the
        // framework asks for content.
        tempFile = file;

        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // The job is named from the app_name string plus " Document"; null attributes let the
        // print dialog use its defaults.
        printManager.print(context.getString(R.string.app_name)+" Document", pda,null);
    }


    /**
     * The adapter is created along with the instance and reads its fields, so it sees the title
     * and file set before print was called.
     */
    private PrintDocumentAdapter pda = new PrintDocumentAdapter() {
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback,
                             Bundle metadata) {

            // A cancelled layout is reported right away, and no document info is built.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }

            // Only the title and content type are given; without a page count, the framework
            // treats the count as unknown.
            PrintDocumentInfo pdi = new PrintDocumentInfo
                    .Builder(getFileTitle())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build();

            // true tells the framework that the layout changed, so it goes on to request the
            // content through onWrite.
            callback.onLayoutFinished(pdi, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {

            // Both streams start as null so the finally block can tell which ones were opened.
            InputStream input = null;
            OutputStream output = null;

            try {

                input = new FileInputStream(tempFile);
                output = new FileOutputStream(destination.getFileDescriptor());


                byte[] buf = new byte[1024];
                int bytesRead;

                // read returns -1 at the end of the file, so the loop copies the whole PDF in
                // chunks of at most 1024 bytes, whatever its size.
                while ((bytesRead = input.read(buf)) > 0) {
                    output.write(buf, 0, bytesRead);
                }

                // The whole file is written whatever page ranges were requested, so ALL_PAGES is
                // reported.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

            } catch (FileNotFoundException ee) {
                // The error message goes back to the print framework through onWriteFailed, the
                // same way as in the general catch below.
                ee.printStackTrace();
                callback.onWriteFailed(ee.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                callback.onWriteFailed(e.getMessage());
            } finally {
                // Both streams are closed on every path, including failures; an error while
                // closing is only logged.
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
    };

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }


}
