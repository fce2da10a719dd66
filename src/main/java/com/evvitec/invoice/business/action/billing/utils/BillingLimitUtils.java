/*
 * Holds fixed billing-limit values: a free-plan label, an upgrade alert text, a grace count of 10
 * and an alert threshold of 5.
 */
package com.evvitec.invoice.business.action.billing.utils;

public class BillingLimitUtils {


    //Subscription details
    public static final String SUBS_DES_MAX_ALERT = "You have used 10 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices.";
    public static final String SUBS_DES_DEFAULT_PLAN = "Free Plan";

    //Billing limit check
    public static final int MAX_GRACE = 10;
    public static final int ALERT_REMAIN_THRESHOLD = 5;


}
