/*
 * Turns an HTML string into an A4 PDF file with iText's XMLWorker and reports the outcome through
 * a callback instead of throwing. generatePDF opens a Document on a stream to the output file and
 * makes sure the bundled font assets exist in local storage. It then registers those files with a
 * font provider and pushes the HTML through a chain of CSS resolver, HTML pipeline and PDF writer
 * pipeline. The fonts have to be copied before they are registered, because registration reads
 * them from their local paths.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

import android.content.Context
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.tool.xml.XMLWorker
import com.itextpdf.tool.xml.XMLWorkerFontProvider
import com.itextpdf.tool.xml.XMLWorkerHelper
import com.itextpdf.tool.xml.css.StyleAttrCSSResolver
import com.itextpdf.tool.xml.html.CssAppliersImpl
import com.itextpdf.tool.xml.html.Tags
import com.itextpdf.tool.xml.parser.XMLParser
import com.itextpdf.tool.xml.pipeline.css.CSSResolver
import com.itextpdf.tool.xml.pipeline.css.CssResolverPipeline
import com.itextpdf.tool.xml.pipeline.end.PdfWriterPipeline
import com.itextpdf.tool.xml.pipeline.html.HtmlPipeline
import com.itextpdf.tool.xml.pipeline.html.HtmlPipelineContext
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.lib.AssetTool
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

/**
 * The context is used only to read font assets out of the app package when they are copied to
 * local storage.
 */
class PdfGenerator(
    val context: Context,
) {
    /**
     * Only assetFile is read here: it gives both the asset path under fonts/ and the file name in
     * the local fonts directory, so each entry needs a distinct assetFile.
     */
    private val assetFontFiles = listOf(
        FontMap("NotoSans-Regular.ttf", "Noto Sans"),
        FontMap("NotoSansIndic.ttf", "Noto Sans"),
    )

    /**
     * Runs synchronously on the calling thread, and every exception inside the try ends in
     * listener.error, so callers must rely on the callback rather than a return value or a thrown
     * error.
     */
    fun generatePDF(htmlContent: String, outputFile: File, listener: CustomListener) {
        var outputStream: FileOutputStream? = null
        try {
            // Encoded as UTF-8 to match the UTF-8 charset passed to parse further down.
            val inputHtml = ByteArrayInputStream(htmlContent.toByteArray(charset("UTF-8")))

            val pdfDocument = Document(PageSize.A4)
            // iText takes the margins as left, right, top, bottom, so content runs edge to edge
            // horizontally with 25 points above and below.
            pdfDocument.setMargins(0f, 0f, 25f, 25f)
            val fileOut = FileOutputStream(outputFile)
            // Kept in the outer variable so that the catch block can close the stream if a later
            // step fails.
            outputStream = fileOut
            val pdfWriter = PdfWriter.getInstance(pdfDocument, fileOut)
            // The writer must be bound before open, and open must happen before the pipeline
            // writes any elements.
            pdfDocument.open()

            // Create a CSS resolver
            val cssResolver: CSSResolver = StyleAttrCSSResolver()
            val css = ByteArrayInputStream("".toByteArray())
            cssResolver.addCss(XMLWorkerHelper.getCSS(css))

            // Must run before the register loop below, which reads the font files from these local
            // paths.
            copyFontsAssetsToLocalStorage()

            // Register the locally copied fonts with Identity-H encoding for Unicode output
            val fontProvider = XMLWorkerFontProvider()
            fontProvider.defaultEncoding = "UTF-8"
            // Identity-H encoding lets the text use glyphs beyond a single-byte code page, such as
            // those from the Indic font.
            assetFontFiles.forEach { font ->
                fontProvider.register(
                    getAssetFontLocalFile(font.assetFile).absolutePath,
                    "Identity-H"
                )
            }
            val cssAppliers = CssAppliersImpl(fontProvider)
            val htmlPipelineContext = HtmlPipelineContext(cssAppliers)
            htmlPipelineContext.setTagFactory(Tags.getHtmlTagProcessorFactory())

            // Create an HTML parser
            val pipeline = PdfWriterPipeline(pdfDocument, pdfWriter)
            val htmlPipeline = HtmlPipeline(htmlPipelineContext, pipeline)
            val cssResolvingPipeline = CssResolverPipeline(cssResolver, htmlPipeline)
            // Data flows from parser to XMLWorker, then to CSS resolution, the HTML tag processors
            // and finally PdfWriterPipeline, which adds the elements to pdfDocument; true makes
            // XMLWorker parse the input as HTML.
            val htmlParser = XMLParser(XMLWorker(cssResolvingPipeline, true))

            // Parse the HTML content and add it to the PDF
            htmlParser.parse(inputHtml, Charset.forName("UTF-8"))

            pdfDocument.close()

            if (outputFile.exists()) {
                listener.success(outputFile)
            } else {
                listener.error(BusinessException("Internal error: Unable to generate Pdf."))
            }
        } catch (e: Exception) {
            // runCatching stops a failure while closing from hiding the original exception that is
            // passed to the listener.
            runCatching { outputStream?.close() }
            LogUtils.debug("Pdf preview error. 7447")
            listener.error(e)
        }
    }

    /**
     * Existing files are skipped, so each font is copied only while it is missing from the local
     * fonts directory.
     */
    private fun copyFontsAssetsToLocalStorage() {
        //copy all the font assets
        for (font in assetFontFiles) {
            val localExportLoc = File(FileUtil.getAssetFontsDirectory() + "/" + font.assetFile)
            if (localExportLoc.exists().not()) {
                println("font is copying...")
                AssetTool.copyAsset(
                    this.context,
                    getFontAssetRelativePath(font.assetFile),
                    localExportLoc
                )
            } else {
                println("font exist already....")
            }
        }
    }

    /**
     * Builds the same local path that copyFontsAssetsToLocalStorage writes to, which keeps
     * registration and copying in step.
     */
    private fun getAssetFontLocalFile(assetFileName: String): File {
        return File("${FileUtil.getAssetFontsDirectory()}/${assetFileName}")
    }

    private fun getFontAssetRelativePath(assetFileName: String): String {
        return "fonts/${assetFileName}"
    }

    /**
     * Implemented by callers to receive the finished file or the exception from generatePDF.
     */
    interface CustomListener {
        fun success(outputFile: File)
        fun error(e: Exception)
    }

}
