package com.evvitec.invoice.business.helper.json;

import android.content.Context;

import com.evvitec.invoice.business.utilities.CrashReportUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads json from the assets and converts the inputstream data to {@link String}
 * <p>
 */
 public class JsonReader
{
    /**
     * Reads inputstream data of .json file and returns in {@link String} format
     *
     * @param context  activity context
     * @param filename .json file name in assets folder
     * @return {@link String} response
     */
    public String readJson(Context context, String filename)
    {
        String json = null;
        try
        {
            InputStream is = context.getAssets().open(filename);
            // The buffer is sized from available() and filled by a single read.
            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();

            // The bytes are decoded as UTF-8 regardless of the platform default charset.
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(ex);
            // Callers must handle null, which is returned after any failure to open or read the
            // asset is reported.
            return null;
        }
        return json;
    }
}
