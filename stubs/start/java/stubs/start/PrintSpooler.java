/*
 * Stand-in (stubs/start, test class path) for the print spooler that Robolectric lacks: a shadow of
 * PrintManager.print that records each job's name and adapter. Job.spool plays the spooler's part:
 * the adapter lays out the document, then writes all its pages to a file.
 */
package stubs.start;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class PrintSpooler {
    public static final List<Job> jobs = new ArrayList<>();

    /** One print job as the app handed it on; after spool, the layout's info and the pages written. */
    public static final class Job {
        public final String name;
        public final PrintDocumentAdapter adapter;
        public PrintDocumentInfo info;
        public PageRange[] written;

        Job(String name, PrintDocumentAdapter adapter) {
            this.name = name;
            this.adapter = adapter;
        }

        /** Lays the document out and has it write all pages to the file (the callbacks come back at once). */
        public void spool(File file) throws IOException {
            adapter.onStart();
            adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                    new PrintDocumentAdapter.LayoutResultCallback() {
                        @Override
                        public void onLayoutFinished(PrintDocumentInfo i, boolean changed) {
                            info = i;
                        }
                    }, new Bundle());
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE)) {
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                written = pages;
                            }
                        });
            }
            adapter.onFinish();
        }
    }

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        jobs.add(new Job(name, adapter));
        return null;
    }
}
