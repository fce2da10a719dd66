/*
 * Stand-in (stubs/start, test class path) for pdfium's native PDF renderer (PdfiumCore), whose
 * native library does not load on the JVM: a Robolectric shadow that reads the page count and page
 * sizes with iText and paints each page plain light grey. Used by the start command and the tests.
 */
package stubs.start;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.itextpdf.text.pdf.PdfReader;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(PdfiumCore.class)
public class Pdfium {
    private static PdfReader reader;

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd) throws Exception {
        reader = new PdfReader(new FileInputStream(fd.getFileDescriptor()));
        return ReflectionHelpers.callConstructor(PdfDocument.class);
    }

    @Implementation
    protected int getPageCount(PdfDocument doc) {
        return reader.getNumberOfPages();
    }

    @Implementation
    protected long[] openPage(PdfDocument doc, int from, int to) {
        return new long[to - from + 1];
    }

    @Implementation
    protected int getPageWidth(PdfDocument doc, int index) {
        return (int) reader.getPageSize(index + 1).getWidth();
    }

    @Implementation
    protected int getPageHeight(PdfDocument doc, int index) {
        return (int) reader.getPageSize(index + 1).getHeight();
    }

    @Implementation
    protected void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int page, int x, int y, int w, int h) {
        bitmap.eraseColor(0xFFEEEEEE);
    }
}
