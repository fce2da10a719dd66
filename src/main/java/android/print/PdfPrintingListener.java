package android.print;

/**
 * Told by PdfPrint when the PDF file is complete or could not be made.
 */
public interface PdfPrintingListener {
    void onFinished();

    void onError(String errorMessage);
}
