/*
 * Returns the default time zone's ID, or an empty string after reporting any exception raised
 * while reading it.
 */
package com.evvitec.invoice.business.lib;

import com.evvitec.invoice.business.utilities.CrashReportUtils;

import java.util.TimeZone;

public class ZoneManager {

    public static String getTimeZoneID() {
        String zoneId;
        try {
            TimeZone tz = TimeZone.getDefault();
            zoneId = tz.getID();
        } catch (Exception e) {
            CrashReportUtils.Companion.reportCrashLogs(e);
            zoneId = "";
        }
        return zoneId;
    }
}
