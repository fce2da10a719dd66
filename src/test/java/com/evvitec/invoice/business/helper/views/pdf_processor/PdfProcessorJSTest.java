/*
 * Drives the PDF preview's JavaScript bridge directly inside a Robolectric activity. Setup builds
 * an activity holding a progress bar and a PDFView, starts the processor on a small HTML page and
 * a cache file, and records each listener call as a string in outcomes. It then reaches the
 * processor's private WebView by reflection and takes the object registered under "JsInterface".
 * The test can then call the bridge methods the page script would call.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The PDF preview's error path: an empty PDF from the page, or a script error, reaches the listener's error. */
@RunWith(RobolectricTestRunner.class)
public class PdfProcessorJSTest {

    /**
     * The page names two scripts by relative path; the test does not need them to run, since it
     * calls the bridge itself.
     */
    private static final String HTML = "<html><body><div id=\"content\">Invoice INV-7</div></body>"
            + "<script src=\"js/it.bundle.min.js\"></script><script src=\"js/it.run.js\"></script></html>";

    /**
     * Filled in call order, so the final assertion also checks that each bridge call led to
     * exactly one listener call.
     */
    private final List<String> outcomes = new ArrayList<>();
    private ProgressBar progressBar;
    private File pdfFile;
    private ShadowWebView page;
    private JsInterface js;

    @Before
    public void loadPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        PDFView pdfView = new PDFView(activity, null);
        progressBar = new ProgressBar(activity);
        root.addView(progressBar);
        root.addView(pdfView);
        activity.setContentView(root);
        pdfFile = new File(activity.getCacheDir(), "preview.pdf");

        PdfGenHelper processor = PdfGenHelper.Companion.initProcessorView(activity, pdfView, progressBar, "Test");
        processor.runPdfViewProcessor(HTML, pdfFile, new PdfGenListener() {
            @Override public void success() { outcomes.add("success"); }
            @Override public void error(Throwable t) { outcomes.add("error: " + t.getMessage()); }
        });
        // Runs main-thread work posted within 300 ms of looper time, so the WebView is set up and
        // its interface registered before the lookup below.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        // The field is declared on PdfProcessorJS, so it is looked up there and read from the
        // processor object.
        Field field = PdfProcessorJS.class.getDeclaredField("webView");
        field.setAccessible(true);
        page = shadowOf((WebView) field.get(processor));
        js = (JsInterface) page.getJavascriptInterface("JsInterface");
    }

    @Test
    public void emptyInputOrAScriptErrorGoesToTheErrorPath() {
        // An empty base64 string stands for an empty PDF; the error message expected for it is
        // compared exactly as written.
        js.onReceiveBase64("");
        js.onError("html2pdf is not defined");
        // Runs the work the bridge calls left on the main thread, so the listener calls are in
        // outcomes before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("error: Invalid pdf input 5256", "error: html2pdf is not defined"), outcomes);
        // Taking the error path hides the progress bar.
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
