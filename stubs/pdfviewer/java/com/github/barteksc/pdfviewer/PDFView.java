/*
 * A small replacement for com.github.barteksc.pdfviewer.PDFView (the android-pdf-viewer library,
 * which is not served), with only the members this app calls: the layout constructor,
 * fromFile(File) and its Configurator (spacing, onLoad, onError, load).
 *
 * load() opens the file on the main thread and reports the page count to onLoad, or the failure
 * to onError. Pages are drawn with android.graphics.pdf.PdfRenderer, one bitmap per page in a
 * list, made as they scroll into view. Where PdfRenderer can't run (it needs the platform's native
 * pdfium, which the JVM under Robolectric lacks; pdfium-android's natives are Android builds that
 * don't load there either), the page objects are counted in the file itself and the view shows
 * the file name and page count as text. A file that is not a PDF, or has no page, goes to onError.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {

    private static final Pattern OBJECT = Pattern.compile("(\\d+\\s+\\d+)\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final ListView pageList;
    private final TextView summary;
    private PdfRenderer renderer;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageList = new ListView(context);
        pageList.setBackgroundColor(Color.LTGRAY);
        pageList.setDivider(new ColorDrawable(Color.TRANSPARENT));
        summary = new TextView(context);
        summary.setGravity(Gravity.CENTER);
        summary.setTextColor(Color.DKGRAY);
        summary.setVisibility(GONE);
        addView(pageList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(summary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int spacing;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /** Opens the file later on the main thread, as callers may be on a WebView's script thread. */
        public void load() {
            new Handler(Looper.getMainLooper()).post(() -> open(this));
        }
    }

    private void open(Configurator config) {
        close();
        int pages;
        try {
            pages = openWithRenderer(config.file, config.spacing);
        } catch (Exception | LinkageError rendererFailed) {
            try {
                pages = countPages(config.file);
            } catch (IOException e) {
                e.addSuppressed(rendererFailed);
                if (config.onErrorListener != null) {
                    config.onErrorListener.onError(e);
                } else {
                    Log.e("PDFView", "load failed", e);
                }
                return;
            }
            summary.setText(config.file.getName() + "\n" + pages + (pages == 1 ? " page" : " pages"));
            summary.setVisibility(VISIBLE);
        }
        if (config.onLoadCompleteListener != null) {
            config.onLoadCompleteListener.loadComplete(pages);
        }
    }

    private int openWithRenderer(File file, int spacing) throws IOException {
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            renderer = new PdfRenderer(fd);
            int count = renderer.getPageCount();
            if (count < 1) {
                throw new IOException("PdfRenderer found no page in " + file.getName());
            }
            renderPage(0, 1).recycle(); // fails here, not in the list, where the renderer can't draw
            pageList.setDividerHeight((int) (spacing * getResources().getDisplayMetrics().density));
            pageList.setAdapter(new PageAdapter(count));
            pageList.setVisibility(VISIBLE);
            return count;
        } catch (IOException | RuntimeException | LinkageError e) {
            close();
            fd.close();
            throw e;
        }
    }

    private Bitmap renderPage(int index, int width) {
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    /** Counts the distinct objects of type /Page, so an incremental update is not counted twice. */
    private static int countPages(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("Not a PDF file: " + file.getName());
        }
        Set<String> pages = new HashSet<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            if (PAGE.matcher(object.group(2)).find()) {
                pages.add(object.group(1));
            }
        }
        if (pages.isEmpty()) {
            throw new IOException("No page in PDF file: " + file.getName());
        }
        return pages.size();
    }

    private void close() {
        pageList.setAdapter(null);
        pageList.setVisibility(GONE);
        summary.setVisibility(GONE);
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    private final class PageAdapter extends BaseAdapter {
        private final int count;

        PageAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            image.setAdjustViewBounds(true);
            int width = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            image.setImageBitmap(renderPage(position, width));
            return image;
        }
    }
}
