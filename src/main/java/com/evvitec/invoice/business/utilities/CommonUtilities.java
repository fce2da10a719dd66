/*
 * Collects app-wide constants as fields of nested interfaces, where Java makes every field
 * implicitly public, static and final. Callers reach them as, for example,
 * CommonUtilities.EXTRAS.INVOICE_ID. ReceiptEmailFragment writes INVOICE_ID and PAYMENT_ID into a
 * Bundle and reads them back under the same constants.
 */
package com.evvitec.invoice.business.utilities;

/**
 * Central place for common related constants
 */

public class CommonUtilities {

    public static final int DEFAULT_LIST_LENGTH = 50;

    public interface DEFAULTS {
        String DATE_FORMAT = "dd MMM, yyyy";
        /**
         * Holds the same string as NUMBER_FORMATS.USA, and the two stay in step only while both
         * literals are kept equal.
         */
        String NUMBER_FORMAT = "number_usa";
        String ESTIMATION_NO = "EST-001";
        String ESTIMATE_NO_PREFIX = "EST-";
        /**
         * Each starting number is its prefix followed by 001: INVOICE_NO_PREFIX "INV-" plus "001"
         * gives INVOICE_NO "INV-001". A changed prefix needs its starting number changed to match.
         */
        String INVOICE_NO = "INV-001";
        String INVOICE_NO_PREFIX = "INV-";
        String PO_NO = "PO-001";
        String PO_NO_PREFIX = "PO-";
        String PURCHASE_NO = "PUR-001";
        String PURCHASE_NO_PREFIX = "PUR-";
        String CREDIT_NOTE_NO = "CR-001";
        String CREDIT_NOTE_NO_PREFIX = "CR-";
        String FROM_DESIGNATION = "Authorized Signatory";
        String CLIENT_DESIGNATION = "Client Signatory";
        String SUPPLIER_DESIGNATION = "Supplier Signatory";
        String SIGN_AGREEMENT = "By signing this document, the customer agrees to the services and conditions described in this document.";
    }

    public interface REQUEST_CODES {
        /**
         * Request codes must differ from each other and from any other code the same activity
         * uses, so a returned result can be matched to its request.
         */
        int REQUEST_SIGNATURE = 10227;
        int REQUEST_ITEM_BUCKET = 455;
        int REQUEST_CUSTOM_FIELDS = 588;
    }

    public interface SUPPORT {
        String EMAIL = "support@vendor.example";
    }

    public interface SYNC {
        int MAX_SYNC_REQUEST = 500;
        int CONTENT_LENGTH = 30;

        int IMAGE_UPLOAD_LENGTH = 200;
        int IMAGE_DOWNLOAD_LENGTH = 500;
    }

    public interface NUMBER_FORMATS {
        String USA = "number_usa";
        String INDIA = "number_asia";
        String EUROPE = "eur";
        String FRANCE = "fr";
    }

    public interface STATEMENT {

        /**
         * Short type codes; TitleDisplay holds a readable name for each, e.g. PO is "po" here and
         * "Purchase Order" there.
         */
        interface TYPE {
            String INVOICE = "invoice";
            String ESTIMATE = "estimate";
            String PO = "po";
            String PURCHASE = "pur";
            String CREDIT_NOTE = "cn";
        }

        /**
         * STATEMENT.STATUS.OPEN and ESTIMATION.STATUS.OPEN are both "open", so the string alone
         * cannot tell the two groups apart.
         */
        interface STATUS {
            String OPEN = "open";
            String DELETE = "delete";

            interface INIT_STATUS {
                String COPIED = "copied";
                String TEMP = "temp";
            }
        }

        interface TitleDisplay {
            String INVOICE = "Invoice";
            String PO = "Purchase Order";
            String PURCHASE = "Purchase";
            String CREDIT_NOTE = "Credit Note";
            String ESTIMATE = "Estimate";
        }
    }

    public interface ESTIMATION {
        interface STATUS {
            String CLOSE = "close";
            String OPEN = "open";
            String NONE = "none";
        }
    }

    public interface SETTINGS {
        interface INIT_STATUS {
            String INITIALIZED = "initialized";
        }
    }

