/*
 * Progress codes carried in the progress_status extra of BroadcastAbstract.
 */
package com.evvitec.invoice.business.const_types;

public class ServiceProgress {
    public static final int STARTED = 1;
    public static final int SUCCESS = 2;
    public static final int FAILED = 3;
    public static final int ALERT = 4;
}
