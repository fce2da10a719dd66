/*
 * Reports whether the contacts-read permission, or both external storage permissions, are already
 * granted, without showing any request. Each check compares ContextCompat's result with
 * PERMISSION_GRANTED.
 */
package com.evvitec.invoice.business.helper.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks, without asking, whether runtime permissions are already granted.
 */
public class MyRuntimePermission {

    public static boolean checkContactsReadGranted(Context context) {
        return isGranted(context, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Both permissions must be granted; if the read permission is missing, the write permission is
     * not checked at all.
     */
    public static boolean checkReadWriteGranted(Context context) {
        return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
