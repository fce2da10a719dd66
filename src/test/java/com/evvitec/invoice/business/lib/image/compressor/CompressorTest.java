/*
 * Checks that the Compressor builder scales an image down to fit a width and height limit, keeps
 * its aspect ratio, and writes the result where asked. A 1200 x 800 PNG written to the cache
 * folder is the input. It is compressed to a JPEG at quality 85 inside a 600 x 600 box, and the
 * output's size is read back from the file.
 */
package com.evvitec.invoice.business.lib.image.compressor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class CompressorTest {

    @Test
    public void shrinksToFitTheBoxKeepingAspect() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "source.png");
        Bitmap bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The test does not create the out folder, so compressToFile has to produce it.
        File destination = new File(context.getFilesDir(), "out/logo.jpg");

        File result = new Compressor(context)
                .setMaxWidth(600)
                .setMaxHeight(600)
                .setQuality(85)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationFilePath(destination.getAbsolutePath())
                .compressToFile(source);

        assertEquals(destination, result);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is decoded, which gives the size without loading the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getAbsolutePath(), options);
        // Width sets the scale: 600 / 1200 = 0.5, so the height becomes 800 x 0.5 = 400, inside
        // the 600 limit.
        assertEquals(600, options.outWidth);
        assertEquals(400, options.outHeight);
    }
}
