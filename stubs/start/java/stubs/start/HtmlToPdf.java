/*
 * Part of the start command (stubs/start), not of the app. It plays the part of the WebView
 * renderer, which Robolectric lacks: it turns the HTML that the app loads into its off-screen
 * WebView (base file:///android_asset/) into PDF bytes with iText 5's XMLWorker, the library the
 * app itself uses in PdfGenerator. Asset URLs and relative paths are read from the project's
 * assets folder (src/main/assets), file:// URLs and absolute paths from disk. Scripts do not run.
 */
package stubs.start;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorker;
import com.itextpdf.tool.xml.XMLWorkerFontProvider;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.itextpdf.tool.xml.html.CssAppliersImpl;
import com.itextpdf.tool.xml.html.Tags;
import com.itextpdf.tool.xml.parser.XMLParser;
import com.itextpdf.tool.xml.pipeline.css.CssResolverPipeline;
import com.itextpdf.tool.xml.pipeline.end.PdfWriterPipeline;
import com.itextpdf.tool.xml.pipeline.html.AbstractImageProvider;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipelineContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class HtmlToPdf {

    /** The base URL the app loads its pages with. */
    public static final String ASSET_BASE = "file:///android_asset/";

    private final File assetsDir;

    /** @param assetsDir the folder that stands for file:///android_asset/, e.g. src/main/assets */
    public HtmlToPdf(File assetsDir) {
        this.assetsDir = assetsDir;
    }

    /** Renders html as A4 pages (the margins of the app's PdfGenerator); throws if nothing renders. */
    public byte[] convert(String html) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document(PageSize.A4);
        document.setMargins(0f, 0f, 25f, 25f);
        try {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            document.open();
            HtmlPipelineContext context = new HtmlPipelineContext(new CssAppliersImpl(fonts()));
            context.setTagFactory(Tags.getHtmlTagProcessorFactory());
            context.setImageProvider(new AssetImages());
            XMLParser parser = new XMLParser(new XMLWorker(new CssResolverPipeline(
                    XMLWorkerHelper.getInstance().getDefaultCssResolver(true),
                    new HtmlPipeline(context, new PdfWriterPipeline(document, writer))), true));
            parser.parse(new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            document.close();
        } catch (DocumentException | RuntimeException e) {
            throw new IOException("HTML to PDF failed: " + e.getMessage(), e);
        }
        return out.toByteArray();
    }

    /** The TTFs in assets/fonts; the app's own NotoSans-Regular.ttf also stands for the pages' CSS families. */
    private XMLWorkerFontProvider fonts() {
        XMLWorkerFontProvider fonts = new XMLWorkerFontProvider(XMLWorkerFontProvider.DONTLOOKFORFONTS);
        File[] files = new File(assetsDir, "fonts").listFiles((dir, name) -> name.toLowerCase().endsWith(".ttf"));
        if (files != null) {
            for (File font : files) {
                fonts.register(font.getAbsolutePath());
            }
        }
        File noto = new File(assetsDir, "fonts/NotoSans-Regular.ttf");
        if (noto.isFile()) {
            for (String family : new String[] {"Roboto", "Arial", "Helvetica", "sans-serif"}) {
                fonts.register(noto.getAbsolutePath(), family);
            }
        }
        return fonts;
    }

    /** Maps an img src to a file: asset base and relative paths to assetsDir, file:// to disk. */
    File resolve(String src) {
        if (src.startsWith(ASSET_BASE)) {
            return new File(assetsDir, src.substring(ASSET_BASE.length()));
        }
        if (src.startsWith("file://")) {
            return new File(src.substring("file://".length()));
        }
        File file = new File(src);
        return file.isAbsolute() ? file : new File(assetsDir, src);
    }

    private final class AssetImages extends AbstractImageProvider {
        @Override
        public Image retrieve(String src) {
            Image image = super.retrieve(src);
            File file = resolve(src);
            if (image == null && file.isFile()) {
                try {
                    image = Image.getInstance(file.getAbsolutePath());
                } catch (DocumentException | IOException e) {
                    return null; // an unreadable image is left out, as XMLWorker does
                }
            }
            return image;
        }

        @Override
        public String getImageRootPath() {
            return assetsDir.getAbsolutePath();
        }
    }
}
