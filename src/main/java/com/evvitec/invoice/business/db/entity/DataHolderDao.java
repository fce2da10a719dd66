/*
 * Lets greenDAO convert DataHolder objects to and from rows of the 122-column DATA_HOLDER table,
 * keyed by the entity's own uId string. Properties gives each field an ordinal from 0 to 121, and
 * createTable declares the columns in that order. Both bindValues overloads write field N to
 * statement parameter N+1, and both readEntity methods read field N from cursor column offset+N,
 * so all of these must change together. The sixteen primitive fields (twelve booleans kept as 1/0,
 * one int, three longs) are NOT NULL INTEGER columns, and the other 106 are nullable TEXT.
 * attachEntity passes the DAO session on to each entity it attaches.
 */
package com.evvitec.invoice.business.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DATA_HOLDER".
*/
public class DataHolderDao extends AbstractDao<DataHolder, String> {

    /**
     * greenDAO reads this constant when it builds its own SQL, so it must equal the quoted name
     * used in createTable and dropTable.
     */
    public static final String TABLENAME = "DATA_HOLDER";

    /**
     * Properties of entity DataHolder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes uId the key. It is bound to parameter 1 and
         * read from offset + 0, and its String type matches the DAO's key type.
         */
        public final static Property UId = new Property(0, String.class, "uId", true, "U_ID");
        public final static Property LogoPath = new Property(1, String.class, "logoPath", false, "LOGO_PATH");
        public final static Property SignaturePath = new Property(2, String.class, "signaturePath", false, "SIGNATURE_PATH");
        /**
         * CreatedDate and UpdatedDate, at ordinals 3 and 4, are the first non-text properties.
         * Being long.class, they map to NOT NULL INTEGER columns and are read without a null
         * check.
         */
        public final static Property CreatedDate = new Property(3, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(4, long.class, "updatedDate", false, "UPDATED_DATE");
        /**
         * Every property from ordinal 5 through 49 is a String, 45 in a row. Each becomes a
         * nullable TEXT column that is bound only when its value is non-null.
         */
        public final static Property BusName = new Property(5, String.class, "busName", false, "BUS_NAME");
        public final static Property LogoUrl = new Property(6, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property BusContactName = new Property(7, String.class, "busContactName", false, "BUS_CONTACT_NAME");
        public final static Property BusAddr1 = new Property(8, String.class, "busAddr1", false, "BUS_ADDR1");
        public final static Property BusAddr2 = new Property(9, String.class, "busAddr2", false, "BUS_ADDR2");
        public final static Property BusAddr3 = new Property(10, String.class, "busAddr3", false, "BUS_ADDR3");
        public final static Property Phone = new Property(11, String.class, "phone", false, "PHONE");
        public final static Property Mobile = new Property(12, String.class, "mobile", false, "MOBILE");
        public final static Property Fax = new Property(13, String.class, "fax", false, "FAX");
        public final static Property Email = new Property(14, String.class, "email", false, "EMAIL");
        public final static Property Website = new Property(15, String.class, "website", false, "WEBSITE");
        public final static Property InvPrefix = new Property(16, String.class, "invPrefix", false, "INV_PREFIX");
        public final static Property EstPrefix = new Property(17, String.class, "estPrefix", false, "EST_PREFIX");
        public final static Property BusTaxLabel = new Property(18, String.class, "busTaxLabel", false, "BUS_TAX_LABEL");
        public final static Property BusTaxNo = new Property(19, String.class, "busTaxNo", false, "BUS_TAX_NO");
        /**
         * Taxable is declared as a String, not a boolean. It is stored as TEXT and read back
         * exactly as written, with none of the 1/0 conversion the boolean properties get.
         */
        public final static Property Taxable = new Property(20, String.class, "taxable", false, "TAXABLE");
        public final static Property TaxMode = new Property(21, String.class, "taxMode", false, "TAX_MODE");
        public final static Property TaxType = new Property(22, String.class, "taxType", false, "TAX_TYPE");
        public final static Property TaxLabel1 = new Property(23, String.class, "taxLabel1", false, "TAX_LABEL1");
        public final static Property TaxLabel2 = new Property(24, String.class, "taxLabel2", false, "TAX_LABEL2");
        public final static Property TaxLabel3 = new Property(25, String.class, "taxLabel3", false, "TAX_LABEL3");
        /**
         * The tax rates are Strings too, kept as TEXT. This DAO does no numeric parsing or range
         * check on them, so whatever text the entity holds is stored unchanged.
         */
        public final static Property TaxRate1 = new Property(26, String.class, "taxRate1", false, "TAX_RATE1");
        public final static Property TaxRate2 = new Property(27, String.class, "taxRate2", false, "TAX_RATE2");
        public final static Property TaxRate3 = new Property(28, String.class, "taxRate3", false, "TAX_RATE3");
        public final static Property PayChequeTo = new Property(29, String.class, "payChequeTo", false, "PAY_CHEQUE_TO");
        public final static Property PayableBankInfo = new Property(30, String.class, "payableBankInfo", false, "PAYABLE_BANK_INFO");
        public final static Property PayWallet = new Property(31, String.class, "payWallet", false, "PAY_WALLET");
        public final static Property PayPaypal = new Property(32, String.class, "payPaypal", false, "PAY_PAYPAL");
        public final static Property PayAdditional = new Property(33, String.class, "payAdditional", false, "PAY_ADDITIONAL");
        public final static Property Terms = new Property(34, String.class, "terms", false, "TERMS");
        public final static Property CountryName = new Property(35, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property CountryCode = new Property(36, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property CountryCodeISO = new Property(37, String.class, "countryCodeISO", false, "COUNTRY_CODE_ISO");
        public final static Property CurrencyCode = new Property(38, String.class, "currencyCode", false, "CURRENCY_CODE");
        public final static Property CurrencySymbol = new Property(39, String.class, "currencySymbol", false, "CURRENCY_SYMBOL");
        public final static Property DefaultCurrency = new Property(40, String.class, "defaultCurrency", false, "DEFAULT_CURRENCY");
        public final static Property CurrencyMacro = new Property(41, String.class, "currencyMacro", false, "CURRENCY_MACRO");
        public final static Property CurrencyMicro = new Property(42, String.class, "currencyMicro", false, "CURRENCY_MICRO");
        public final static Property DateFormat = new Property(43, String.class, "dateFormat", false, "DATE_FORMAT");
        public final static Property NumberFormat = new Property(44, String.class, "numberFormat", false, "NUMBER_FORMAT");
        public final static Property SignatureUrl = new Property(45, String.class, "signatureUrl", false, "SIGNATURE_URL");
        public final static Property SignatureDesign = new Property(46, String.class, "signatureDesign", false, "SIGNATURE_DESIGN");
        public final static Property SignatureName = new Property(47, String.class, "signatureName", false, "SIGNATURE_NAME");
        public final static Property SignatureDate = new Property(48, String.class, "signatureDate", false, "SIGNATURE_DATE");
        public final static Property Tz = new Property(49, String.class, "tz", false, "TZ");
        /**
         * CliSigShow, at ordinal 50, is the first boolean.class property. It is bound as 1 or 0 at
         * parameter 51 and read back with getShort(offset + 50) != 0.
         */
        public final static Property CliSigShow = new Property(50, boolean.class, "cliSigShow", false, "CLI_SIG_SHOW");
        public final static Property CliSigDesign = new Property(51, String.class, "cliSigDesign", false, "CLI_SIG_DESIGN");
        public final static Property SupSigShow = new Property(52, boolean.class, "supSigShow", false, "SUP_SIG_SHOW");
        public final static Property SupSigDesign = new Property(53, String.class, "supSigDesign", false, "SUP_SIG_DESIGN");
        public final static Property SignAgmt = new Property(54, String.class, "signAgmt", false, "SIGN_AGMT");
        /**
         * AmtWordFormat is the only int.class property. It is bound with bindLong at parameter 56,
         * read with getInt, and stored as 0 when never set.
         */
        public final static Property AmtWordFormat = new Property(55, int.class, "amtWordFormat", false, "AMT_WORD_FORMAT");
        public final static Property PdfThemeId = new Property(56, String.class, "pdfThemeId", false, "PDF_THEME_ID");
        /**
         * Ordinals 57 to 64 are a run of eight booleans, all NOT NULL INTEGER columns holding 1 or
         * 0. Since they share one type, a mistake in their order would swap flags silently.
         */
        public final static Property LayoutShowAllPayments = new Property(57, boolean.class, "layoutShowAllPayments", false, "LAYOUT_SHOW_ALL_PAYMENTS");
        public final static Property LayoutShowCurrencyAtBottom = new Property(58, boolean.class, "layoutShowCurrencyAtBottom", false, "LAYOUT_SHOW_CURRENCY_AT_BOTTOM");
        public final static Property LayoutShowTotalQty = new Property(59, boolean.class, "layoutShowTotalQty", false, "LAYOUT_SHOW_TOTAL_QTY");
        public final static Property LayoutHideBusinessEmail = new Property(60, boolean.class, "layoutHideBusinessEmail", false, "LAYOUT_HIDE_BUSINESS_EMAIL");
        public final static Property LayoutHideItemSerialNo = new Property(61, boolean.class, "layoutHideItemSerialNo", false, "LAYOUT_HIDE_ITEM_SERIAL_NO");
        public final static Property LayoutHideSubtotal = new Property(62, boolean.class, "layoutHideSubtotal", false, "LAYOUT_HIDE_SUBTOTAL");
        public final static Property LayoutHideBalanceDue = new Property(63, boolean.class, "layoutHideBalanceDue", false, "LAYOUT_HIDE_BALANCE_DUE");
        public final static Property LayoutShowAmtWord = new Property(64, boolean.class, "layoutShowAmtWord", false, "LAYOUT_SHOW_AMT_WORD");
        public final static Property ReceiptThemeId = new Property(65, String.class, "receiptThemeId", false, "RECEIPT_THEME_ID");
        /**
         * Ordinals 66 through 107 are all String properties, 42 of them, and each is stored as
         * nullable TEXT.
         */
        public final static Property LabelInvoiceHeader = new Property(66, String.class, "labelInvoiceHeader", false, "LABEL_INVOICE_HEADER");
        public final static Property LabelInvoiceNo = new Property(67, String.class, "labelInvoiceNo", false, "LABEL_INVOICE_NO");
        public final static Property LabelInvoiceDate = new Property(68, String.class, "labelInvoiceDate", false, "LABEL_INVOICE_DATE");
        public final static Property LabelDueDate = new Property(69, String.class, "labelDueDate", false, "LABEL_DUE_DATE");
        public final static Property LabelInvBillTo = new Property(70, String.class, "labelInvBillTo", false, "LABEL_INV_BILL_TO");
        public final static Property LabelBillToSupplier = new Property(71, String.class, "labelBillToSupplier", false, "LABEL_BILL_TO_SUPPLIER");
        public final static Property LabelShipAddress = new Property(72, String.class, "labelShipAddress", false, "LABEL_SHIP_ADDRESS");
        public final static Property LabelPayInstr = new Property(73, String.class, "labelPayInstr", false, "LABEL_PAY_INSTR");
        public final static Property LabelPayCheque = new Property(74, String.class, "labelPayCheque", false, "LABEL_PAY_CHEQUE");
        public final static Property LabelPaypal = new Property(75, String.class, "labelPaypal", false, "LABEL_PAYPAL");
        public final static Property LabelPayBank = new Property(76, String.class, "labelPayBank", false, "LABEL_PAY_BANK");
        public final static Property LabelWallet = new Property(77, String.class, "labelWallet", false, "LABEL_WALLET");
        public final static Property LabelPayAdditional = new Property(78, String.class, "labelPayAdditional", false, "LABEL_PAY_ADDITIONAL");
        public final static Property LabelTerms = new Property(79, String.class, "labelTerms", false, "LABEL_TERMS");
        public final static Property LabelNotes = new Property(80, String.class, "labelNotes", false, "LABEL_NOTES");
        public final static Property LabelItemDes = new Property(81, String.class, "labelItemDes", false, "LABEL_ITEM_DES");
        public final static Property LabelItemQty = new Property(82, String.class, "labelItemQty", false, "LABEL_ITEM_QTY");
        public final static Property LabelItemRate = new Property(83, String.class, "labelItemRate", false, "LABEL_ITEM_RATE");
        public final static Property LabelItemAmount = new Property(84, String.class, "labelItemAmount", false, "LABEL_ITEM_AMOUNT");
        public final static Property LabelItemSerialNo = new Property(85, String.class, "labelItemSerialNo", false, "LABEL_ITEM_SERIAL_NO");
        public final static Property LabelItemDiscount = new Property(86, String.class, "labelItemDiscount", false, "LABEL_ITEM_DISCOUNT");
        public final static Property LabelItemTax = new Property(87, String.class, "labelItemTax", false, "LABEL_ITEM_TAX");
        public final static Property LabelItemTotalQty = new Property(88, String.class, "labelItemTotalQty", false, "LABEL_ITEM_TOTAL_QTY");
        public final static Property LabelShipDate = new Property(89, String.class, "labelShipDate", false, "LABEL_SHIP_DATE");
        public final static Property LabelShipAmt = new Property(90, String.class, "labelShipAmt", false, "LABEL_SHIP_AMT");
        public final static Property LabelShipVia = new Property(91, String.class, "labelShipVia", false, "LABEL_SHIP_VIA");
        public final static Property LabelShipTrack = new Property(92, String.class, "labelShipTrack", false, "LABEL_SHIP_TRACK");
        public final static Property LabelShipFob = new Property(93, String.class, "labelShipFob", false, "LABEL_SHIP_FOB");
        public final static Property LabelSumSubtotal = new Property(94, String.class, "labelSumSubtotal", false, "LABEL_SUM_SUBTOTAL");
        public final static Property LabelSumShipping = new Property(95, String.class, "labelSumShipping", false, "LABEL_SUM_SHIPPING");
        public final static Property LabelSumTotal = new Property(96, String.class, "labelSumTotal", false, "LABEL_SUM_TOTAL");
        public final static Property LabelSumPaid = new Property(97, String.class, "labelSumPaid", false, "LABEL_SUM_PAID");
        public final static Property LabelSumPaidOn = new Property(98, String.class, "labelSumPaidOn", false, "LABEL_SUM_PAID_ON");
        public final static Property LabelSumBalance = new Property(99, String.class, "labelSumBalance", false, "LABEL_SUM_BALANCE");
        public final static Property LabelEstHeader = new Property(100, String.class, "labelEstHeader", false, "LABEL_EST_HEADER");
        public final static Property LabelEstNo = new Property(101, String.class, "labelEstNo", false, "LABEL_EST_NO");
        public final static Property LabelEstDate = new Property(102, String.class, "labelEstDate", false, "LABEL_EST_DATE");
        public final static Property LabelAmtWordH1 = new Property(103, String.class, "labelAmtWordH1", false, "LABEL_AMT_WORD_H1");
        public final static Property LabelAmtWordH2 = new Property(104, String.class, "labelAmtWordH2", false, "LABEL_AMT_WORD_H2");
        public final static Property PrefixPO = new Property(105, String.class, "prefixPO", false, "PREFIX_PO");
        public final static Property PrefixPurchase = new Property(106, String.class, "prefixPurchase", false, "PREFIX_PURCHASE");
        public final static Property PrefixCNote = new Property(107, String.class, "prefixCNote", false, "PREFIX_CNOTE");
        /**
         * ItF1 and ItF2, at ordinals 108 and 109, are booleans again, bound as 1/0 at parameters
         * 109 and 110. LabelItF1 and LabelItF2, at 117 and 118, are separate String columns.
         */
        public final static Property ItF1 = new Property(108, boolean.class, "itF1", false, "IT_F1");
        public final static Property ItF2 = new Property(109, boolean.class, "itF2", false, "IT_F2");
        public final static Property LabelPoHead = new Property(110, String.class, "labelPoHead", false, "LABEL_PO_HEAD");
        public final static Property LabelPoNo = new Property(111, String.class, "labelPoNo", false, "LABEL_PO_NO");
        public final static Property LabelPoDate = new Property(112, String.class, "labelPoDate", false, "LABEL_PO_DATE");
        public final static Property LabelPoDue = new Property(113, String.class, "labelPoDue", false, "LABEL_PO_DUE");
        public final static Property LabelPurHead = new Property(114, String.class, "labelPurHead", false, "LABEL_PUR_HEAD");
        public final static Property LabelPurNo = new Property(115, String.class, "labelPurNo", false, "LABEL_PUR_NO");
        public final static Property LabelPurDate = new Property(116, String.class, "labelPurDate", false, "LABEL_PUR_DATE");
        public final static Property LabelItF1 = new Property(117, String.class, "labelItF1", false, "LABEL_IT_F1");
        public final static Property LabelItF2 = new Property(118, String.class, "labelItF2", false, "LABEL_IT_F2");
        public final static Property PayMethod = new Property(119, String.class, "payMethod", false, "PAY_METHOD");
        public final static Property PayOthersDes = new Property(120, String.class, "payOthersDes", false, "PAY_OTHERS_DES");
        /**
         * SyncLocalDate, at ordinal 121, is the last property: there are 122 columns and
         * bindValues ends at parameter 122. A property added after it would take ordinal 122,
         * parameter 123 and cursor column offset + 122.
         */
        public final static Property SyncLocalDate = new Property(121, long.class, "syncLocalDate", false, "SYNC_LOCAL_DATE");
    }

    /**
     * Only the two-argument constructor sets this field. After the one-argument constructor it
     * stays null, and attachEntity then passes null to every entity.
     */
    private DaoSession daoSession;


    /**
     * daoSession stays null here, so entities attached through a DAO built this way receive a null
     * session.
     */
    public DataHolderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes to AbstractDao through super and is also kept in this field, so that
     * attachEntity can hand it to each entity.
     */
    public DataHolderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, both CREATE TABLE and CREATE INDEX get IF NOT EXISTS, so a
        // repeated call changes nothing. When it is false, an existing table or index raises an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because bindings and cursor reads
        // work by position. The booleans become INTEGER NOT NULL because SQLite has no separate
        // boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_HOLDER\" (" + //
                "\"U_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uId
                "\"LOGO_PATH\" TEXT," + // 1: logoPath
                "\"SIGNATURE_PATH\" TEXT," + // 2: signaturePath
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 3: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 4: updatedDate
                "\"BUS_NAME\" TEXT," + // 5: busName
                "\"LOGO_URL\" TEXT," + // 6: logoUrl
                "\"BUS_CONTACT_NAME\" TEXT," + // 7: busContactName
                "\"BUS_ADDR1\" TEXT," + // 8: busAddr1
                "\"BUS_ADDR2\" TEXT," + // 9: busAddr2
                "\"BUS_ADDR3\" TEXT," + // 10: busAddr3
                "\"PHONE\" TEXT," + // 11: phone
                "\"MOBILE\" TEXT," + // 12: mobile
                "\"FAX\" TEXT," + // 13: fax
                "\"EMAIL\" TEXT," + // 14: email
                "\"WEBSITE\" TEXT," + // 15: website
                "\"INV_PREFIX\" TEXT," + // 16: invPrefix
                "\"EST_PREFIX\" TEXT," + // 17: estPrefix
                "\"BUS_TAX_LABEL\" TEXT," + // 18: busTaxLabel
                "\"BUS_TAX_NO\" TEXT," + // 19: busTaxNo
                "\"TAXABLE\" TEXT," + // 20: taxable
                "\"TAX_MODE\" TEXT," + // 21: taxMode
                "\"TAX_TYPE\" TEXT," + // 22: taxType
                "\"TAX_LABEL1\" TEXT," + // 23: taxLabel1
                "\"TAX_LABEL2\" TEXT," + // 24: taxLabel2
                "\"TAX_LABEL3\" TEXT," + // 25: taxLabel3
                "\"TAX_RATE1\" TEXT," + // 26: taxRate1
                "\"TAX_RATE2\" TEXT," + // 27: taxRate2
                "\"TAX_RATE3\" TEXT," + // 28: taxRate3
                "\"PAY_CHEQUE_TO\" TEXT," + // 29: payChequeTo
                "\"PAYABLE_BANK_INFO\" TEXT," + // 30: payableBankInfo
                "\"PAY_WALLET\" TEXT," + // 31: payWallet
                "\"PAY_PAYPAL\" TEXT," + // 32: payPaypal
                "\"PAY_ADDITIONAL\" TEXT," + // 33: payAdditional
                "\"TERMS\" TEXT," + // 34: terms
                "\"COUNTRY_NAME\" TEXT," + // 35: countryName
                "\"COUNTRY_CODE\" TEXT," + // 36: countryCode
                "\"COUNTRY_CODE_ISO\" TEXT," + // 37: countryCodeISO
                "\"CURRENCY_CODE\" TEXT," + // 38: currencyCode
                "\"CURRENCY_SYMBOL\" TEXT," + // 39: currencySymbol
                "\"DEFAULT_CURRENCY\" TEXT," + // 40: defaultCurrency
                "\"CURRENCY_MACRO\" TEXT," + // 41: currencyMacro
                "\"CURRENCY_MICRO\" TEXT," + // 42: currencyMicro
                "\"DATE_FORMAT\" TEXT," + // 43: dateFormat
                "\"NUMBER_FORMAT\" TEXT," + // 44: numberFormat
                "\"SIGNATURE_URL\" TEXT," + // 45: signatureUrl
                "\"SIGNATURE_DESIGN\" TEXT," + // 46: signatureDesign
                "\"SIGNATURE_NAME\" TEXT," + // 47: signatureName
                "\"SIGNATURE_DATE\" TEXT," + // 48: signatureDate
                "\"TZ\" TEXT," + // 49: tz
                "\"CLI_SIG_SHOW\" INTEGER NOT NULL ," + // 50: cliSigShow
                "\"CLI_SIG_DESIGN\" TEXT," + // 51: cliSigDesign
                "\"SUP_SIG_SHOW\" INTEGER NOT NULL ," + // 52: supSigShow
                "\"SUP_SIG_DESIGN\" TEXT," + // 53: supSigDesign
                "\"SIGN_AGMT\" TEXT," + // 54: signAgmt
                "\"AMT_WORD_FORMAT\" INTEGER NOT NULL ," + // 55: amtWordFormat
                "\"PDF_THEME_ID\" TEXT," + // 56: pdfThemeId
                "\"LAYOUT_SHOW_ALL_PAYMENTS\" INTEGER NOT NULL ," + // 57: layoutShowAllPayments
                "\"LAYOUT_SHOW_CURRENCY_AT_BOTTOM\" INTEGER NOT NULL ," + // 58: layoutShowCurrencyAtBottom
                "\"LAYOUT_SHOW_TOTAL_QTY\" INTEGER NOT NULL ," + // 59: layoutShowTotalQty
                "\"LAYOUT_HIDE_BUSINESS_EMAIL\" INTEGER NOT NULL ," + // 60: layoutHideBusinessEmail
                "\"LAYOUT_HIDE_ITEM_SERIAL_NO\" INTEGER NOT NULL ," + // 61: layoutHideItemSerialNo
                "\"LAYOUT_HIDE_SUBTOTAL\" INTEGER NOT NULL ," + // 62: layoutHideSubtotal
                "\"LAYOUT_HIDE_BALANCE_DUE\" INTEGER NOT NULL ," + // 63: layoutHideBalanceDue
                "\"LAYOUT_SHOW_AMT_WORD\" INTEGER NOT NULL ," + // 64: layoutShowAmtWord
                "\"RECEIPT_THEME_ID\" TEXT," + // 65: receiptThemeId
                "\"LABEL_INVOICE_HEADER\" TEXT," + // 66: labelInvoiceHeader
                "\"LABEL_INVOICE_NO\" TEXT," + // 67: labelInvoiceNo
                "\"LABEL_INVOICE_DATE\" TEXT," + // 68: labelInvoiceDate
                "\"LABEL_DUE_DATE\" TEXT," + // 69: labelDueDate
                "\"LABEL_INV_BILL_TO\" TEXT," + // 70: labelInvBillTo
                "\"LABEL_BILL_TO_SUPPLIER\" TEXT," + // 71: labelBillToSupplier
                "\"LABEL_SHIP_ADDRESS\" TEXT," + // 72: labelShipAddress
                "\"LABEL_PAY_INSTR\" TEXT," + // 73: labelPayInstr
                "\"LABEL_PAY_CHEQUE\" TEXT," + // 74: labelPayCheque
                "\"LABEL_PAYPAL\" TEXT," + // 75: labelPaypal
                "\"LABEL_PAY_BANK\" TEXT," + // 76: labelPayBank
                "\"LABEL_WALLET\" TEXT," + // 77: labelWallet
                "\"LABEL_PAY_ADDITIONAL\" TEXT," + // 78: labelPayAdditional
                "\"LABEL_TERMS\" TEXT," + // 79: labelTerms
                "\"LABEL_NOTES\" TEXT," + // 80: labelNotes
                "\"LABEL_ITEM_DES\" TEXT," + // 81: labelItemDes
                "\"LABEL_ITEM_QTY\" TEXT," + // 82: labelItemQty
                "\"LABEL_ITEM_RATE\" TEXT," + // 83: labelItemRate
                "\"LABEL_ITEM_AMOUNT\" TEXT," + // 84: labelItemAmount
                "\"LABEL_ITEM_SERIAL_NO\" TEXT," + // 85: labelItemSerialNo
                "\"LABEL_ITEM_DISCOUNT\" TEXT," + // 86: labelItemDiscount
                "\"LABEL_ITEM_TAX\" TEXT," + // 87: labelItemTax
                "\"LABEL_ITEM_TOTAL_QTY\" TEXT," + // 88: labelItemTotalQty
                "\"LABEL_SHIP_DATE\" TEXT," + // 89: labelShipDate
                "\"LABEL_SHIP_AMT\" TEXT," + // 90: labelShipAmt
                "\"LABEL_SHIP_VIA\" TEXT," + // 91: labelShipVia
                "\"LABEL_SHIP_TRACK\" TEXT," + // 92: labelShipTrack
                "\"LABEL_SHIP_FOB\" TEXT," + // 93: labelShipFob
                "\"LABEL_SUM_SUBTOTAL\" TEXT," + // 94: labelSumSubtotal
                "\"LABEL_SUM_SHIPPING\" TEXT," + // 95: labelSumShipping
                "\"LABEL_SUM_TOTAL\" TEXT," + // 96: labelSumTotal
                "\"LABEL_SUM_PAID\" TEXT," + // 97: labelSumPaid
                "\"LABEL_SUM_PAID_ON\" TEXT," + // 98: labelSumPaidOn
                "\"LABEL_SUM_BALANCE\" TEXT," + // 99: labelSumBalance
                "\"LABEL_EST_HEADER\" TEXT," + // 100: labelEstHeader
                "\"LABEL_EST_NO\" TEXT," + // 101: labelEstNo
                "\"LABEL_EST_DATE\" TEXT," + // 102: labelEstDate
                "\"LABEL_AMT_WORD_H1\" TEXT," + // 103: labelAmtWordH1
                "\"LABEL_AMT_WORD_H2\" TEXT," + // 104: labelAmtWordH2
                "\"PREFIX_PO\" TEXT," + // 105: prefixPO
                "\"PREFIX_PURCHASE\" TEXT," + // 106: prefixPurchase
                "\"PREFIX_CNOTE\" TEXT," + // 107: prefixCNote
                "\"IT_F1\" INTEGER NOT NULL ," + // 108: itF1
                "\"IT_F2\" INTEGER NOT NULL ," + // 109: itF2
                "\"LABEL_PO_HEAD\" TEXT," + // 110: labelPoHead
                "\"LABEL_PO_NO\" TEXT," + // 111: labelPoNo
                "\"LABEL_PO_DATE\" TEXT," + // 112: labelPoDate
                "\"LABEL_PO_DUE\" TEXT," + // 113: labelPoDue
                "\"LABEL_PUR_HEAD\" TEXT," + // 114: labelPurHead
                "\"LABEL_PUR_NO\" TEXT," + // 115: labelPurNo
                "\"LABEL_PUR_DATE\" TEXT," + // 116: labelPurDate
                "\"LABEL_IT_F1\" TEXT," + // 117: labelItF1
                "\"LABEL_IT_F2\" TEXT," + // 118: labelItF2
                "\"PAY_METHOD\" TEXT," + // 119: payMethod
                "\"PAY_OTHERS_DES\" TEXT," + // 120: payOthersDes
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL );"); // 121: syncLocalDate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DATA_HOLDER_U_ID ON \"DATA_HOLDER\"" +
                " (\"U_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing DATA_HOLDER table is an error.
        // DaoMaster.dropAllTables passes one flag to every DAO.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_HOLDER\"";
        db.execSQL(sql);
    }

    /**
     * Writes the 122 fields into parameters 1 to 122, each at its ordinal plus one. clearBindings
     * runs first because the compiled statement is reused. A null String is skipped, and without
     * clearing, its parameter would keep the previous entity's value instead of becoming NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DataHolder entity) {
        stmt.clearBindings();
 
        String uId = entity.getUId();
        // A null uId leaves parameter 1 as NULL, which the PRIMARY KEY NOT NULL column rejects on
        // insert. uId must therefore be set before an entity is saved.
        if (uId != null) {
            stmt.bindString(1, uId);
        }
 
        String logoPath = entity.getLogoPath();
        // logoPath has ordinal 1 and goes to parameter 2. Like every String here, it is bound only
        // when non-null; otherwise it stays NULL after clearBindings.
        if (logoPath != null) {
            stmt.bindString(2, logoPath);
        }
 
        String signaturePath = entity.getSignaturePath();
        if (signaturePath != null) {
            stmt.bindString(3, signaturePath);
        }
        // Primitive longs are bound unconditionally: createdDate (ordinal 3) goes to parameter 4
        // and updatedDate (ordinal 4) to parameter 5. A value never set is written as 0.
        stmt.bindLong(4, entity.getCreatedDate());
        stmt.bindLong(5, entity.getUpdatedDate());
 
        String busName = entity.getBusName();
        if (busName != null) {
            // busName, at ordinal 5 and parameter 6, opens a run of nullable strings that lasts up
            // to parameter 50.
            stmt.bindString(6, busName);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(7, logoUrl);
        }
 
        String busContactName = entity.getBusContactName();
        if (busContactName != null) {
            // busContactName has ordinal 7 and goes to parameter 8. If this number were off by
            // one, the value would land in a neighbouring TEXT column without any error.
            stmt.bindString(8, busContactName);
        }
 
        String busAddr1 = entity.getBusAddr1();
        if (busAddr1 != null) {
            stmt.bindString(9, busAddr1);
        }
 
        String busAddr2 = entity.getBusAddr2();
        if (busAddr2 != null) {
            stmt.bindString(10, busAddr2);
        }
 
        String busAddr3 = entity.getBusAddr3();
        if (busAddr3 != null) {
            stmt.bindString(11, busAddr3);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            // Here phone is ordinal 11 (parameter 12) and mobile is ordinal 12 (parameter 13), the
            // reverse of ClientDao's order. Each DAO follows its own ordinals, so parameter
            // numbers cannot be copied between DAOs.
            stmt.bindString(12, phone);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(13, mobile);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            // fax has ordinal 13 and goes to parameter 14.
            stmt.bindString(14, fax);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(15, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(16, website);
        }
 
        String invPrefix = entity.getInvPrefix();
        if (invPrefix != null) {
            // invPrefix has ordinal 16 and goes to parameter 17. estPrefix follows at parameter
            // 18.
            stmt.bindString(17, invPrefix);
        }
 
        String estPrefix = entity.getEstPrefix();
        if (estPrefix != null) {
            stmt.bindString(18, estPrefix);
        }
 
        String busTaxLabel = entity.getBusTaxLabel();
        if (busTaxLabel != null) {
            stmt.bindString(19, busTaxLabel);
        }
 
        String busTaxNo = entity.getBusTaxNo();
        if (busTaxNo != null) {
            // busTaxNo has ordinal 19 and goes to parameter 20.
            stmt.bindString(20, busTaxNo);
        }
 
        String taxable = entity.getTaxable();
        if (taxable != null) {
            // taxable goes through bindString at parameter 21, as text, unlike the boolean flags
            // later on, which become 1/0 integers.
            stmt.bindString(21, taxable);
        }
 
        String taxMode = entity.getTaxMode();
        if (taxMode != null) {
            stmt.bindString(22, taxMode);
        }
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(23, taxType);
        }
 
        String taxLabel1 = entity.getTaxLabel1();
        if (taxLabel1 != null) {
            // The three tax labels occupy parameters 24 to 26 and the three tax rates parameters
            // 27 to 29. Each label is three parameters away from the rate with the same suffix:
            // taxLabel1 at 24, taxRate1 at 27.
            stmt.bindString(24, taxLabel1);
        }
 
        String taxLabel2 = entity.getTaxLabel2();
        if (taxLabel2 != null) {
            stmt.bindString(25, taxLabel2);
        }
 
        String taxLabel3 = entity.getTaxLabel3();
        if (taxLabel3 != null) {
            stmt.bindString(26, taxLabel3);
        }
 
        String taxRate1 = entity.getTaxRate1();
        if (taxRate1 != null) {
            // Each rate is bound as the exact text the entity holds, so a value of 5 is stored as
            // the string 5, not as a number.
            stmt.bindString(27, taxRate1);
        }
 
        String taxRate2 = entity.getTaxRate2();
        if (taxRate2 != null) {
            stmt.bindString(28, taxRate2);
        }
 
        String taxRate3 = entity.getTaxRate3();
        if (taxRate3 != null) {
            stmt.bindString(29, taxRate3);
        }
 
        String payChequeTo = entity.getPayChequeTo();
        if (payChequeTo != null) {
            // payChequeTo has ordinal 29 and goes to parameter 30. The payment strings run up to
            // payAdditional at parameter 34.
            stmt.bindString(30, payChequeTo);
        }
 
        String payableBankInfo = entity.getPayableBankInfo();
        if (payableBankInfo != null) {
            stmt.bindString(31, payableBankInfo);
        }
 
        String payWallet = entity.getPayWallet();
        if (payWallet != null) {
            stmt.bindString(32, payWallet);
        }
 
        String payPaypal = entity.getPayPaypal();
        if (payPaypal != null) {
            stmt.bindString(33, payPaypal);
        }
 
        String payAdditional = entity.getPayAdditional();
        if (payAdditional != null) {
            stmt.bindString(34, payAdditional);
        }
 
        String terms = entity.getTerms();
        if (terms != null) {
            // terms has ordinal 34 and goes to parameter 35.
            stmt.bindString(35, terms);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(36, countryName);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            // countryCode has ordinal 36 and goes to parameter 37. countryName is at 36 and
            // countryCodeISO at 38.
            stmt.bindString(37, countryCode);
        }
 
        String countryCodeISO = entity.getCountryCodeISO();
        if (countryCodeISO != null) {
            stmt.bindString(38, countryCodeISO);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            // currencyCode has ordinal 38 and goes to parameter 39. The currency strings end at
            // currencyMicro, parameter 43.
            stmt.bindString(39, currencyCode);
        }
 
        String currencySymbol = entity.getCurrencySymbol();
        if (currencySymbol != null) {
            stmt.bindString(40, currencySymbol);
        }
 
        String defaultCurrency = entity.getDefaultCurrency();
        if (defaultCurrency != null) {
            stmt.bindString(41, defaultCurrency);
        }
 
        String currencyMacro = entity.getCurrencyMacro();
        if (currencyMacro != null) {
            stmt.bindString(42, currencyMacro);
        }
 
        String currencyMicro = entity.getCurrencyMicro();
        if (currencyMicro != null) {
            stmt.bindString(43, currencyMicro);
        }
 
        String dateFormat = entity.getDateFormat();
        if (dateFormat != null) {
            // dateFormat has ordinal 43 and goes to parameter 44. numberFormat follows at 45.
            stmt.bindString(44, dateFormat);
        }
 
        String numberFormat = entity.getNumberFormat();
        if (numberFormat != null) {
            stmt.bindString(45, numberFormat);
        }
 
        String signatureUrl = entity.getSignatureUrl();
        if (signatureUrl != null) {
            // signatureUrl has ordinal 45 and goes to parameter 46.
            stmt.bindString(46, signatureUrl);
        }
 
        String signatureDesign = entity.getSignatureDesign();
        if (signatureDesign != null) {
            stmt.bindString(47, signatureDesign);
        }
 
        String signatureName = entity.getSignatureName();
        if (signatureName != null) {
            stmt.bindString(48, signatureName);
        }
 
        String signatureDate = entity.getSignatureDate();
        if (signatureDate != null) {
            // signatureDate is a String bound as TEXT at parameter 49, unlike createdDate and
            // updatedDate, which are longs.
            stmt.bindString(49, signatureDate);
        }
 
        String tz = entity.getTz();
        if (tz != null) {
            // tz has ordinal 49 and goes to parameter 50. It is the last String before the first
            // boolean.
            stmt.bindString(50, tz);
        }
        // A boolean becomes 1L or 0L, because SQLite stores it as INTEGER. cliSigShow has ordinal
        // 50 and goes to parameter 51, and the readers turn any non-zero value back into true.
        stmt.bindLong(51, entity.getCliSigShow() ? 1L: 0L);
 
        String cliSigDesign = entity.getCliSigDesign();
        if (cliSigDesign != null) {
            stmt.bindString(52, cliSigDesign);
        }
        // supSigShow has ordinal 52 and goes to parameter 53. cliSigDesign, a nullable String,
        // sits between the two flags at parameter 52.
        stmt.bindLong(53, entity.getSupSigShow() ? 1L: 0L);
 
        String supSigDesign = entity.getSupSigDesign();
        if (supSigDesign != null) {
            stmt.bindString(54, supSigDesign);
        }
 
        String signAgmt = entity.getSignAgmt();
        if (signAgmt != null) {
            // signAgmt has ordinal 54 and goes to parameter 55, the last String before the int
            // column.
            stmt.bindString(55, signAgmt);
        }
        // The int is widened to long for bindLong at parameter 56. It is always bound, so a value
        // never set is written as 0.
        stmt.bindLong(56, entity.getAmtWordFormat());
 
        String pdfThemeId = entity.getPdfThemeId();
        if (pdfThemeId != null) {
            // pdfThemeId has ordinal 56 and goes to parameter 57.
            stmt.bindString(57, pdfThemeId);
        }
        // The eight layout flags (ordinals 57 to 64) go to parameters 58 to 65 in this fixed
        // order. Moving one line would swap two flags with no error, because all of them are the
        // same type.
        stmt.bindLong(58, entity.getLayoutShowAllPayments() ? 1L: 0L);
        stmt.bindLong(59, entity.getLayoutShowCurrencyAtBottom() ? 1L: 0L);
        stmt.bindLong(60, entity.getLayoutShowTotalQty() ? 1L: 0L);
        stmt.bindLong(61, entity.getLayoutHideBusinessEmail() ? 1L: 0L);
        stmt.bindLong(62, entity.getLayoutHideItemSerialNo() ? 1L: 0L);
        stmt.bindLong(63, entity.getLayoutHideSubtotal() ? 1L: 0L);
        stmt.bindLong(64, entity.getLayoutHideBalanceDue() ? 1L: 0L);
        stmt.bindLong(65, entity.getLayoutShowAmtWord() ? 1L: 0L);
 
        String receiptThemeId = entity.getReceiptThemeId();
        if (receiptThemeId != null) {
            // receiptThemeId has ordinal 65 and goes to parameter 66.
            stmt.bindString(66, receiptThemeId);
        }
 
        String labelInvoiceHeader = entity.getLabelInvoiceHeader();
        if (labelInvoiceHeader != null) {
            // labelInvoiceHeader, at ordinal 66 and parameter 67, starts the run of label strings
            // that ends at parameter 105.
            stmt.bindString(67, labelInvoiceHeader);
        }
 
        String labelInvoiceNo = entity.getLabelInvoiceNo();
        if (labelInvoiceNo != null) {
            stmt.bindString(68, labelInvoiceNo);
        }
 
        String labelInvoiceDate = entity.getLabelInvoiceDate();
        if (labelInvoiceDate != null) {
            stmt.bindString(69, labelInvoiceDate);
        }
 
        String labelDueDate = entity.getLabelDueDate();
        if (labelDueDate != null) {
            stmt.bindString(70, labelDueDate);
        }
 
        String labelInvBillTo = entity.getLabelInvBillTo();
        if (labelInvBillTo != null) {
            // labelInvBillTo has ordinal 70 and goes to parameter 71. labelBillToSupplier follows
            // at 72.
            stmt.bindString(71, labelInvBillTo);
        }
 
        String labelBillToSupplier = entity.getLabelBillToSupplier();
        if (labelBillToSupplier != null) {
            stmt.bindString(72, labelBillToSupplier);
        }
 
        String labelShipAddress = entity.getLabelShipAddress();
        if (labelShipAddress != null) {
            stmt.bindString(73, labelShipAddress);
        }
 
        String labelPayInstr = entity.getLabelPayInstr();
        if (labelPayInstr != null) {
            stmt.bindString(74, labelPayInstr);
        }
 
        String labelPayCheque = entity.getLabelPayCheque();
        if (labelPayCheque != null) {
            stmt.bindString(75, labelPayCheque);
        }
 
        String labelPaypal = entity.getLabelPaypal();
        if (labelPaypal != null) {
            // labelPaypal has ordinal 75 and goes to parameter 76.
            stmt.bindString(76, labelPaypal);
        }
 
        String labelPayBank = entity.getLabelPayBank();
        if (labelPayBank != null) {
            stmt.bindString(77, labelPayBank);
        }
 
        String labelWallet = entity.getLabelWallet();
        if (labelWallet != null) {
            stmt.bindString(78, labelWallet);
        }
 
        String labelPayAdditional = entity.getLabelPayAdditional();
        if (labelPayAdditional != null) {
            stmt.bindString(79, labelPayAdditional);
        }
 
        String labelTerms = entity.getLabelTerms();
        if (labelTerms != null) {
            stmt.bindString(80, labelTerms);
        }
 
        String labelNotes = entity.getLabelNotes();
        if (labelNotes != null) {
            // labelNotes has ordinal 80 and goes to parameter 81.
            stmt.bindString(81, labelNotes);
        }
 
        String labelItemDes = entity.getLabelItemDes();
        if (labelItemDes != null) {
            stmt.bindString(82, labelItemDes);
        }
 
        String labelItemQty = entity.getLabelItemQty();
        if (labelItemQty != null) {
            stmt.bindString(83, labelItemQty);
        }
 
        String labelItemRate = entity.getLabelItemRate();
        if (labelItemRate != null) {
            stmt.bindString(84, labelItemRate);
        }
 
        String labelItemAmount = entity.getLabelItemAmount();
        if (labelItemAmount != null) {
            // labelItemAmount has ordinal 84 and goes to parameter 85.
            stmt.bindString(85, labelItemAmount);
        }
 
        String labelItemSerialNo = entity.getLabelItemSerialNo();
        if (labelItemSerialNo != null) {
            stmt.bindString(86, labelItemSerialNo);
        }
 
        String labelItemDiscount = entity.getLabelItemDiscount();
        if (labelItemDiscount != null) {
            stmt.bindString(87, labelItemDiscount);
        }
 
        String labelItemTax = entity.getLabelItemTax();
        if (labelItemTax != null) {
            stmt.bindString(88, labelItemTax);
        }
 
        String labelItemTotalQty = entity.getLabelItemTotalQty();
        if (labelItemTotalQty != null) {
            // labelItemTotalQty has ordinal 88 and goes to parameter 89.
            stmt.bindString(89, labelItemTotalQty);
        }
 
        String labelShipDate = entity.getLabelShipDate();
        if (labelShipDate != null) {
            stmt.bindString(90, labelShipDate);
        }
 
        String labelShipAmt = entity.getLabelShipAmt();
        if (labelShipAmt != null) {
            stmt.bindString(91, labelShipAmt);
        }
 
        String labelShipVia = entity.getLabelShipVia();
        if (labelShipVia != null) {
            stmt.bindString(92, labelShipVia);
        }
 
        String labelShipTrack = entity.getLabelShipTrack();
        if (labelShipTrack != null) {
            stmt.bindString(93, labelShipTrack);
        }
 
        String labelShipFob = entity.getLabelShipFob();
        if (labelShipFob != null) {
            // labelShipFob has ordinal 93 and goes to parameter 94, the last of the ship labels.
            stmt.bindString(94, labelShipFob);
        }
 
        String labelSumSubtotal = entity.getLabelSumSubtotal();
        if (labelSumSubtotal != null) {
            stmt.bindString(95, labelSumSubtotal);
        }
 
        String labelSumShipping = entity.getLabelSumShipping();
        if (labelSumShipping != null) {
            stmt.bindString(96, labelSumShipping);
        }
 
        String labelSumTotal = entity.getLabelSumTotal();
        if (labelSumTotal != null) {
            stmt.bindString(97, labelSumTotal);
        }
 
        String labelSumPaid = entity.getLabelSumPaid();
        if (labelSumPaid != null) {
            stmt.bindString(98, labelSumPaid);
        }
 
        String labelSumPaidOn = entity.getLabelSumPaidOn();
        if (labelSumPaidOn != null) {
            stmt.bindString(99, labelSumPaidOn);
        }
 
        String labelSumBalance = entity.getLabelSumBalance();
        if (labelSumBalance != null) {
            // labelSumBalance has ordinal 99 and goes to parameter 100. It is the first parameter
            // number with three digits.
            stmt.bindString(100, labelSumBalance);
        }
 
        String labelEstHeader = entity.getLabelEstHeader();
        if (labelEstHeader != null) {
            stmt.bindString(101, labelEstHeader);
        }
 
        String labelEstNo = entity.getLabelEstNo();
        if (labelEstNo != null) {
            stmt.bindString(102, labelEstNo);
        }
 
        String labelEstDate = entity.getLabelEstDate();
        if (labelEstDate != null) {
            // labelEstDate has ordinal 102 and goes to parameter 103.
            stmt.bindString(103, labelEstDate);
        }
 
        String labelAmtWordH1 = entity.getLabelAmtWordH1();
        if (labelAmtWordH1 != null) {
            stmt.bindString(104, labelAmtWordH1);
        }
 
        String labelAmtWordH2 = entity.getLabelAmtWordH2();
        if (labelAmtWordH2 != null) {
            // labelAmtWordH2, at ordinal 104 and parameter 105, is the last label before the
            // prefix strings.
            stmt.bindString(105, labelAmtWordH2);
        }
 
        String prefixPO = entity.getPrefixPO();
        if (prefixPO != null) {
            // prefixPO has ordinal 105 and goes to parameter 106. prefixPurchase and prefixCNote
            // follow at 107 and 108.
            stmt.bindString(106, prefixPO);
        }
 
        String prefixPurchase = entity.getPrefixPurchase();
        if (prefixPurchase != null) {
            stmt.bindString(107, prefixPurchase);
        }
 
        String prefixCNote = entity.getPrefixCNote();
        if (prefixCNote != null) {
            stmt.bindString(108, prefixCNote);
        }
        // itF1 (ordinal 108) and itF2 (ordinal 109) go to parameters 109 and 110 as 1/0.
        stmt.bindLong(109, entity.getItF1() ? 1L: 0L);
        stmt.bindLong(110, entity.getItF2() ? 1L: 0L);
 
        String labelPoHead = entity.getLabelPoHead();
        if (labelPoHead != null) {
            // labelPoHead, at ordinal 110 and parameter 111, starts the last run of nullable
            // strings, which ends at parameter 121.
            stmt.bindString(111, labelPoHead);
        }
 
        String labelPoNo = entity.getLabelPoNo();
        if (labelPoNo != null) {
            stmt.bindString(112, labelPoNo);
        }
 
        String labelPoDate = entity.getLabelPoDate();
        if (labelPoDate != null) {
            stmt.bindString(113, labelPoDate);
        }
 
        String labelPoDue = entity.getLabelPoDue();
        if (labelPoDue != null) {
            stmt.bindString(114, labelPoDue);
        }
 
        String labelPurHead = entity.getLabelPurHead();
        if (labelPurHead != null) {
            // labelPurHead has ordinal 114 and goes to parameter 115.
            stmt.bindString(115, labelPurHead);
        }
 
        String labelPurNo = entity.getLabelPurNo();
        if (labelPurNo != null) {
            stmt.bindString(116, labelPurNo);
        }
 
        String labelPurDate = entity.getLabelPurDate();
        if (labelPurDate != null) {
            stmt.bindString(117, labelPurDate);
        }
 
        String labelItF1 = entity.getLabelItF1();
        if (labelItF1 != null) {
            stmt.bindString(118, labelItF1);
        }
 
        String labelItF2 = entity.getLabelItF2();
        if (labelItF2 != null) {
            // labelItF2 has ordinal 118 and goes to parameter 119. It is a String, separate from
            // the boolean itF2 at 110.
            stmt.bindString(119, labelItF2);
        }
 
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            // payMethod has ordinal 119 and goes to parameter 120. payOthersDes follows at 121.
            stmt.bindString(120, payMethod);
        }
 
        String payOthersDes = entity.getPayOthersDes();
        if (payOthersDes != null) {
            stmt.bindString(121, payOthersDes);
        }
        // syncLocalDate, at ordinal 121, fills parameter 122, the last placeholder. It is always
        // bound, so a value never set is written as 0.
        stmt.bindLong(122, entity.getSyncLocalDate());
    }

    /**
     * Same 122 bindings for a platform SQLiteStatement. greenDAO may use either overload, so every
     * edit to the overload above must be copied here with identical parameter numbers, or stored
     * rows would depend on the code path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataHolder entity) {
        // This overload clears for the same reason as the other: a null field that is skipped must
        // not inherit the last row's value.
        stmt.clearBindings();
 
        String uId = entity.getUId();
        if (uId != null) {
            // As in the other overload, a null uId leaves the key parameter NULL, and the insert
            // fails its NOT NULL constraint.
            stmt.bindString(1, uId);
        }
 
        String logoPath = entity.getLogoPath();
        if (logoPath != null) {
            stmt.bindString(2, logoPath);
        }
 
        String signaturePath = entity.getSignaturePath();
        if (signaturePath != null) {
            stmt.bindString(3, signaturePath);
        }
        // createdDate and updatedDate go to parameters 4 and 5 here as well, with no null check
        // because they are primitives.
        stmt.bindLong(4, entity.getCreatedDate());
        stmt.bindLong(5, entity.getUpdatedDate());
 
        String busName = entity.getBusName();
        if (busName != null) {
            stmt.bindString(6, busName);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(7, logoUrl);
        }
 
        String busContactName = entity.getBusContactName();
        if (busContactName != null) {
            stmt.bindString(8, busContactName);
        }
 
        String busAddr1 = entity.getBusAddr1();
        if (busAddr1 != null) {
            stmt.bindString(9, busAddr1);
        }
 
        String busAddr2 = entity.getBusAddr2();
        if (busAddr2 != null) {
            stmt.bindString(10, busAddr2);
        }
 
        String busAddr3 = entity.getBusAddr3();
        if (busAddr3 != null) {
            stmt.bindString(11, busAddr3);
        }
 
        String phone = entity.getPhone();
        // phone goes to parameter 12 and mobile to parameter 13, matching the DatabaseStatement
        // overload.
        if (phone != null) {
            stmt.bindString(12, phone);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(13, mobile);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(14, fax);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(15, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(16, website);
        }
 
        String invPrefix = entity.getInvPrefix();
        if (invPrefix != null) {
            stmt.bindString(17, invPrefix);
        }
 
        String estPrefix = entity.getEstPrefix();
        if (estPrefix != null) {
            stmt.bindString(18, estPrefix);
        }
 
        String busTaxLabel = entity.getBusTaxLabel();
        if (busTaxLabel != null) {
            // busTaxLabel has ordinal 18 and goes to parameter 19.
            stmt.bindString(19, busTaxLabel);
        }
 
        String busTaxNo = entity.getBusTaxNo();
        if (busTaxNo != null) {
            stmt.bindString(20, busTaxNo);
        }
 
        String taxable = entity.getTaxable();
        if (taxable != null) {
            stmt.bindString(21, taxable);
        }
 
        String taxMode = entity.getTaxMode();
        if (taxMode != null) {
            stmt.bindString(22, taxMode);
        }
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(23, taxType);
        }
 
        String taxLabel1 = entity.getTaxLabel1();
        if (taxLabel1 != null) {
            stmt.bindString(24, taxLabel1);
        }
 
        String taxLabel2 = entity.getTaxLabel2();
        if (taxLabel2 != null) {
            stmt.bindString(25, taxLabel2);
        }
 
        String taxLabel3 = entity.getTaxLabel3();
        if (taxLabel3 != null) {
            stmt.bindString(26, taxLabel3);
        }
 
        String taxRate1 = entity.getTaxRate1();
        if (taxRate1 != null) {
            // taxRate1 goes to parameter 27 as text, unparsed, as in the first overload.
            stmt.bindString(27, taxRate1);
        }
 
        String taxRate2 = entity.getTaxRate2();
        if (taxRate2 != null) {
            stmt.bindString(28, taxRate2);
        }
 
        String taxRate3 = entity.getTaxRate3();
        if (taxRate3 != null) {
            stmt.bindString(29, taxRate3);
        }
 
        String payChequeTo = entity.getPayChequeTo();
        if (payChequeTo != null) {
            stmt.bindString(30, payChequeTo);
        }
 
        String payableBankInfo = entity.getPayableBankInfo();
        if (payableBankInfo != null) {
            stmt.bindString(31, payableBankInfo);
        }
 
        String payWallet = entity.getPayWallet();
        if (payWallet != null) {
            stmt.bindString(32, payWallet);
        }
 
        String payPaypal = entity.getPayPaypal();
        if (payPaypal != null) {
            stmt.bindString(33, payPaypal);
        }
 
        String payAdditional = entity.getPayAdditional();
        if (payAdditional != null) {
            stmt.bindString(34, payAdditional);
        }
 
        String terms = entity.getTerms();
        if (terms != null) {
            // terms goes to parameter 35.
            stmt.bindString(35, terms);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(36, countryName);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(37, countryCode);
        }
 
        String countryCodeISO = entity.getCountryCodeISO();
        if (countryCodeISO != null) {
            stmt.bindString(38, countryCodeISO);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            // currencyCode goes to parameter 39.
            stmt.bindString(39, currencyCode);
        }
 
        String currencySymbol = entity.getCurrencySymbol();
        if (currencySymbol != null) {
            stmt.bindString(40, currencySymbol);
        }
 
        String defaultCurrency = entity.getDefaultCurrency();
        if (defaultCurrency != null) {
            stmt.bindString(41, defaultCurrency);
        }
 
        String currencyMacro = entity.getCurrencyMacro();
        if (currencyMacro != null) {
            stmt.bindString(42, currencyMacro);
        }
 
        String currencyMicro = entity.getCurrencyMicro();
        if (currencyMicro != null) {
            stmt.bindString(43, currencyMicro);
        }
 
        String dateFormat = entity.getDateFormat();
        if (dateFormat != null) {
            stmt.bindString(44, dateFormat);
        }
 
        String numberFormat = entity.getNumberFormat();
        if (numberFormat != null) {
            stmt.bindString(45, numberFormat);
        }
 
        String signatureUrl = entity.getSignatureUrl();
        if (signatureUrl != null) {
            // signatureUrl has ordinal 45 and goes to parameter 46.
            stmt.bindString(46, signatureUrl);
        }
 
        String signatureDesign = entity.getSignatureDesign();
        if (signatureDesign != null) {
            stmt.bindString(47, signatureDesign);
        }
 
        String signatureName = entity.getSignatureName();
        if (signatureName != null) {
            stmt.bindString(48, signatureName);
        }
 
        String signatureDate = entity.getSignatureDate();
        if (signatureDate != null) {
            stmt.bindString(49, signatureDate);
        }
 
        String tz = entity.getTz();
        if (tz != null) {
            stmt.bindString(50, tz);
        }
        // cliSigShow goes to parameter 51 as 1 or 0, the same as in the DatabaseStatement
        // overload.
        stmt.bindLong(51, entity.getCliSigShow() ? 1L: 0L);
 
        String cliSigDesign = entity.getCliSigDesign();
        if (cliSigDesign != null) {
            stmt.bindString(52, cliSigDesign);
        }
        stmt.bindLong(53, entity.getSupSigShow() ? 1L: 0L);
 
        String supSigDesign = entity.getSupSigDesign();
        if (supSigDesign != null) {
            stmt.bindString(54, supSigDesign);
        }
 
        String signAgmt = entity.getSignAgmt();
        if (signAgmt != null) {
            stmt.bindString(55, signAgmt);
        }
        // amtWordFormat goes to parameter 56, widened from int.
        stmt.bindLong(56, entity.getAmtWordFormat());
 
        String pdfThemeId = entity.getPdfThemeId();
        if (pdfThemeId != null) {
            stmt.bindString(57, pdfThemeId);
        }
        // The layout flags again fill parameters 58 to 65 in the same order as the first overload.
        // Reordering them in only one overload would make the two paths store different flags.
        stmt.bindLong(58, entity.getLayoutShowAllPayments() ? 1L: 0L);
        stmt.bindLong(59, entity.getLayoutShowCurrencyAtBottom() ? 1L: 0L);
        stmt.bindLong(60, entity.getLayoutShowTotalQty() ? 1L: 0L);
        stmt.bindLong(61, entity.getLayoutHideBusinessEmail() ? 1L: 0L);
        stmt.bindLong(62, entity.getLayoutHideItemSerialNo() ? 1L: 0L);
        stmt.bindLong(63, entity.getLayoutHideSubtotal() ? 1L: 0L);
        stmt.bindLong(64, entity.getLayoutHideBalanceDue() ? 1L: 0L);
        stmt.bindLong(65, entity.getLayoutShowAmtWord() ? 1L: 0L);
 
        String receiptThemeId = entity.getReceiptThemeId();
        if (receiptThemeId != null) {
            // receiptThemeId goes to parameter 66.
            stmt.bindString(66, receiptThemeId);
        }
 
        String labelInvoiceHeader = entity.getLabelInvoiceHeader();
        if (labelInvoiceHeader != null) {
            // labelInvoiceHeader goes to parameter 67, the start of the label run.
            stmt.bindString(67, labelInvoiceHeader);
        }
 
        String labelInvoiceNo = entity.getLabelInvoiceNo();
        if (labelInvoiceNo != null) {
            stmt.bindString(68, labelInvoiceNo);
        }
 
        String labelInvoiceDate = entity.getLabelInvoiceDate();
        if (labelInvoiceDate != null) {
            stmt.bindString(69, labelInvoiceDate);
        }
 
        String labelDueDate = entity.getLabelDueDate();
        if (labelDueDate != null) {
            stmt.bindString(70, labelDueDate);
        }
 
        String labelInvBillTo = entity.getLabelInvBillTo();
        if (labelInvBillTo != null) {
            stmt.bindString(71, labelInvBillTo);
        }
 
        String labelBillToSupplier = entity.getLabelBillToSupplier();
        if (labelBillToSupplier != null) {
            stmt.bindString(72, labelBillToSupplier);
        }
 
        String labelShipAddress = entity.getLabelShipAddress();
        if (labelShipAddress != null) {
            stmt.bindString(73, labelShipAddress);
        }
 
        String labelPayInstr = entity.getLabelPayInstr();
        if (labelPayInstr != null) {
            stmt.bindString(74, labelPayInstr);
        }
 
        String labelPayCheque = entity.getLabelPayCheque();
        if (labelPayCheque != null) {
            stmt.bindString(75, labelPayCheque);
        }
 
        String labelPaypal = entity.getLabelPaypal();
        if (labelPaypal != null) {
            stmt.bindString(76, labelPaypal);
        }
 
        String labelPayBank = entity.getLabelPayBank();
        if (labelPayBank != null) {
            stmt.bindString(77, labelPayBank);
        }
 
        String labelWallet = entity.getLabelWallet();
        if (labelWallet != null) {
            stmt.bindString(78, labelWallet);
        }
 
        String labelPayAdditional = entity.getLabelPayAdditional();
        if (labelPayAdditional != null) {
            stmt.bindString(79, labelPayAdditional);
        }
 
        String labelTerms = entity.getLabelTerms();
        if (labelTerms != null) {
            stmt.bindString(80, labelTerms);
        }
 
        String labelNotes = entity.getLabelNotes();
        if (labelNotes != null) {
            stmt.bindString(81, labelNotes);
        }
 
        String labelItemDes = entity.getLabelItemDes();
        if (labelItemDes != null) {
            // labelItemDes has ordinal 81 and goes to parameter 82.
            stmt.bindString(82, labelItemDes);
        }
 
        String labelItemQty = entity.getLabelItemQty();
        if (labelItemQty != null) {
            stmt.bindString(83, labelItemQty);
        }
 
        String labelItemRate = entity.getLabelItemRate();
        if (labelItemRate != null) {
            stmt.bindString(84, labelItemRate);
        }
 
        String labelItemAmount = entity.getLabelItemAmount();
        if (labelItemAmount != null) {
            stmt.bindString(85, labelItemAmount);
        }
 
        String labelItemSerialNo = entity.getLabelItemSerialNo();
        if (labelItemSerialNo != null) {
            stmt.bindString(86, labelItemSerialNo);
        }
 
        String labelItemDiscount = entity.getLabelItemDiscount();
        if (labelItemDiscount != null) {
            stmt.bindString(87, labelItemDiscount);
        }
 
        String labelItemTax = entity.getLabelItemTax();
        if (labelItemTax != null) {
            stmt.bindString(88, labelItemTax);
        }
 
        String labelItemTotalQty = entity.getLabelItemTotalQty();
        if (labelItemTotalQty != null) {
            stmt.bindString(89, labelItemTotalQty);
        }
 
        String labelShipDate = entity.getLabelShipDate();
        if (labelShipDate != null) {
            stmt.bindString(90, labelShipDate);
        }
 
        String labelShipAmt = entity.getLabelShipAmt();
        if (labelShipAmt != null) {
            stmt.bindString(91, labelShipAmt);
        }
 
        String labelShipVia = entity.getLabelShipVia();
        if (labelShipVia != null) {
            stmt.bindString(92, labelShipVia);
        }
 
        String labelShipTrack = entity.getLabelShipTrack();
        if (labelShipTrack != null) {
            stmt.bindString(93, labelShipTrack);
        }
 
        String labelShipFob = entity.getLabelShipFob();
        if (labelShipFob != null) {
            stmt.bindString(94, labelShipFob);
        }
 
        String labelSumSubtotal = entity.getLabelSumSubtotal();
        if (labelSumSubtotal != null) {
            // labelSumSubtotal has ordinal 94 and goes to parameter 95.
            stmt.bindString(95, labelSumSubtotal);
        }
 
        String labelSumShipping = entity.getLabelSumShipping();
        if (labelSumShipping != null) {
            stmt.bindString(96, labelSumShipping);
        }
 
        String labelSumTotal = entity.getLabelSumTotal();
        if (labelSumTotal != null) {
            stmt.bindString(97, labelSumTotal);
        }
 
        String labelSumPaid = entity.getLabelSumPaid();
        if (labelSumPaid != null) {
            stmt.bindString(98, labelSumPaid);
        }
 
        String labelSumPaidOn = entity.getLabelSumPaidOn();
        if (labelSumPaidOn != null) {
            stmt.bindString(99, labelSumPaidOn);
        }
 
        String labelSumBalance = entity.getLabelSumBalance();
        if (labelSumBalance != null) {
            stmt.bindString(100, labelSumBalance);
        }
 
        String labelEstHeader = entity.getLabelEstHeader();
        if (labelEstHeader != null) {
            stmt.bindString(101, labelEstHeader);
        }
 
        String labelEstNo = entity.getLabelEstNo();
        if (labelEstNo != null) {
            stmt.bindString(102, labelEstNo);
        }
 
        String labelEstDate = entity.getLabelEstDate();
        if (labelEstDate != null) {
            stmt.bindString(103, labelEstDate);
        }
 
        String labelAmtWordH1 = entity.getLabelAmtWordH1();
        if (labelAmtWordH1 != null) {
            stmt.bindString(104, labelAmtWordH1);
        }
 
        String labelAmtWordH2 = entity.getLabelAmtWordH2();
        if (labelAmtWordH2 != null) {
            // labelAmtWordH2 goes to parameter 105.
            stmt.bindString(105, labelAmtWordH2);
        }
 
        String prefixPO = entity.getPrefixPO();
        if (prefixPO != null) {
            // prefixPO goes to parameter 106.
            stmt.bindString(106, prefixPO);
        }
 
        String prefixPurchase = entity.getPrefixPurchase();
        if (prefixPurchase != null) {
            stmt.bindString(107, prefixPurchase);
        }
 
        String prefixCNote = entity.getPrefixCNote();
        if (prefixCNote != null) {
            stmt.bindString(108, prefixCNote);
        }
        // itF1 and itF2 go to parameters 109 and 110.
        stmt.bindLong(109, entity.getItF1() ? 1L: 0L);
        stmt.bindLong(110, entity.getItF2() ? 1L: 0L);
 
        String labelPoHead = entity.getLabelPoHead();
        if (labelPoHead != null) {
            stmt.bindString(111, labelPoHead);
        }
 
        String labelPoNo = entity.getLabelPoNo();
        if (labelPoNo != null) {
            stmt.bindString(112, labelPoNo);
        }
 
        String labelPoDate = entity.getLabelPoDate();
        if (labelPoDate != null) {
            stmt.bindString(113, labelPoDate);
        }
 
        String labelPoDue = entity.getLabelPoDue();
        if (labelPoDue != null) {
            stmt.bindString(114, labelPoDue);
        }
 
        String labelPurHead = entity.getLabelPurHead();
        if (labelPurHead != null) {
            stmt.bindString(115, labelPurHead);
        }
 
        String labelPurNo = entity.getLabelPurNo();
        if (labelPurNo != null) {
            stmt.bindString(116, labelPurNo);
        }
 
        String labelPurDate = entity.getLabelPurDate();
        if (labelPurDate != null) {
            stmt.bindString(117, labelPurDate);
        }
 
        String labelItF1 = entity.getLabelItF1();
        if (labelItF1 != null) {
            // labelItF1 has ordinal 117 and goes to parameter 118.
            stmt.bindString(118, labelItF1);
        }
 
        String labelItF2 = entity.getLabelItF2();
        if (labelItF2 != null) {
            stmt.bindString(119, labelItF2);
        }
 
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            // payMethod goes to parameter 120.
            stmt.bindString(120, payMethod);
        }
 
        String payOthersDes = entity.getPayOthersDes();
        if (payOthersDes != null) {
            stmt.bindString(121, payOthersDes);
        }
        // syncLocalDate fills parameter 122 here too. Both overloads must end on the same last
        // parameter.
        stmt.bindLong(122, entity.getSyncLocalDate());
    }

    /**
     * Besides the attaching AbstractDao does in super, this override hands the entity this DAO's
     * session through __setDaoSession. ClientDao has no such step.
     */
    @Override
    protected final void attachEntity(DataHolder entity) {
        super.attachEntity(entity);
        // daoSession is null when the one-argument constructor built this DAO, and the entity then
        // receives null.
        entity.__setDaoSession(daoSession);
    }

    /**
     * uId is at offset + 0. The result is null only when that cell is NULL, which the NOT NULL key
     * column rules out for rows read straight from DATA_HOLDER.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DataHolder readEntity(Cursor cursor, int offset) {
        // Builds a new DataHolder by passing columns offset+0 to offset+121 positionally to its
        // 122-argument constructor. TEXT columns go through isNull so that NULL becomes null,
        // boolean columns use getShort(...) != 0, and the NOT NULL long and int columns are read
        // directly. For example, with offset 0, cliSigShow comes from column 50, and a stored 1
        // becomes true.
        DataHolder entity = new DataHolder( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logoPath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // signaturePath
            cursor.getLong(offset + 3), // createdDate
            cursor.getLong(offset + 4), // updatedDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // busName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // logoUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // busContactName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // busAddr1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // busAddr2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // busAddr3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // phone
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mobile
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fax
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // email
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // website
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // invPrefix
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // estPrefix
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // busTaxLabel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // busTaxNo
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // taxable
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // taxMode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // taxType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // taxLabel1
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // taxLabel2
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // taxLabel3
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // taxRate1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // taxRate2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // taxRate3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // payChequeTo
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // payableBankInfo
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // payWallet
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // payPaypal
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // payAdditional
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // terms
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // countryName
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // countryCode
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // countryCodeISO
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // currencyCode
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // currencySymbol
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // defaultCurrency
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // currencyMacro
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // currencyMicro
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // dateFormat
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // numberFormat
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // signatureUrl
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // signatureDesign
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // signatureName
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // signatureDate
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // tz
            cursor.getShort(offset + 50) != 0, // cliSigShow
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // cliSigDesign
            cursor.getShort(offset + 52) != 0, // supSigShow
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // supSigDesign
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // signAgmt
            cursor.getInt(offset + 55), // amtWordFormat
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // pdfThemeId
            cursor.getShort(offset + 57) != 0, // layoutShowAllPayments
            cursor.getShort(offset + 58) != 0, // layoutShowCurrencyAtBottom
            cursor.getShort(offset + 59) != 0, // layoutShowTotalQty
            cursor.getShort(offset + 60) != 0, // layoutHideBusinessEmail
            cursor.getShort(offset + 61) != 0, // layoutHideItemSerialNo
            cursor.getShort(offset + 62) != 0, // layoutHideSubtotal
            cursor.getShort(offset + 63) != 0, // layoutHideBalanceDue
            cursor.getShort(offset + 64) != 0, // layoutShowAmtWord
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // receiptThemeId
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // labelInvoiceHeader
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // labelInvoiceNo
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // labelInvoiceDate
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // labelDueDate
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // labelInvBillTo
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // labelBillToSupplier
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // labelShipAddress
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // labelPayInstr
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // labelPayCheque
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // labelPaypal
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // labelPayBank
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // labelWallet
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // labelPayAdditional
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // labelTerms
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // labelNotes
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // labelItemDes
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // labelItemQty
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // labelItemRate
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // labelItemAmount
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // labelItemSerialNo
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // labelItemDiscount
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // labelItemTax
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // labelItemTotalQty
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // labelShipDate
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // labelShipAmt
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // labelShipVia
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // labelShipTrack
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // labelShipFob
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // labelSumSubtotal
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // labelSumShipping
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // labelSumTotal
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // labelSumPaid
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // labelSumPaidOn
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // labelSumBalance
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // labelEstHeader
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // labelEstNo
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // labelEstDate
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // labelAmtWordH1
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // labelAmtWordH2
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // prefixPO
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106), // prefixPurchase
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // prefixCNote
            cursor.getShort(offset + 108) != 0, // itF1
            cursor.getShort(offset + 109) != 0, // itF2
            cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110), // labelPoHead
            cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111), // labelPoNo
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // labelPoDate
            cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113), // labelPoDue
            cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114), // labelPurHead
            cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115), // labelPurNo
            cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116), // labelPurDate
            cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117), // labelItF1
            cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118), // labelItF2
            cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119), // payMethod
            cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120), // payOthersDes
            cursor.getLong(offset + 121) // syncLocalDate
        );
        // This method sets no session on the new object; only attachEntity does that.
        return entity;
    }
     
    /**
     * Refills an existing instance in place. It uses the same offsets as the constructor-based
     * reader and overwrites every field, including uId, so the two readers must list their columns
     * identically.
     */
    @Override
    public void readEntity(Cursor cursor, DataHolder entity, int offset) {
        // The key is read first from offset + 0; it is null only if that cell is NULL.
        entity.setUId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLogoPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSignaturePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The longs at offset + 3 and offset + 4 come from NOT NULL columns, so getLong runs
        // without an isNull guard.
        entity.setCreatedDate(cursor.getLong(offset + 3));
        entity.setUpdatedDate(cursor.getLong(offset + 4));
        // busName at offset + 5 starts the text columns. With offset 0 it is cursor column 5.
        entity.setBusName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogoUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBusContactName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBusAddr1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBusAddr2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBusAddr3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // phone is read from offset + 11 and mobile from offset + 12, matching bind parameters 12
        // and 13.
        entity.setPhone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMobile(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFax(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEmail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWebsite(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setInvPrefix(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEstPrefix(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBusTaxLabel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBusTaxNo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // taxable is read at offset + 20 as a plain string, with no boolean conversion.
        entity.setTaxable(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTaxMode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTaxType(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTaxLabel1(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTaxLabel2(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTaxLabel3(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // The tax rates are read as text from offsets 26 to 28, exactly as they were bound.
        entity.setTaxRate1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTaxRate2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTaxRate3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPayChequeTo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPayableBankInfo(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPayWallet(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPayPaypal(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPayAdditional(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTerms(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // countryName is at offset + 35. With an offset of 10 it would come from cursor column 45.
        entity.setCountryName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCountryCode(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCountryCodeISO(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCurrencyCode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCurrencySymbol(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDefaultCurrency(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCurrencyMacro(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setCurrencyMicro(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // dateFormat is at offset + 43 and numberFormat at offset + 44.
        entity.setDateFormat(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setNumberFormat(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSignatureUrl(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSignatureDesign(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSignatureName(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setSignatureDate(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // tz at offset + 49 is the last text column before the first boolean.
        entity.setTz(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // getShort(offset + 50) != 0 maps a stored 1 to true and 0 to false. Any other non-zero
        // value also reads as true.
        entity.setCliSigShow(cursor.getShort(offset + 50) != 0);
        entity.setCliSigDesign(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // supSigShow at offset + 52 uses the same non-zero test. The text column at offset + 51
        // sits between the two flags.
        entity.setSupSigShow(cursor.getShort(offset + 52) != 0);
        entity.setSupSigDesign(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setSignAgmt(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        // amtWordFormat is read with getInt at offset + 55, the only int column.
        entity.setAmtWordFormat(cursor.getInt(offset + 55));
        entity.setPdfThemeId(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        // The eight layout flags come from offsets 57 to 64, in the same order as bind parameters
        // 58 to 65.
        entity.setLayoutShowAllPayments(cursor.getShort(offset + 57) != 0);
        entity.setLayoutShowCurrencyAtBottom(cursor.getShort(offset + 58) != 0);
        entity.setLayoutShowTotalQty(cursor.getShort(offset + 59) != 0);
        entity.setLayoutHideBusinessEmail(cursor.getShort(offset + 60) != 0);
        entity.setLayoutHideItemSerialNo(cursor.getShort(offset + 61) != 0);
        entity.setLayoutHideSubtotal(cursor.getShort(offset + 62) != 0);
        entity.setLayoutHideBalanceDue(cursor.getShort(offset + 63) != 0);
        entity.setLayoutShowAmtWord(cursor.getShort(offset + 64) != 0);
        // receiptThemeId is at offset + 65, just before the label run.
        entity.setReceiptThemeId(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        // labelInvoiceHeader is at offset + 66, the first of 39 consecutive label columns ending
        // at offset + 104.
        entity.setLabelInvoiceHeader(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setLabelInvoiceNo(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setLabelInvoiceDate(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setLabelDueDate(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setLabelInvBillTo(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setLabelBillToSupplier(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setLabelShipAddress(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setLabelPayInstr(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setLabelPayCheque(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setLabelPaypal(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setLabelPayBank(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setLabelWallet(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setLabelPayAdditional(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setLabelTerms(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        // labelNotes is at offset + 80.
        entity.setLabelNotes(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setLabelItemDes(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setLabelItemQty(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setLabelItemRate(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setLabelItemAmount(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setLabelItemSerialNo(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setLabelItemDiscount(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setLabelItemTax(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setLabelItemTotalQty(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setLabelShipDate(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setLabelShipAmt(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setLabelShipVia(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setLabelShipTrack(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setLabelShipFob(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        // labelSumSubtotal is at offset + 94.
        entity.setLabelSumSubtotal(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setLabelSumShipping(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setLabelSumTotal(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setLabelSumPaid(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setLabelSumPaidOn(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setLabelSumBalance(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setLabelEstHeader(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setLabelEstNo(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setLabelEstDate(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        // labelAmtWordH1 is at offset + 103 and labelAmtWordH2 at offset + 104.
        entity.setLabelAmtWordH1(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        entity.setLabelAmtWordH2(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        // prefixPO is at offset + 105, followed by two more prefix strings at 106 and 107.
        entity.setPrefixPO(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setPrefixPurchase(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
        entity.setPrefixCNote(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        // itF1 and itF2 come from offsets 108 and 109 through the same non-zero test as the other
        // flags.
        entity.setItF1(cursor.getShort(offset + 108) != 0);
        entity.setItF2(cursor.getShort(offset + 109) != 0);
        // labelPoHead is at offset + 110, starting the last text run, which ends at offset + 120.
        entity.setLabelPoHead(cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110));
        entity.setLabelPoNo(cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111));
        entity.setLabelPoDate(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        entity.setLabelPoDue(cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113));
        entity.setLabelPurHead(cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114));
        entity.setLabelPurNo(cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115));
        entity.setLabelPurDate(cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116));
        // labelItF1 is at offset + 117 and is a string, separate from the flag at offset + 108.
        entity.setLabelItF1(cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117));
        entity.setLabelItF2(cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118));
        // payMethod is at offset + 119 and payOthersDes at offset + 120.
        entity.setPayMethod(cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119));
        entity.setPayOthersDes(cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120));
        // syncLocalDate at offset + 121 is the last column read. The cursor row must therefore
        // hold at least offset + 122 columns.
        entity.setSyncLocalDate(cursor.getLong(offset + 121));
     }
    
    /**
     * The key is the entity's own uId string, so the SQLite rowId passed in is ignored. The entity
     * is attached under the uId it already carried.
     */
    @Override
    protected final String updateKeyAfterInsert(DataHolder entity, long rowId) {
        return entity.getUId();
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public String getKey(DataHolder entity) {
        if(entity != null) {
            return entity.getUId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method dereferences the entity directly, so it expects a non-null
     * entity. A null uId counts as having no key.
     */
    @Override
    public boolean hasKey(DataHolder entity) {
        return entity.getUId() != null;
    }

    /**
     * Returns true because DataHolder has a setter for every column, which the in-place readEntity
     * above relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
