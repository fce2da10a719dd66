/*
 * Keeps one shared broadcast object for the "sync_bills_service" name, created on the first
 * getInstance call and returned by every later call.
 */
package com.evvitec.invoice.business.broadcast;

public class BroadcastSyncBills extends BroadcastAbstract {

    private static BroadcastSyncBills staticBroadcast;

    private BroadcastSyncBills() {
        super("sync_bills_service");
    }

    public static BroadcastSyncBills getInstance() {
        if (staticBroadcast == null) {
            staticBroadcast = new BroadcastSyncBills();
        }

        return staticBroadcast;
    }
}
