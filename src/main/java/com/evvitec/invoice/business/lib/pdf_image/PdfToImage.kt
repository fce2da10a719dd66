/*
 * Renders every page of a PDF with Pdfium into one tall bitmap, with pages stacked top to bottom
 * on a white background, and saves it to the target file through ImageManipulation. Every page is
 * drawn at the first page's size, scaled down so the width is at most MAX_WIDTH_IMAGE. The Pdfium
 * document is closed in a finally block whether rendering succeeds or throws.
 */
package com.evvitec.invoice.business.lib.pdf_image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfiumCore
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.lib.image.manipulation.ImageManipulation
import com.evvitec.invoice.business.utilities.FileUtil
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/**
 * This is the widest output width in pixels, and wider first pages are scaled down to it.
 */
private const val MAX_WIDTH_IMAGE = 1200f

class PdfToImage(_context: Context) {
    val context: Context = _context
    private val imageManipulation = ImageManipulation(_context)

    @Throws(BusinessException::class, IOException::class)
    fun generateImageFromPDF(
        sourcePdfFile: File?,
        targetFile: File?,
    ): File? {
        // A null, missing or empty source, or a null target, fails before Pdfium opens anything.
        if (sourcePdfFile == null || !FileUtil.checkFileExist(sourcePdfFile) || sourcePdfFile.length() == 0L) {
            throw BusinessException("Invalid source file")
        }
        if (targetFile == null) {
            throw BusinessException("Invalid target file")
        }

        val pdfiumCore = PdfiumCore(context)
        val pdfDocument =
            pdfiumCore.newDocument(
                ParcelFileDescriptor.open(
                    sourcePdfFile,
                    ParcelFileDescriptor.MODE_READ_ONLY,
                ),
            )

        try {
        val pageCount = pdfiumCore.getPageCount(pdfDocument)
        println("page-count $pageCount")
        // A document without pages yields null instead of an image file.
        if (pageCount <= 0) {
            return null
        }
        // Opens every page from index 0 to the last, so each can be rendered in the loop below.
        pdfiumCore.openPage(pdfDocument, 0, pageCount - 1)

        val pageWidth: Int = pdfiumCore.getPageWidth(pdfDocument, 0)
        val pageHeight: Int = pdfiumCore.getPageHeight(pdfDocument, 0)
        val widthF = pageWidth.toFloat()
        var zoomPageWidthFactor = 1F
        // For example, a 2400x3000 first page gives a factor of 2 and a 1200x1500 page size, while
        // a 600-wide page keeps a factor of 1 and its own size.
        if (widthF > MAX_WIDTH_IMAGE) {
            zoomPageWidthFactor = widthF / MAX_WIDTH_IMAGE
            if (zoomPageWidthFactor <= 0) {
                zoomPageWidthFactor = 3f //Default for divide by zero
            }
        }

        val width = (widthF / zoomPageWidthFactor).roundToInt()
        val height = (pageHeight / zoomPageWidthFactor).roundToInt()
        // The height is the page height times the page count, so memory grows with pages. At 4
        // bytes per ARGB_8888 pixel, three 1200x1500 pages take 1200x4500x4, about 21.6 MB.
        val bitmapFullImage = Bitmap.createBitmap(width, height * pageCount, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapFullImage)
        // Fill the canvas with white color
        canvas.drawColor(Color.WHITE)

        var filePixel = 0f
        // Page i is drawn at y = i times height, and pages whose size differs from page 0 are
        // fitted to page 0's size.
        for (i in 0 until pageCount) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height)
            // Append the bitmap to the full image bitmap
            canvas.drawBitmap(bitmap, 0f, filePixel, null)

            // Update the filePixel location for the next page
            filePixel += height.toFloat()
        }
        val imageFile: File =
            imageManipulation.bitMapActions.saveBitmapImage(
                bitmapFullImage,
                targetFile,
                2000,
            )
        println(imageFile.absoluteFile)
        return imageFile
        } finally {
            // Runs on the early null return and on exceptions as well as on success.
            pdfiumCore.closeDocument(pdfDocument)
        }
    }
}