    public interface ASSET_FOLDER {
        String CURRENCY_PATH = "data/currency.json";
        String RECEIPT_THEME_PATH = "data/receipt_themes.json";
    }

    public interface DELETE {
        /**
         * Integer flags: DELETE uses 0 for no and 1 for yes, and SWITCH uses 1 for on and 0 for
         * off, so DELETE.YES and SWITCH.ON hold the same value.
         */
        int NO = 0;
        int YES = 1;
    }

    public interface STATUS {
        String ACTIVE = "active";
        String INACTIVE = "inactive";
        String NONE = "none";
    }

    public interface SWITCH {
        int ON = 1;
        int OFF = 0;
    }

    public interface SHARED_PREFS {
        /**
         * Names of SharedPreferences files; each name selects its own file, so reusing one name
         * would mix the settings.
         */
        String LOCAL_SETTINGS = "local_settings";
        String TEMP_SETTINGS = "temp_settings";
        String BILLING_LIMITS = "billing_limits";
    }

    public interface EXTRAS {
        /**
         * Keys for Intent extras and Bundle arguments. The same constant must be used to put and
         * to get a value, and keys must stay unique so two extras do not overwrite each other in
         * one Bundle.
         */
        String INVOICE_ID = "invoice_id";
        String PAYMENT_ID = "payment_id";
        String BILL_ID = "bill_id";
        String INVOICE_TYPE = "invoice_type";
        String STATEMENT_TYPE = "statement_type";
        String ITEM = "item";
        String FLAG_TYPE = "flag_type";
        String CLIENT_ID = "client_id";
        String ACTION_TYPE = "action_type";
        String INVOICE_ITEM_ID = "invoice_item_id";
        String ACTIONBAR_TITLE = "actionbar_title";
        String FILTER = "filter";
        String FILTER_QUERY_PARAMS = "filter_qry_params";
        String SWITCHING_ACCOUNT_PARAMS = "switching_account_params";
        String SEND_EMAIL_PARAMS = "send_email_params";
        String REPORT_TYPE = "report_type";
        String PARAMS = "common_params";
        String IMAGE_PATH = "image_path";
        String SIGNATURE_SOURCE = "signature_source";
        String CURRENCY_CODE = "currency_code";
        String STATUS_FLAG = "stmt_status_flag";
        String FORCE_SYNC = "force_sync";
        String HIDE_MULTI_SELECTION = "show_multi_selection";
        String SKU_ID = "sku_id";
        String ITEM_ID = "item_id";
        String PLAY_PRODUCT_ID = "play_product_id";
        String TARGET_ACTIVITY = "target_activity";
        String TARGET_ACTIVITY_CHOOSER = "target_activity_chooser";
        String FROM_ACTIVITY = "from_activity";
        String MESSAGE = "message";
        String TOKEN_ID = "token_id";
        String IS_AUTOMATIC_ACTION = "is_automatic_action";
        String START_DURATION = "start_duration";
        String END_DURATION = "end_duration";
        String PROGRESS_STATUS = "progress_status";
        String POSITION = "position";
        String PARTY_TYPE = "party_type";
        String RESET_KEY = "pass_code";
        String ALERT_MESSAGE = "alert_message";
        String EMAIL = "email_id";
        String STOCK_ID = "stock_id";
        String ITEM_BUCKET_PID = "item_bucket_id";
        String PARCEL_LABEL_ITEM = "parcel_label_item";
        String PARCEL_SALES_PARAM = "sales_report_param";
    }

    public interface ACTIVITY_CHOOSER {
        /**
         * Numbered 1 to 9 with no repeats, so each value is unique.
         */
        int MAIN_ACTIVITY = 1;
        int INPUT_ACTIVITY = 2;
        int LOGIN_ACTIVITY = 3;
        int SIGNUP_ACTIVITY = 4;
        int ACCOUNT_SWITCH_ACTIVITY = 5;
        int ACCOUNT_ACTIVITY = 6;
        int SYNC_ACTIVITY = 7;
        int BILLING_CHECK_ACTIVITY = 8;
        int STOCK_TRANSACTION_ACTIVITY = 9;
    }
}
