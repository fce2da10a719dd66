/*
 * Groups integer code constants in nested interfaces: an off/on status pair, a billing medium code
 * for Stripe, and source codes for web, Android and iOS.
 */
package com.evvitec.invoice.business.action.billing.utils;

public class BillingUtils {


    public interface STATUS{
        int OFF = 0;
        int ON = 1;
    }


    public interface BILLING {
        interface MEDIUM {
            int STRIPE = 100;
        }

        interface SOURCE {
            int WEB = 100;
            int ANDROID = 200;
            int IOS = 300;
        }
    }






}
