package com.evvitec.invoice.business.utilities.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network before a request to the backend is made.
 */
public class ConnectionDetector {

    /**
     * A null context, or a device without a connectivity service, counts as offline.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnectingToInternet(Context context) {
        if (context == null) return false;
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
