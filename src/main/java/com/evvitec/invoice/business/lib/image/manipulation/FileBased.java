package com.evvitec.invoice.business.lib.image.manipulation;

import android.graphics.Bitmap;

import com.evvitec.invoice.business.lib.image.compressor.Compressor;

import java.io.File;
import java.io.IOException;

/**
 * A helper class with all functionalities to manipulate or help with child class
 */

public class FileBased extends HelperChild {

    public FileBased(ImageManipulation imageManipulation) {
        super(imageManipulation);
    }

    /**
     * Compress and Copy file as jpeg
     *
     * @param sourceFile      the source File
     * @param destinationFile the destination File
     * @param maxWidth        the maxWidth
     * @param maxHeight       the maxHeight
     * @return the file of jpeg
     * @throws IOException
     */
    public File compressAndCopyAsJpeg(File sourceFile, File destinationFile, int maxWidth, int maxHeight) throws IOException {
        // JPEG variant of the shared compress-and-copy path.
        return compressAndCopyMaster(sourceFile, destinationFile, Bitmap.CompressFormat.JPEG, maxWidth, maxHeight);
    }

    /**
     * Compress and Copy file as png
     *
     * @param sourceFile      the source File
     * @param destinationFile the destination File
     * @param maxWidth        the maxWidth
     * @param maxHeight       the maxHeight
     * @return the file of png.
     * @throws IOException
     */
    public File compressAndCopyAsPNG(File sourceFile, File destinationFile, int maxWidth, int maxHeight) throws IOException {
        // PNG variant of the shared compress-and-copy path.
        return compressAndCopyMaster(sourceFile, destinationFile, Bitmap.CompressFormat.PNG, maxWidth, maxHeight);
    }

    /**
     * Compress And Copy Master for bitmap .
     *
     * @param sourceFile      the source File
     * @param destinationFile the destination File
     * @param compressFormat  the compress format (.jpg/.png)
     * @param maxWidth        the maxWidth
     * @param maxHeight       the maxHeight
     * @return the file file
     * @throws IOException
     */
    private File compressAndCopyMaster(File sourceFile, File destinationFile, Bitmap.CompressFormat compressFormat, int maxWidth, int maxHeight) throws IOException {
        // Zero or negative bounds each default to 600, so (0, 0) means a 600x600 box.
        if (maxHeight <= 0)
            maxHeight = 600;

        if (maxWidth <= 0)
            maxWidth = 600;

        // Quality is fixed at 85. destinationFile must be non-null because its absolute path is
        // read here. The context comes from the owning ImageManipulation.
        return new Compressor(getParent().getContext())
                .setMaxWidth(maxWidth)
                .setMaxHeight(maxHeight)
                .setQuality(85)
                .setCompressFormat(compressFormat)
                .setDestinationFilePath(destinationFile.getAbsolutePath())
                .compressToFile(sourceFile);
    }
}
