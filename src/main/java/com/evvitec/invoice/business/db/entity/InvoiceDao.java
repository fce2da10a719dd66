/*
 * Maps Invoice objects to rows of one SQLite table with 73 columns, built on greenDAO's
 * AbstractDao with a String primary key. The Properties class fixes each field's column ordinal
 * and name. createTable and dropTable build or remove the table and its four indexes. The two
 * bindValues overloads write an entity into a prepared statement in column order, and the two
 * readEntity methods rebuild an entity from a cursor row in that same order. Column order is the
 * shared contract: the schema text, the property ordinals, the one-based bind indexes and the
 * zero-based cursor offsets must all agree, so a column added or moved has to change in every one
 * of those places. An optional DaoSession is stored and handed to each entity that passes through
 * attachEntity.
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
 * DAO for table "INVOICE".
 */
public class InvoiceDao extends AbstractDao<Invoice, String> {

    /**
     * Table name exposed for raw SQL and queries. createTable, dropTable and the index statements
     * repeat it as a quoted literal instead of reading this constant, so renaming the table means
     * changing each of those strings as well.
     */
    public static final String TABLENAME = "INVOICE";

    /**
     * Properties of entity Invoice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the zero-based column position used everywhere else: _id at 0 is read at
         * cursor offset+0 and bound at statement index 1. Only this property has the key flag set,
         * matching the TEXT PRIMARY KEY column in createTable.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        /**
         * INVOICE_NO is nullable TEXT but has its own descending index in createTable, along with
         * the INVOICE_DATE and DUE_DATE columns at ordinals 6 and 7 and the ascending U_ID index.
         */
        public final static Property InvoiceNo = new Property(1, String.class, "invoiceNo", false, "INVOICE_NO");
        public final static Property InvoicePrefixLabel = new Property(2, String.class, "invoicePrefixLabel", false, "INVOICE_PREFIX_LABEL");
        /**
         * Primitive types such as long here map to INTEGER NOT NULL columns, while String and the
         * boxed Long properties at ordinals 59 to 61 map to nullable columns. The readers rely on
         * that split: they test isNull only for the nullable columns and read primitive columns
         * directly.
         */
        public final static Property InvoiceNumberLabel = new Property(3, long.class, "invoiceNumberLabel", false, "INVOICE_NUMBER_LABEL");
        /**
         * CreatedDate and UpdatedDate have no default in the schema, so whatever long the entity
         * holds, 0 included, is written on each insert or update through bindValues.
         */
        public final static Property CreatedDate = new Property(4, long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(5, long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property InvoiceDate = new Property(6, long.class, "invoiceDate", false, "INVOICE_DATE");
        public final static Property DueDate = new Property(7, long.class, "dueDate", false, "DUE_DATE");
        public final static Property Terms = new Property(8, String.class, "terms", false, "TERMS");
        public final static Property InvoiceType = new Property(9, String.class, "invoiceType", false, "INVOICE_TYPE");
        public final static Property ClientId = new Property(10, String.class, "clientId", false, "CLIENT_ID");
        public final static Property EstimationStatus = new Property(11, String.class, "estimationStatus", false, "ESTIMATION_STATUS");
        /**
         * One of two boolean properties, the other being ShowClientSign at ordinal 52. Both are
         * stored as INTEGER NOT NULL holding 1 or 0; the bind and read code shows the exact
         * conversion.
         */
        public final static Property Taxable = new Property(12, boolean.class, "taxable", false, "TAXABLE");
        public final static Property TaxMode = new Property(13, String.class, "taxMode", false, "TAX_MODE");
        public final static Property TaxType = new Property(14, String.class, "taxType", false, "TAX_TYPE");
        /**
         * TaxLabel1 to TaxLabel5 and TaxRate1 to TaxRate5 are ten separate nullable TEXT columns
         * at ordinals 15 to 24. Nothing in this DAO relates a label to a rate; each is bound and
         * read on its own.
         */
        public final static Property TaxLabel1 = new Property(15, String.class, "taxLabel1", false, "TAX_LABEL1");
        public final static Property TaxLabel2 = new Property(16, String.class, "taxLabel2", false, "TAX_LABEL2");
        public final static Property TaxLabel3 = new Property(17, String.class, "taxLabel3", false, "TAX_LABEL3");
        public final static Property TaxLabel4 = new Property(18, String.class, "taxLabel4", false, "TAX_LABEL4");
        public final static Property TaxLabel5 = new Property(19, String.class, "taxLabel5", false, "TAX_LABEL5");
        /**
         * Tax rates, like the discount values at 31 and 32, are typed String and become TEXT
         * columns, so any ordering or comparison done in SQL on them is textual rather than
         * numeric.
         */
        public final static Property TaxRate1 = new Property(20, String.class, "taxRate1", false, "TAX_RATE1");
        public final static Property TaxRate2 = new Property(21, String.class, "taxRate2", false, "TAX_RATE2");
        public final static Property TaxRate3 = new Property(22, String.class, "taxRate3", false, "TAX_RATE3");
        public final static Property TaxRate4 = new Property(23, String.class, "taxRate4", false, "TAX_RATE4");
        public final static Property TaxRate5 = new Property(24, String.class, "taxRate5", false, "TAX_RATE5");
        public final static Property PayableChequeTo = new Property(25, String.class, "payableChequeTo", false, "PAYABLE_CHEQUE_TO");
        public final static Property PayableBankInfo = new Property(26, String.class, "payableBankInfo", false, "PAYABLE_BANK_INFO");
        public final static Property PayableWallet = new Property(27, String.class, "payableWallet", false, "PAYABLE_WALLET");
        public final static Property PayablePaypalAddress = new Property(28, String.class, "payablePaypalAddress", false, "PAYABLE_PAYPAL_ADDRESS");
        public final static Property PayableAdditionalInfo = new Property(29, String.class, "payableAdditionalInfo", false, "PAYABLE_ADDITIONAL_INFO");
        public final static Property DiscountType = new Property(30, String.class, "discountType", false, "DISCOUNT_TYPE");
        public final static Property DiscountPercentage = new Property(31, String.class, "discountPercentage", false, "DISCOUNT_PERCENTAGE");
        public final static Property DiscountFlatAmt = new Property(32, String.class, "discountFlatAmt", false, "DISCOUNT_FLAT_AMT");
        public final static Property ShippingAmt = new Property(33, String.class, "shippingAmt", false, "SHIPPING_AMT");
        public final static Property ShippingDate = new Property(34, long.class, "shippingDate", false, "SHIPPING_DATE");
        public final static Property ShippingVia = new Property(35, String.class, "shippingVia", false, "SHIPPING_VIA");
        public final static Property TrackingNo = new Property(36, String.class, "trackingNo", false, "TRACKING_NO");
        public final static Property Fob = new Property(37, String.class, "fob", false, "FOB");
        /**
         * InvoiceAmt through DiscountAmt at ordinals 38 to 43 are String values in TEXT columns,
         * so SQL ordering on them compares characters: "100" sorts before "20" because "1" is less
         * than "2". Any arithmetic on these amounts happens outside this DAO.
         */
        public final static Property InvoiceAmt = new Property(38, String.class, "invoiceAmt", false, "INVOICE_AMT");
        public final static Property PaidAmt = new Property(39, String.class, "paidAmt", false, "PAID_AMT");
        public final static Property BalanceAmt = new Property(40, String.class, "balanceAmt", false, "BALANCE_AMT");
        public final static Property SubTotalAmt = new Property(41, String.class, "subTotalAmt", false, "SUB_TOTAL_AMT");
        public final static Property TaxAmt = new Property(42, String.class, "taxAmt", false, "TAX_AMT");
        public final static Property DiscountAmt = new Property(43, String.class, "discountAmt", false, "DISCOUNT_AMT");
        public final static Property PaidDate = new Property(44, long.class, "paidDate", false, "PAID_DATE");
        public final static Property SignaturePath = new Property(45, String.class, "signaturePath", false, "SIGNATURE_PATH");
        public final static Property SignatureUrl = new Property(46, String.class, "signatureUrl", false, "SIGNATURE_URL");
        public final static Property SignatureDesignation = new Property(47, String.class, "signatureDesignation", false, "SIGNATURE_DESIGNATION");
        public final static Property SignatureName = new Property(48, String.class, "signatureName", false, "SIGNATURE_NAME");
        /**
         * SignatureDate is the only property with Date in its name typed String. The other date
         * properties are long, or the boxed Long for SyncWebDate, and are stored in INTEGER
         * columns.
         */
        public final static Property SignatureDate = new Property(49, String.class, "signatureDate", false, "SIGNATURE_DATE");
        public final static Property ClientSigUrl = new Property(50, String.class, "clientSigUrl", false, "CLIENT_SIG_URL");
        public final static Property ClientSignDesign = new Property(51, String.class, "clientSignDesign", false, "CLIENT_SIGN_DESIGN");
        /**
         * Second boolean property; like Taxable it is bound as 1 or 0 and read back with a nonzero
         * test.
         */
        public final static Property ShowClientSign = new Property(52, boolean.class, "showClientSign", false, "SHOW_CLIENT_SIGN");
        public final static Property ClientSigPath = new Property(53, String.class, "clientSigPath", false, "CLIENT_SIG_PATH");
        public final static Property Notes = new Property(54, String.class, "notes", false, "NOTES");
        public final static Property TemplateId = new Property(55, String.class, "templateId", false, "TEMPLATE_ID");
        public final static Property InvoiceStatus = new Property(56, String.class, "invoiceStatus", false, "INVOICE_STATUS");
        public final static Property InitStatus = new Property(57, String.class, "initStatus", false, "INIT_STATUS");
        /**
         * SyncLocalDate is primitive and NOT NULL, unlike the three sync properties that follow
         * it.
         */
        public final static Property SyncLocalDate = new Property(58, long.class, "syncLocalDate", false, "SYNC_LOCAL_DATE");
        /**
         * These three sync properties use the boxed Long type, so they can hold null. bindValues
         * leaves them unbound when null, which stores NULL, and both readers return null for a
         * NULL column instead of 0.
         */
        public final static Property SyncStatusLocal = new Property(59, Long.class, "syncStatusLocal", false, "SYNC_STATUS_LOCAL");
        public final static Property SyncStatusWeb = new Property(60, Long.class, "syncStatusWeb", false, "SYNC_STATUS_WEB");
        public final static Property SyncWebDate = new Property(61, Long.class, "syncWebDate", false, "SYNC_WEB_DATE");
        public final static Property PoNumber = new Property(62, String.class, "poNumber", false, "PO_NUMBER");
        public final static Property PoPrefixLabel = new Property(63, String.class, "poPrefixLabel", false, "PO_PREFIX_LABEL");
        /**
         * int properties here and at SentStatus, ImportantStatus and StmtStatus are widened to
         * long for bindLong and read back with getInt.
         */
        public final static Property PoPostfixNumber = new Property(64, int.class, "poPostfixNumber", false, "PO_POSTFIX_NUMBER");
        public final static Property PoNumberStatus = new Property(65, String.class, "poNumberStatus", false, "PO_NUMBER_STATUS");
        public final static Property SentStatus = new Property(66, int.class, "sentStatus", false, "SENT_STATUS");
        public final static Property ImportantStatus = new Property(67, int.class, "importantStatus", false, "IMPORTANT_STATUS");
        public final static Property SentDate = new Property(68, long.class, "sentDate", false, "SENT_DATE");
        public final static Property ClosedDate = new Property(69, long.class, "closedDate", false, "CLOSED_DATE");
        public final static Property InvSecondNo = new Property(70, String.class, "invSecondNo", false, "INV_SECOND_NO");
        public final static Property StmtStatus = new Property(71, int.class, "stmtStatus", false, "STMT_STATUS");
        /**
         * The last ordinal is 72, so a row has 73 columns and the highest bind index in bindValues
         * is 73. U_ID is the only column whose index is ascending.
         */
        public final static Property UId = new Property(72, String.class, "uId", false, "U_ID");
    }

    /**
     * Session given by the two-argument constructor and passed on to entities in attachEntity. It
     * stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so entities attached through it receive a null session
     * from attachEntity.
     */
    public InvoiceDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is kept in this class as well as passed to the base class, because attachEntity
     * reads this field to hand the session to each entity.
     */
    public InvoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and all four CREATE INDEX statements, so with
        // ifNotExists true the whole method can run again on an existing schema without error.
        // With false, a second call fails at CREATE TABLE because SQLite rejects a table that
        // already exists, and no index statement runs.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in property-ordinal order, keeping the table layout aligned with
        // Properties. Every primitive property becomes INTEGER NOT NULL; among the TEXT columns
        // only _id is NOT NULL, so an insert that leaves _id unbound is rejected by that
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"INVOICE_NO\" TEXT," + // 1: invoiceNo
                "\"INVOICE_PREFIX_LABEL\" TEXT," + // 2: invoicePrefixLabel
                "\"INVOICE_NUMBER_LABEL\" INTEGER NOT NULL ," + // 3: invoiceNumberLabel
                "\"CREATED_DATE\" INTEGER NOT NULL ," + // 4: createdDate
                "\"UPDATED_DATE\" INTEGER NOT NULL ," + // 5: updatedDate
                "\"INVOICE_DATE\" INTEGER NOT NULL ," + // 6: invoiceDate
                "\"DUE_DATE\" INTEGER NOT NULL ," + // 7: dueDate
                "\"TERMS\" TEXT," + // 8: terms
                "\"INVOICE_TYPE\" TEXT," + // 9: invoiceType
                "\"CLIENT_ID\" TEXT," + // 10: clientId
                "\"ESTIMATION_STATUS\" TEXT," + // 11: estimationStatus
                "\"TAXABLE\" INTEGER NOT NULL ," + // 12: taxable
                "\"TAX_MODE\" TEXT," + // 13: taxMode
                "\"TAX_TYPE\" TEXT," + // 14: taxType
                "\"TAX_LABEL1\" TEXT," + // 15: taxLabel1
                "\"TAX_LABEL2\" TEXT," + // 16: taxLabel2
                "\"TAX_LABEL3\" TEXT," + // 17: taxLabel3
                "\"TAX_LABEL4\" TEXT," + // 18: taxLabel4
                "\"TAX_LABEL5\" TEXT," + // 19: taxLabel5
                "\"TAX_RATE1\" TEXT," + // 20: taxRate1
                "\"TAX_RATE2\" TEXT," + // 21: taxRate2
                "\"TAX_RATE3\" TEXT," + // 22: taxRate3
                "\"TAX_RATE4\" TEXT," + // 23: taxRate4
                "\"TAX_RATE5\" TEXT," + // 24: taxRate5
                "\"PAYABLE_CHEQUE_TO\" TEXT," + // 25: payableChequeTo
                "\"PAYABLE_BANK_INFO\" TEXT," + // 26: payableBankInfo
                "\"PAYABLE_WALLET\" TEXT," + // 27: payableWallet
                "\"PAYABLE_PAYPAL_ADDRESS\" TEXT," + // 28: payablePaypalAddress
                "\"PAYABLE_ADDITIONAL_INFO\" TEXT," + // 29: payableAdditionalInfo
                "\"DISCOUNT_TYPE\" TEXT," + // 30: discountType
                "\"DISCOUNT_PERCENTAGE\" TEXT," + // 31: discountPercentage
                "\"DISCOUNT_FLAT_AMT\" TEXT," + // 32: discountFlatAmt
                "\"SHIPPING_AMT\" TEXT," + // 33: shippingAmt
                "\"SHIPPING_DATE\" INTEGER NOT NULL ," + // 34: shippingDate
                "\"SHIPPING_VIA\" TEXT," + // 35: shippingVia
                "\"TRACKING_NO\" TEXT," + // 36: trackingNo
                "\"FOB\" TEXT," + // 37: fob
                "\"INVOICE_AMT\" TEXT," + // 38: invoiceAmt
                "\"PAID_AMT\" TEXT," + // 39: paidAmt
                "\"BALANCE_AMT\" TEXT," + // 40: balanceAmt
                "\"SUB_TOTAL_AMT\" TEXT," + // 41: subTotalAmt
                "\"TAX_AMT\" TEXT," + // 42: taxAmt
                "\"DISCOUNT_AMT\" TEXT," + // 43: discountAmt
                "\"PAID_DATE\" INTEGER NOT NULL ," + // 44: paidDate
                "\"SIGNATURE_PATH\" TEXT," + // 45: signaturePath
                "\"SIGNATURE_URL\" TEXT," + // 46: signatureUrl
                "\"SIGNATURE_DESIGNATION\" TEXT," + // 47: signatureDesignation
                "\"SIGNATURE_NAME\" TEXT," + // 48: signatureName
                "\"SIGNATURE_DATE\" TEXT," + // 49: signatureDate
                "\"CLIENT_SIG_URL\" TEXT," + // 50: clientSigUrl
                "\"CLIENT_SIGN_DESIGN\" TEXT," + // 51: clientSignDesign
                "\"SHOW_CLIENT_SIGN\" INTEGER NOT NULL ," + // 52: showClientSign
                "\"CLIENT_SIG_PATH\" TEXT," + // 53: clientSigPath
                "\"NOTES\" TEXT," + // 54: notes
                "\"TEMPLATE_ID\" TEXT," + // 55: templateId
                "\"INVOICE_STATUS\" TEXT," + // 56: invoiceStatus
                "\"INIT_STATUS\" TEXT," + // 57: initStatus
                "\"SYNC_LOCAL_DATE\" INTEGER NOT NULL ," + // 58: syncLocalDate
                "\"SYNC_STATUS_LOCAL\" INTEGER," + // 59: syncStatusLocal
                "\"SYNC_STATUS_WEB\" INTEGER," + // 60: syncStatusWeb
                "\"SYNC_WEB_DATE\" INTEGER," + // 61: syncWebDate
                "\"PO_NUMBER\" TEXT," + // 62: poNumber
                "\"PO_PREFIX_LABEL\" TEXT," + // 63: poPrefixLabel
                "\"PO_POSTFIX_NUMBER\" INTEGER NOT NULL ," + // 64: poPostfixNumber
                "\"PO_NUMBER_STATUS\" TEXT," + // 65: poNumberStatus
                "\"SENT_STATUS\" INTEGER NOT NULL ," + // 66: sentStatus
                "\"IMPORTANT_STATUS\" INTEGER NOT NULL ," + // 67: importantStatus
                "\"SENT_DATE\" INTEGER NOT NULL ," + // 68: sentDate
                "\"CLOSED_DATE\" INTEGER NOT NULL ," + // 69: closedDate
                "\"INV_SECOND_NO\" TEXT," + // 70: invSecondNo
                "\"STMT_STATUS\" INTEGER NOT NULL ," + // 71: stmtStatus
                "\"U_ID\" TEXT);"); // 72: uId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_U_ID ON \"INVOICE\"" +
                " (\"U_ID\" ASC);");
        // INVOICE_NO is TEXT, so this descending index holds text order: "INV-9" comes before
        // "INV-10" because the character 9 is greater than 1. NULL invoice numbers sort below
        // every text value in SQLite and therefore land at the end of this descending order.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_INVOICE_NO_DESC ON \"INVOICE\"" +
                " (\"INVOICE_NO\" DESC);");
        // The date columns hold long INTEGER values, so these descending indexes put larger values
        // first, the order a query with ORDER BY on the column and DESC asks for.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_INVOICE_DATE_DESC ON \"INVOICE\"" +
                " (\"INVOICE_DATE\" DESC);");
        // Each index name combines the table and column, which keeps it unique in the database
        // schema, where SQLite index names share one namespace.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INVOICE_DUE_DATE_DESC ON \"INVOICE\"" +
                " (\"DUE_DATE\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error. The four
        // indexes need no statements of their own, since SQLite deletes a table's indexes along
        // with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into a prepared statement whose placeholders follow column
     * order, at bind index ordinal plus one: TaxLabel3, ordinal 17, binds at 18. String and Long
     * fields are bound only when non-null; primitive fields are bound unconditionally. The
     * SQLiteStatement overload below carries the same mapping and must be kept identical to this
     * one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Invoice entity) {
        // Clearing first resets every placeholder to NULL. Because null fields are skipped rather
        // than bound, this reset is what stores them as NULL; without it, a statement reused for
        // another entity would keep that entity's earlier value in each skipped slot.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // _id is the key. If it is null it stays NULL after the reset above, and the NOT NULL
            // primary key then rejects the insert.
            stmt.bindString(1, _id);
        }
 
        String invoiceNo = entity.getInvoiceNo();
        // A null invoiceNo leaves the column NULL, which the descending INVOICE_NO index places
        // after every non-null number.
        if (invoiceNo != null) {
            stmt.bindString(2, invoiceNo);
        }
 
        String invoicePrefixLabel = entity.getInvoicePrefixLabel();
        if (invoicePrefixLabel != null) {
            stmt.bindString(3, invoicePrefixLabel);
        }
        // These five long fields go in without a check because their columns are NOT NULL and a
        // primitive cannot be null; 0 is written as 0.
        stmt.bindLong(4, entity.getInvoiceNumberLabel());
        stmt.bindLong(5, entity.getCreatedDate());
        stmt.bindLong(6, entity.getUpdatedDate());
        stmt.bindLong(7, entity.getInvoiceDate());
        stmt.bindLong(8, entity.getDueDate());
 
        String terms = entity.getTerms();
        if (terms != null) {
            stmt.bindString(9, terms);
        }
 
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(10, invoiceType);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
 
        String estimationStatus = entity.getEstimationStatus();
        if (estimationStatus != null) {
            stmt.bindString(12, estimationStatus);
        }
        // true is written as 1 and false as 0. The readers turn any nonzero value back into true,
        // so only 0 means false.
        stmt.bindLong(13, entity.getTaxable() ? 1L: 0L);
 
        String taxMode = entity.getTaxMode();
        if (taxMode != null) {
            stmt.bindString(14, taxMode);
        }
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(15, taxType);
        }
 
        String taxLabel1 = entity.getTaxLabel1();
        if (taxLabel1 != null) {
            stmt.bindString(16, taxLabel1);
        }
 
        String taxLabel2 = entity.getTaxLabel2();
        if (taxLabel2 != null) {
            stmt.bindString(17, taxLabel2);
        }
 
        String taxLabel3 = entity.getTaxLabel3();
        if (taxLabel3 != null) {
            stmt.bindString(18, taxLabel3);
        }
 
        String taxLabel4 = entity.getTaxLabel4();
        if (taxLabel4 != null) {
            stmt.bindString(19, taxLabel4);
        }
 
        String taxLabel5 = entity.getTaxLabel5();
        if (taxLabel5 != null) {
            stmt.bindString(20, taxLabel5);
        }
 
        String taxRate1 = entity.getTaxRate1();
        if (taxRate1 != null) {
            stmt.bindString(21, taxRate1);
        }
 
        String taxRate2 = entity.getTaxRate2();
        if (taxRate2 != null) {
            stmt.bindString(22, taxRate2);
        }
 
        String taxRate3 = entity.getTaxRate3();
        if (taxRate3 != null) {
            stmt.bindString(23, taxRate3);
        }
 
        String taxRate4 = entity.getTaxRate4();
        if (taxRate4 != null) {
            stmt.bindString(24, taxRate4);
        }
 
        String taxRate5 = entity.getTaxRate5();
        if (taxRate5 != null) {
            stmt.bindString(25, taxRate5);
        }
 
        String payableChequeTo = entity.getPayableChequeTo();
        if (payableChequeTo != null) {
            stmt.bindString(26, payableChequeTo);
        }
 
        String payableBankInfo = entity.getPayableBankInfo();
        if (payableBankInfo != null) {
            stmt.bindString(27, payableBankInfo);
        }
 
        String payableWallet = entity.getPayableWallet();
        if (payableWallet != null) {
            stmt.bindString(28, payableWallet);
        }
 
        String payablePaypalAddress = entity.getPayablePaypalAddress();
        if (payablePaypalAddress != null) {
            stmt.bindString(29, payablePaypalAddress);
        }
 
        String payableAdditionalInfo = entity.getPayableAdditionalInfo();
        if (payableAdditionalInfo != null) {
            stmt.bindString(30, payableAdditionalInfo);
        }
 
        String discountType = entity.getDiscountType();
        if (discountType != null) {
            stmt.bindString(31, discountType);
        }
 
        String discountPercentage = entity.getDiscountPercentage();
        if (discountPercentage != null) {
            stmt.bindString(32, discountPercentage);
        }
 
        String discountFlatAmt = entity.getDiscountFlatAmt();
        if (discountFlatAmt != null) {
            stmt.bindString(33, discountFlatAmt);
        }
 
        String shippingAmt = entity.getShippingAmt();
        if (shippingAmt != null) {
            stmt.bindString(34, shippingAmt);
        }
        // Indexes are fixed at ordinal plus one, not a running counter, so shippingDate at ordinal
        // 34 binds at 35 even though nullable strings on either side may have been skipped.
        stmt.bindLong(35, entity.getShippingDate());
 
        String shippingVia = entity.getShippingVia();
        if (shippingVia != null) {
            stmt.bindString(36, shippingVia);
        }
 
        String trackingNo = entity.getTrackingNo();
        if (trackingNo != null) {
            stmt.bindString(37, trackingNo);
        }
 
        String fob = entity.getFob();
        if (fob != null) {
            stmt.bindString(38, fob);
        }
 
        String invoiceAmt = entity.getInvoiceAmt();
        if (invoiceAmt != null) {
            stmt.bindString(39, invoiceAmt);
        }
 
        String paidAmt = entity.getPaidAmt();
        if (paidAmt != null) {
            stmt.bindString(40, paidAmt);
        }
 
        String balanceAmt = entity.getBalanceAmt();
        if (balanceAmt != null) {
            stmt.bindString(41, balanceAmt);
        }
 
        String subTotalAmt = entity.getSubTotalAmt();
        if (subTotalAmt != null) {
            stmt.bindString(42, subTotalAmt);
        }
 
        String taxAmt = entity.getTaxAmt();
        if (taxAmt != null) {
            stmt.bindString(43, taxAmt);
        }
 
        String discountAmt = entity.getDiscountAmt();
        if (discountAmt != null) {
            stmt.bindString(44, discountAmt);
        }
        // paidDate, ordinal 44, binds at 45 as a plain long with no null check.
        stmt.bindLong(45, entity.getPaidDate());
 
        String signaturePath = entity.getSignaturePath();
        if (signaturePath != null) {
            stmt.bindString(46, signaturePath);
        }
 
        String signatureUrl = entity.getSignatureUrl();
        if (signatureUrl != null) {
            stmt.bindString(47, signatureUrl);
        }
 
        String signatureDesignation = entity.getSignatureDesignation();
        if (signatureDesignation != null) {
            stmt.bindString(48, signatureDesignation);
        }
 
        String signatureName = entity.getSignatureName();
        if (signatureName != null) {
            stmt.bindString(49, signatureName);
        }
 
        String signatureDate = entity.getSignatureDate();
        if (signatureDate != null) {
            stmt.bindString(50, signatureDate);
        }
 
        String clientSigUrl = entity.getClientSigUrl();
        if (clientSigUrl != null) {
            stmt.bindString(51, clientSigUrl);
        }
 
        String clientSignDesign = entity.getClientSignDesign();
        if (clientSignDesign != null) {
            stmt.bindString(52, clientSignDesign);
        }
        // showClientSign uses the same 1 or 0 encoding as taxable.
        stmt.bindLong(53, entity.getShowClientSign() ? 1L: 0L);
 
        String clientSigPath = entity.getClientSigPath();
        if (clientSigPath != null) {
            stmt.bindString(54, clientSigPath);
        }
 
        String notes = entity.getNotes();
        if (notes != null) {
            stmt.bindString(55, notes);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(56, templateId);
        }
 
        String invoiceStatus = entity.getInvoiceStatus();
        if (invoiceStatus != null) {
            stmt.bindString(57, invoiceStatus);
        }
 
        String initStatus = entity.getInitStatus();
        if (initStatus != null) {
            stmt.bindString(58, initStatus);
        }
        stmt.bindLong(59, entity.getSyncLocalDate());
 
        // The null test comes before bindLong because passing a null Long there would unbox it and
        // throw NullPointerException; skipping the call leaves the slot NULL instead.
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(60, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(61, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(62, syncWebDate);
        }
 
        String poNumber = entity.getPoNumber();
        if (poNumber != null) {
            stmt.bindString(63, poNumber);
        }
 
        String poPrefixLabel = entity.getPoPrefixLabel();
        if (poPrefixLabel != null) {
            stmt.bindString(64, poPrefixLabel);
        }
        // poPostfixNumber is an int widened to long for binding; sentStatus, importantStatus and
        // stmtStatus at 67, 68 and 72 go through the same widening.
        stmt.bindLong(65, entity.getPoPostfixNumber());
 
        String poNumberStatus = entity.getPoNumberStatus();
        if (poNumberStatus != null) {
            stmt.bindString(66, poNumberStatus);
        }
        stmt.bindLong(67, entity.getSentStatus());
        stmt.bindLong(68, entity.getImportantStatus());
        stmt.bindLong(69, entity.getSentDate());
        stmt.bindLong(70, entity.getClosedDate());
 
        String invSecondNo = entity.getInvSecondNo();
        if (invSecondNo != null) {
            stmt.bindString(71, invSecondNo);
        }
        // stmtStatus binds at 72, just before the final nullable uId.
        stmt.bindLong(72, entity.getStmtStatus());
 
        String uId = entity.getUId();
        if (uId != null) {
            // uId at index 73 is the last placeholder, matching ordinal 72, the highest in
            // Properties.
            stmt.bindString(73, uId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against the platform's own
     * SQLiteStatement type. The base class declares both forms, so a column change made in one
     * overload and not the other would store different data depending on which statement type is
     * in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Invoice entity) {
        // As in the other overload, clearing resets every slot to NULL so that skipped nullable
        // fields are stored as NULL rather than keeping a prior entity's values.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String invoiceNo = entity.getInvoiceNo();
        if (invoiceNo != null) {
            stmt.bindString(2, invoiceNo);
        }
 
        String invoicePrefixLabel = entity.getInvoicePrefixLabel();
        if (invoicePrefixLabel != null) {
            stmt.bindString(3, invoicePrefixLabel);
        }
        // Same unconditional long bindings at indexes 4 to 8 as in the other overload.
        stmt.bindLong(4, entity.getInvoiceNumberLabel());
        stmt.bindLong(5, entity.getCreatedDate());
        stmt.bindLong(6, entity.getUpdatedDate());
        stmt.bindLong(7, entity.getInvoiceDate());
        stmt.bindLong(8, entity.getDueDate());
 
        String terms = entity.getTerms();
        if (terms != null) {
            stmt.bindString(9, terms);
        }
 
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(10, invoiceType);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
 
        String estimationStatus = entity.getEstimationStatus();
        if (estimationStatus != null) {
            stmt.bindString(12, estimationStatus);
        }
        stmt.bindLong(13, entity.getTaxable() ? 1L: 0L);
 
        String taxMode = entity.getTaxMode();
        if (taxMode != null) {
            stmt.bindString(14, taxMode);
        }
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(15, taxType);
        }
 
        String taxLabel1 = entity.getTaxLabel1();
        if (taxLabel1 != null) {
            stmt.bindString(16, taxLabel1);
        }
 
        String taxLabel2 = entity.getTaxLabel2();
        if (taxLabel2 != null) {
            stmt.bindString(17, taxLabel2);
        }
 
        String taxLabel3 = entity.getTaxLabel3();
        if (taxLabel3 != null) {
            stmt.bindString(18, taxLabel3);
        }
 
        String taxLabel4 = entity.getTaxLabel4();
        if (taxLabel4 != null) {
            stmt.bindString(19, taxLabel4);
        }
 
        String taxLabel5 = entity.getTaxLabel5();
        if (taxLabel5 != null) {
            stmt.bindString(20, taxLabel5);
        }
 
        String taxRate1 = entity.getTaxRate1();
        if (taxRate1 != null) {
            stmt.bindString(21, taxRate1);
        }
 
        String taxRate2 = entity.getTaxRate2();
        if (taxRate2 != null) {
            stmt.bindString(22, taxRate2);
        }
 
        String taxRate3 = entity.getTaxRate3();
        if (taxRate3 != null) {
            stmt.bindString(23, taxRate3);
        }
 
        String taxRate4 = entity.getTaxRate4();
        if (taxRate4 != null) {
            stmt.bindString(24, taxRate4);
        }
 
        String taxRate5 = entity.getTaxRate5();
        if (taxRate5 != null) {
            stmt.bindString(25, taxRate5);
        }
 
        String payableChequeTo = entity.getPayableChequeTo();
        if (payableChequeTo != null) {
            stmt.bindString(26, payableChequeTo);
        }
 
        String payableBankInfo = entity.getPayableBankInfo();
        if (payableBankInfo != null) {
            stmt.bindString(27, payableBankInfo);
        }
 
        String payableWallet = entity.getPayableWallet();
        if (payableWallet != null) {
            stmt.bindString(28, payableWallet);
        }
 
        String payablePaypalAddress = entity.getPayablePaypalAddress();
        if (payablePaypalAddress != null) {
            stmt.bindString(29, payablePaypalAddress);
        }
 
        String payableAdditionalInfo = entity.getPayableAdditionalInfo();
        if (payableAdditionalInfo != null) {
            stmt.bindString(30, payableAdditionalInfo);
        }
 
        String discountType = entity.getDiscountType();
        if (discountType != null) {
            stmt.bindString(31, discountType);
        }
 
        String discountPercentage = entity.getDiscountPercentage();
        if (discountPercentage != null) {
            stmt.bindString(32, discountPercentage);
        }
 
        String discountFlatAmt = entity.getDiscountFlatAmt();
        if (discountFlatAmt != null) {
            stmt.bindString(33, discountFlatAmt);
        }
 
        String shippingAmt = entity.getShippingAmt();
        if (shippingAmt != null) {
            stmt.bindString(34, shippingAmt);
        }
        stmt.bindLong(35, entity.getShippingDate());
 
        String shippingVia = entity.getShippingVia();
        if (shippingVia != null) {
            stmt.bindString(36, shippingVia);
        }
 
        String trackingNo = entity.getTrackingNo();
        if (trackingNo != null) {
            stmt.bindString(37, trackingNo);
        }
 
        String fob = entity.getFob();
        if (fob != null) {
            stmt.bindString(38, fob);
        }
 
        String invoiceAmt = entity.getInvoiceAmt();
        if (invoiceAmt != null) {
            stmt.bindString(39, invoiceAmt);
        }
 
        String paidAmt = entity.getPaidAmt();
        if (paidAmt != null) {
            stmt.bindString(40, paidAmt);
        }
 
        String balanceAmt = entity.getBalanceAmt();
        if (balanceAmt != null) {
            stmt.bindString(41, balanceAmt);
        }
 
        String subTotalAmt = entity.getSubTotalAmt();
        if (subTotalAmt != null) {
            stmt.bindString(42, subTotalAmt);
        }
 
        String taxAmt = entity.getTaxAmt();
        if (taxAmt != null) {
            stmt.bindString(43, taxAmt);
        }
 
        String discountAmt = entity.getDiscountAmt();
        if (discountAmt != null) {
            stmt.bindString(44, discountAmt);
        }
        stmt.bindLong(45, entity.getPaidDate());
 
        String signaturePath = entity.getSignaturePath();
        if (signaturePath != null) {
            stmt.bindString(46, signaturePath);
        }
 
        String signatureUrl = entity.getSignatureUrl();
        if (signatureUrl != null) {
            stmt.bindString(47, signatureUrl);
        }
 
        String signatureDesignation = entity.getSignatureDesignation();
        if (signatureDesignation != null) {
            stmt.bindString(48, signatureDesignation);
        }
 
        String signatureName = entity.getSignatureName();
        if (signatureName != null) {
            stmt.bindString(49, signatureName);
        }
 
        String signatureDate = entity.getSignatureDate();
        if (signatureDate != null) {
            stmt.bindString(50, signatureDate);
        }
 
        String clientSigUrl = entity.getClientSigUrl();
        if (clientSigUrl != null) {
            stmt.bindString(51, clientSigUrl);
        }
 
        String clientSignDesign = entity.getClientSignDesign();
        if (clientSignDesign != null) {
            stmt.bindString(52, clientSignDesign);
        }
        // Boolean encoded as 1 or 0, mirroring the other overload.
        stmt.bindLong(53, entity.getShowClientSign() ? 1L: 0L);
 
        String clientSigPath = entity.getClientSigPath();
        if (clientSigPath != null) {
            stmt.bindString(54, clientSigPath);
        }
 
        String notes = entity.getNotes();
        if (notes != null) {
            stmt.bindString(55, notes);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(56, templateId);
        }
 
        String invoiceStatus = entity.getInvoiceStatus();
        if (invoiceStatus != null) {
            stmt.bindString(57, invoiceStatus);
        }
 
        String initStatus = entity.getInitStatus();
        if (initStatus != null) {
            stmt.bindString(58, initStatus);
        }
        stmt.bindLong(59, entity.getSyncLocalDate());
 
        // Null check guards the unboxing bindLong would otherwise do on a null Long; the slot then
        // stays NULL from clearBindings.
        Long syncStatusLocal = entity.getSyncStatusLocal();
        if (syncStatusLocal != null) {
            stmt.bindLong(60, syncStatusLocal);
        }
 
        Long syncStatusWeb = entity.getSyncStatusWeb();
        if (syncStatusWeb != null) {
            stmt.bindLong(61, syncStatusWeb);
        }
 
        Long syncWebDate = entity.getSyncWebDate();
        if (syncWebDate != null) {
            stmt.bindLong(62, syncWebDate);
        }
 
        String poNumber = entity.getPoNumber();
        if (poNumber != null) {
            stmt.bindString(63, poNumber);
        }
 
        String poPrefixLabel = entity.getPoPrefixLabel();
        if (poPrefixLabel != null) {
            stmt.bindString(64, poPrefixLabel);
        }
        // int widened to long, as in the first overload.
        stmt.bindLong(65, entity.getPoPostfixNumber());
 
        String poNumberStatus = entity.getPoNumberStatus();
        if (poNumberStatus != null) {
            stmt.bindString(66, poNumberStatus);
        }
        stmt.bindLong(67, entity.getSentStatus());
        stmt.bindLong(68, entity.getImportantStatus());
        stmt.bindLong(69, entity.getSentDate());
        stmt.bindLong(70, entity.getClosedDate());
 
        String invSecondNo = entity.getInvSecondNo();
        if (invSecondNo != null) {
            stmt.bindString(71, invSecondNo);
        }
        stmt.bindLong(72, entity.getStmtStatus());
 
        String uId = entity.getUId();
        if (uId != null) {
            // Final placeholder, index 73, as in the first overload.
            stmt.bindString(73, uId);
        }
    }

    /**
     * After the base class has attached the entity, it receives the session this DAO was built
     * with; a DAO made by the one-argument constructor passes null here.
     */
    @Override
    protected final void attachEntity(Invoice entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 at the given offset; a NULL there yields a null key rather than a
        // string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Invoice readEntity(Cursor cursor, int offset) {
        // Rebuilds an invoice by passing all 73 columns to the Invoice constructor in ordinal
        // order, reading cursor column offset plus ordinal; offset lets the row start partway into
        // a wider cursor row. Nullable TEXT columns and the three boxed Long columns test isNull
        // first, so NULL becomes null. NOT NULL columns are read directly. Booleans come back as
        // getShort != 0, so a stored 2 also reads as true.
        Invoice entity = new Invoice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // invoiceNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // invoicePrefixLabel
            cursor.getLong(offset + 3), // invoiceNumberLabel
            cursor.getLong(offset + 4), // createdDate
            cursor.getLong(offset + 5), // updatedDate
            cursor.getLong(offset + 6), // invoiceDate
            cursor.getLong(offset + 7), // dueDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // terms
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // invoiceType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // clientId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // estimationStatus
            cursor.getShort(offset + 12) != 0, // taxable
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // taxMode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // taxType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // taxLabel1
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // taxLabel2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // taxLabel3
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // taxLabel4
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // taxLabel5
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // taxRate1
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // taxRate2
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // taxRate3
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // taxRate4
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // taxRate5
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // payableChequeTo
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // payableBankInfo
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // payableWallet
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // payablePaypalAddress
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // payableAdditionalInfo
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // discountType
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // discountPercentage
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // discountFlatAmt
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // shippingAmt
            cursor.getLong(offset + 34), // shippingDate
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // shippingVia
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // trackingNo
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // fob
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // invoiceAmt
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // paidAmt
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // balanceAmt
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // subTotalAmt
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // taxAmt
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // discountAmt
            cursor.getLong(offset + 44), // paidDate
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // signaturePath
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // signatureUrl
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // signatureDesignation
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // signatureName
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // signatureDate
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // clientSigUrl
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // clientSignDesign
            cursor.getShort(offset + 52) != 0, // showClientSign
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // clientSigPath
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // notes
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // templateId
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // invoiceStatus
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // initStatus
            cursor.getLong(offset + 58), // syncLocalDate
            cursor.isNull(offset + 59) ? null : cursor.getLong(offset + 59), // syncStatusLocal
            cursor.isNull(offset + 60) ? null : cursor.getLong(offset + 60), // syncStatusWeb
            cursor.isNull(offset + 61) ? null : cursor.getLong(offset + 61), // syncWebDate
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // poNumber
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // poPrefixLabel
            cursor.getInt(offset + 64), // poPostfixNumber
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // poNumberStatus
            cursor.getInt(offset + 66), // sentStatus
            cursor.getInt(offset + 67), // importantStatus
            cursor.getLong(offset + 68), // sentDate
            cursor.getLong(offset + 69), // closedDate
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // invSecondNo
            cursor.getInt(offset + 71), // stmtStatus
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72) // uId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Invoice entity, int offset) {
        // Overwrites each field of an existing entity from the row, using the same offsets and
        // null rules as the constructor-based reader, so every field, _id included, takes the
        // row's value. The object is reused rather than replaced, so references held elsewhere see
        // the new values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInvoiceNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInvoicePrefixLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInvoiceNumberLabel(cursor.getLong(offset + 3));
        entity.setCreatedDate(cursor.getLong(offset + 4));
        entity.setUpdatedDate(cursor.getLong(offset + 5));
        entity.setInvoiceDate(cursor.getLong(offset + 6));
        entity.setDueDate(cursor.getLong(offset + 7));
        entity.setTerms(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInvoiceType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClientId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEstimationStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Same nonzero-is-true decoding as in the constructor path.
        entity.setTaxable(cursor.getShort(offset + 12) != 0);
        entity.setTaxMode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTaxType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTaxLabel1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTaxLabel2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTaxLabel3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTaxLabel4(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTaxLabel5(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTaxRate1(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTaxRate2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTaxRate3(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTaxRate4(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTaxRate5(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPayableChequeTo(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPayableBankInfo(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPayableWallet(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPayablePaypalAddress(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPayableAdditionalInfo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDiscountType(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDiscountPercentage(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDiscountFlatAmt(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setShippingAmt(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setShippingDate(cursor.getLong(offset + 34));
        entity.setShippingVia(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setTrackingNo(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setFob(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setInvoiceAmt(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPaidAmt(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setBalanceAmt(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSubTotalAmt(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTaxAmt(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setDiscountAmt(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setPaidDate(cursor.getLong(offset + 44));
        entity.setSignaturePath(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSignatureUrl(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSignatureDesignation(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setSignatureName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSignatureDate(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setClientSigUrl(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setClientSignDesign(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setShowClientSign(cursor.getShort(offset + 52) != 0);
        entity.setClientSigPath(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setNotes(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setTemplateId(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setInvoiceStatus(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setInitStatus(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setSyncLocalDate(cursor.getLong(offset + 58));
        // Boxed columns map NULL to null here as well, so reading into an entity can clear a sync
        // value it held before.
        entity.setSyncStatusLocal(cursor.isNull(offset + 59) ? null : cursor.getLong(offset + 59));
        entity.setSyncStatusWeb(cursor.isNull(offset + 60) ? null : cursor.getLong(offset + 60));
        entity.setSyncWebDate(cursor.isNull(offset + 61) ? null : cursor.getLong(offset + 61));
        entity.setPoNumber(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setPoPrefixLabel(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setPoPostfixNumber(cursor.getInt(offset + 64));
        entity.setPoNumberStatus(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setSentStatus(cursor.getInt(offset + 66));
        entity.setImportantStatus(cursor.getInt(offset + 67));
        entity.setSentDate(cursor.getLong(offset + 68));
        entity.setClosedDate(cursor.getLong(offset + 69));
        entity.setInvSecondNo(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setStmtStatus(cursor.getInt(offset + 71));
        entity.setUId(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Invoice entity, long rowId) {
        // The primary key is the entity's own TEXT _id, not SQLite's rowid, so rowId plays no part
        // and the id must be set before insert. A null _id makes the insert fail on the NOT NULL
        // key rather than being filled in here.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Invoice entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Invoice entity) {
        // An entity counts as keyed as soon as its _id is non-null; the value is not checked
        // against the table, so a new entity with an assigned id also reports true.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares Invoice instances mutable, which fits the setter-based readEntity overload that
        // writes columns into an existing object.
        return true;
    }
    
}
