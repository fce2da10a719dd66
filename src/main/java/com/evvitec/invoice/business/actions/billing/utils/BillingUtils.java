/*
 * Integer codes grouped in nested interfaces, whose fields are implicitly public static final.
 * They cover an on/off status, a billing medium and request sources.
 */
package com.evvitec.invoice.business.actions.billing.utils;

public class BillingUtils {

    public interface STATUS {
        int ON = 1;
        int OFF = 0;
    }


    public interface BILLING {
        public interface MEDIUM {
            int STRIPE = 100;
        }

        public interface SOURCE {
            int WEB = 100;
            int ANDROID = 200;
            int IOS = 300;
        }
    }
}
