/*
 * Runs a PrintDocumentAdapter through onStart, onLayout and onWrite, with each step started from
 * the previous step's success callback. Every callback path, including a file that cannot be
 * opened, ends in finish. finish closes the output descriptor when there is one, calls onFinish on
 * the adapter, and then reports to the listener. The attributes are fixed at construction, and the
 * listener field is read only when finish runs.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * Prints a PrintDocumentAdapter, such as a WebView's, straight into a PDF file without the
 * system print dialog. It sits in android.print because the layout and write callbacks have no
 * constructor in the public SDK.
 */
public class PdfPrint {

    private final PrintAttributes printAttributes;
    /**
     * Null means outcomes are dropped. Because finish reads this field late, a listener set after
     * print but before the outcome arrives is still told.
     */
    private PdfPrintingListener pdfPrintingListener;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void setPdfPrintingListener(PdfPrintingListener pdfPrintingListener) {
        this.pdfPrintingListener = pdfPrintingListener;
    }

    /**
     * Lays the document out with this object's attributes, then writes all its pages to
     * path/fileName, creating path when it is missing. The listener hears the outcome once.
     */
    public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName) {
        printAdapter.onStart();
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // Opening waits for layout, so a failed or cancelled layout neither creates nor
                // truncates the file.
                ParcelFileDescriptor output = getOutputFile(path, fileName);
                if (output == null) {
                    finish(printAdapter, null, "Cannot open " + fileName + " for writing.");
                    return;
                }
                // This class never cancels the signal passed here, so onWriteCancelled can come
                // only from the adapter.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                finish(printAdapter, output, null);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                finish(printAdapter, output, "Write failed: " + error);
                            }

                            @Override
                            public void onWriteCancelled() {
                                finish(printAdapter, output, "Write cancelled.");
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                finish(printAdapter, null, "Layout failed: " + error);
            }

            @Override
            public void onLayoutCancelled() {
                finish(printAdapter, null, "Layout cancelled.");
            }
        }, null);
    }

    private ParcelFileDescriptor getOutputFile(File path, String fileName) {
        if (!path.exists() && !path.mkdirs()) return null;
        try {
            File file = new File(path, fileName);
            // With truncation, an older and longer file of the same name leaves no trailing bytes
            // after a shorter PDF.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (Exception e) {
            // The cause is only logged; the caller reports a generic cannot-open message.
            e.printStackTrace();
            return null;
        }
    }

    private void finish(PrintDocumentAdapter printAdapter, ParcelFileDescriptor output, String errorMessage) {
        if (output != null) {
            try {
                // Closing after the write callback means onFinished is heard only once the
                // descriptor is released. A close failure is logged and does not change the
                // reported outcome.
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        printAdapter.onFinish();
        if (pdfPrintingListener == null) return;
        if (errorMessage == null) {
            pdfPrintingListener.onFinished();
        } else {
            pdfPrintingListener.onError(errorMessage);
        }
    }
}
