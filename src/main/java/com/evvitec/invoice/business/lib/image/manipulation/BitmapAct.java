package com.evvitec.invoice.business.lib.image.manipulation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.evvitec.invoice.business.exception.BusinessException;
import com.evvitec.invoice.business.utilities.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A helper class with all functionalities to manipulate or help with child class
 */

public class BitmapAct extends HelperChild {

    public BitmapAct(ImageManipulation imageManipulation) {
        super(imageManipulation);
    }


    /**
     * Save bitmap as 600 jpeg
     *
     * @param bitMap
     * @param destinationFile
     * @return File
     */
    public File saveBitmapImage600(Bitmap bitMap, File destinationFile) {
        return saveBitmapImage(bitMap, destinationFile, 600);
    }

    /**
     * Saves a bitmap to a file of jpeg.
     *
     * @param maxWidth        for resizing
     * @param bitmap
     * @param destinationFile
     * @return the file file
     */
    public File saveBitmapImage(Bitmap bitmap, File destinationFile, int maxWidth) {
        // JPEG has no alpha channel, so the source is drawn over an opaque white canvas of the
        // same size; transparent areas come out white rather than black.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return resizeAndCopy(newBitmap, destinationFile, maxWidth);
    }

    /**
     * Resize and copy as a jpeg file.
     *
     * @param bitmap          the bitmap
     * @param destinationFile the destination File
     * @param maxWidth        the max width
     * @return the file.
     */
    private File resizeAndCopy(Bitmap bitmap, File destinationFile, int maxWidth) {
        try {

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // A zero or negative limit falls back to 600 pixels.
            if (maxWidth <= 0)
                maxWidth = 600;

            // Only shrinks. Example: 1200x900 with a limit of 600 becomes 600x450, while a
            // 500-pixel-wide image keeps its size.
            if (width > maxWidth) {
                int newWidth = maxWidth;
                // keep the aspect ratio
                int newHeight = (int) ((long) height * newWidth / width);
                // Filtering off means nearest-neighbour scaling, which is faster but rougher.
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
            }

            return writeToDiskBitMap(bitmap, destinationFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Any failure yields null, so callers must check the result.
        return null;
    }

    /**
     * Write bitmap to disk as jpeg file .
     *
     * @param bitmap          the bitmap
     * @param destinationFile the Destination File
     * @return the file
     */
    private File writeToDiskBitMap(Bitmap bitmap, File destinationFile) {
        try {
            if (destinationFile == null) {
                throw new BusinessException("Invalid destination file.");
            }
            FileUtil.deleteFile(destinationFile);

            // The whole JPEG (quality 95) is encoded in memory before the destination file is
            // opened.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, bos);

            try (FileOutputStream fOutputStream = new FileOutputStream(destinationFile)) {
                fOutputStream.write(bos.toByteArray());
            }

            // The file is returned only if it exists after writing; otherwise null.
            if (destinationFile.exists()) {
                return destinationFile;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public Bitmap loadFromUri(Context context, Uri imageUri) {
        Bitmap bitmap = null;
        try {


            // API 29 and up decode through ImageDecoder; older versions use MediaStore. Only
            // IOException is caught, which leaves the result null.
            if (Build.VERSION.SDK_INT > 28) {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), imageUri);
                bitmap = ImageDecoder.decodeBitmap(source);
            } else {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
