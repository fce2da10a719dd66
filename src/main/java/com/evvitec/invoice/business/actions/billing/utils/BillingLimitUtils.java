/*
 * Constants for the free plan limit. SUBS_DES_MAX_ALERT writes the number 7 into its own text, so
 * the message does not follow a change to MAX_GRACE.
 */
package com.evvitec.invoice.business.actions.billing.utils;

public class BillingLimitUtils {
    public static final String SUBS_DES_DEFAULT_PLAN = "Free Plan";
    public static final String SUBS_DES_MAX_ALERT = "You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices.";
    public static final int MAX_GRACE = 7;
    public static final int ALERT_REMAIN_THRESHOLD = 4;
}
