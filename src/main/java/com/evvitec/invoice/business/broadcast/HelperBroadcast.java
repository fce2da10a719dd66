/*
 * Registers and unregisters an activity's broadcast receiver for an action tag.
 */
package com.evvitec.invoice.business.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public class HelperBroadcast {

    public static void setBroadcastReceiver(Activity activity, BroadcastReceiver receiver, String actionTag) {
        // Adding CATEGORY_DEFAULT matches the category that BroadcastAbstract puts on its intents.
        // Each registration needs a matching removeBroadcastReceiver before the activity goes
        // away.
        IntentFilter filter = new IntentFilter(actionTag);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        activity.registerReceiver(receiver, filter);
    }

    public static void removeBroadcastReceiver(Activity activity, BroadcastReceiver receiver) {
        if(activity != null && receiver != null)
        activity.unregisterReceiver(receiver);
    }
}
