/*
 * Holds one record of business settings as a plain bean that serves as both a Gson JSON model and
 * a greenDAO entity. The settings cover contact details, document prefixes, tax, payment, currency
 * and date formats, signatures, PDF layout flags and printed labels. Gson maps each field to the
 * key named in its @SerializedName and skips the two transient session fields. An instance from
 * either constructor or from Gson is detached until __setDaoSession supplies a DaoSession. delete,
 * refresh and update always need that session, and getTermsList needs it only while its cached
 * SubPref list is null; without it they throw DaoException.
 */
package com.evvitec.invoice.business.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Every settings field is read and written through accessors that simply store or return the
 * value, with no checks. So null, empty or any text supplied by a caller or by JSON is kept
 * exactly as given. Related SubPref records are reached only through getTermsList.
 */
public class DataHolder {

    @Expose(serialize = false)
    private String uId;
    @Expose(serialize = false)
    private String logoPath;
    /**
     * Read-only in JSON in the same way as logoPath; signatureUrl is the field that travels under
     * sig_url.
     */
    @Expose(serialize = false)
    private String signaturePath;
    /**
     * A primitive long, so a record without created_date leaves it at 0 rather than null. Callers
     * cannot tell a missing date from a stored 0.
     */
    @SerializedName("created_date")
    private long createdDate;
    /**
     * Gson matches the key dirty_mob, not the Java name. Renaming updatedDate in Java is harmless,
     * but changing the key stops existing JSON from filling it.
     */
    @SerializedName("dirty_mob")
    private long updatedDate;

    /* Business Details */
    @SerializedName("bus_name")
    private String busName;
    /**
     * Filled from bus_logo_url and written back under the same key.
     */
    @SerializedName("bus_logo_url")
    private String logoUrl;
    /**
     * Contact fields are free text; nothing here checks the format of a name, phone number, email
     * or web address.
     */
    @SerializedName("bus_cont_name")
    private String busContactName;
    /**
     * The three address lines are separate fields; nothing here joins, trims or orders them, and
     * any of them may be null.
     */
    @SerializedName("bus_addr1")
    private String busAddr1;
    @SerializedName("bus_addr2")
    private String busAddr2;
    @SerializedName("bus_addr3")
    private String busAddr3;
    /**
     * Phone, mobile and fax are independent strings with no check that any one is present.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("fax")
    private String fax;
    @SerializedName("email")
    private String email;
    @SerializedName("website")
    private String website;

    /* Invoice Setting */
    @SerializedName("inv_prefix")
    private String invPrefix;
    /**
     * Prefixes are plain text with no length or character check, so an empty string and null are
     * both accepted and stored.
     */
    @SerializedName("est_prefix")
    private String estPrefix;

    /* Tax Details */
    @SerializedName("bus_tax_label")
    private String busTaxLabel;
    /**
     * Stored apart from busTaxLabel; nothing ties the two together or requires both to be set.
     */
    @SerializedName("bus_tax_no")
    private String busTaxNo;
    /**
     * Held as a String rather than a boolean, so any text in the JSON, for example "1" or "yes",
     * is stored unchanged. This class gives it no meaning.
     */
    @SerializedName("taxable")
    private String taxable;
    /**
     * Mode and type are free text that this class never interprets or limits to a set of values.
     */
    @SerializedName("tax_mode")
    private String taxMode;
    @SerializedName("tax_type")
    private String taxType;
    /**
     * The three label and rate slots pair up only by their number suffix (taxLabel1 with taxRate1,
     * and so on). Nothing here enforces that a label has a rate or the reverse.
     */
    @SerializedName("tax_label1")
    private String taxLabel1;
    @SerializedName("tax_label2")
    private String taxLabel2;
    @SerializedName("tax_label3")
    private String taxLabel3;
    /**
     * Rates are text, not numbers. A JSON value "7.5" is kept as that string, and neither this
     * class nor its setters parse it or check its range.
     */
    @SerializedName("tax_rate1")
    private String taxRate1;
    @SerializedName("tax_rate2")
    private String taxRate2;
    @SerializedName("tax_rate3")
    private String taxRate3;

    /* Payment Terms */
    @SerializedName("pay_check")
    private String payChequeTo;
    /**
     * The JSON keys use shorter wording than the Java names: pay_check fills payChequeTo and
     * pay_bank fills this field.
     */
    @SerializedName("pay_bank")
    private String payableBankInfo;
    @SerializedName("pay_wallet")
    private String payWallet;
    @SerializedName("pay_paypal")
    private String payPaypal;
    /**
     * Extra payment text filled from pay_additional, stored without limit or check.
     */
    @SerializedName("pay_additional")
    private String payAdditional;
    /**
     * A single free-text terms value, separate from termsList, which holds related SubPref
     * records.
     */
    @SerializedName("terms")
    private String terms;

    /* Currency/Date/Number Format */
    @SerializedName("country_name")
    private String countryName;
    /**
     * The three country fields are filled from separate keys and never cross-checked, so they can
     * disagree with each other.
     */
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("country_iso")
    private String countryCodeISO;
    /**
     * Currency code, symbol and default currency are stored independently; nothing here derives
     * one from another.
     */
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @SerializedName("default_currency")
    private String defaultCurrency;
    /**
     * currMacro and currMicro are camelCase keys among snake_case neighbours. Gson matches them
     * exactly as written, so JSON using any other spelling leaves these fields null.
     */
    @SerializedName("currMacro")
    private String currencyMacro;
    @SerializedName("currMicro")
    private String currencyMicro;
    /**
     * Format strings are kept as given; this class never checks them as valid date or number
     * patterns.
     */
    @SerializedName("date_format")
    private String dateFormat;
    @SerializedName("number_format")
    private String numberFormat;

    /* Signature Design */
    @SerializedName("sig_url")
    private String signatureUrl;
    /**
     * The key sig_designation is the one that fills signatureDesign.
     */
    @SerializedName("sig_designation")
    private String signatureDesign;
    @SerializedName("sig_name")
    private String signatureName;
    @SerializedName("sig_date")
    private String signatureDate;
    /**
     * Read from and written under the key tz and stored as text without interpretation.
     */
    @SerializedName("tz")
    private String tz;
    /**
     * A primitive boolean, so a record that lacks cliSigShow leaves it false.
     */
    @SerializedName("cliSigShow")
    private boolean cliSigShow;
    @SerializedName("cliSigDesign")
    private String cliSigDesign;
    /**
     * Defaults to false in the same way as cliSigShow when the key is absent.
     */
    @SerializedName("supSigShow")
    private boolean supSigShow;
    @SerializedName("supSigDesign")
    private String supSigDesign;

    /* Agreement */
    @SerializedName("signAgmt")
    private String signAgmt;

    /* Amount in word format */
    @SerializedName("amtWordFormat")
    private int amtWordFormat;

    /* Layout */
    @SerializedName("pdf_theme_id")
    private String pdfThemeId;
    /**
     * Every layout flag is a primitive boolean, so each one is false when its key is missing from
     * the JSON.
     */
    @SerializedName("pdf_pay_all")
    private boolean layoutShowAllPayments;
    @SerializedName("pdf_curr")
    private boolean layoutShowCurrencyAtBottom;

    /**
     * Filled from the camelCase key pdfShQty, not from a pdf_ snake_case key like its neighbours.
     */
    @SerializedName("pdfShQty")
    private boolean layoutShowTotalQty;

    /**
     * Like the other layout flags, false by default and set only from its exact key.
     */
    @SerializedName("pdf_h_email")
    private boolean layoutHideBusinessEmail;
    @SerializedName("pdf_h_sl")
    private boolean layoutHideItemSerialNo;
    @SerializedName("pdf_h_subtotal")
    private boolean layoutHideSubtotal;
    @SerializedName("pdf_h_bal")
    private boolean layoutHideBalanceDue;
    /**
     * Filled from pdfShAmtWord; primitive, so it is false when the key is absent.
     */
    @SerializedName("pdfShAmtWord")
    private boolean layoutShowAmtWord;
    /**
     * Filled from recThemeId and kept apart from pdfThemeId; the two are never linked here.
     */
    @SerializedName("recThemeId")
    private String receiptThemeId;

    /**
     * Fills every settings field in one call. Parameter order must match exactly, because many
     * neighbouring parameters are String and a swapped call still compiles. termsList and both
     * session fields are not parameters, so the result starts detached with nothing cached.
     */
    public DataHolder(String uId, String logoPath, String signaturePath, long createdDate, long updatedDate, String busName, String logoUrl, String busContactName, String busAddr1, String busAddr2, String busAddr3, String phone, String mobile, String fax, String email, String website, String invPrefix, String estPrefix, String busTaxLabel, String busTaxNo, String taxable, String taxMode, String taxType, String taxLabel1, String taxLabel2, String taxLabel3, String taxRate1, String taxRate2, String taxRate3, String payChequeTo, String payableBankInfo, String payWallet, String payPaypal, String payAdditional, String terms, String countryName, String countryCode, String countryCodeISO, String currencyCode, String currencySymbol, String defaultCurrency, String currencyMacro, String currencyMicro, String dateFormat, String numberFormat, String signatureUrl, String signatureDesign, String signatureName, String signatureDate, String tz, boolean cliSigShow, String cliSigDesign, boolean supSigShow, String supSigDesign, String signAgmt, int amtWordFormat, String pdfThemeId, boolean layoutShowAllPayments, boolean layoutShowCurrencyAtBottom, boolean layoutShowTotalQty, boolean layoutHideBusinessEmail, boolean layoutHideItemSerialNo, boolean layoutHideSubtotal, boolean layoutHideBalanceDue, boolean layoutShowAmtWord, String receiptThemeId, String labelInvoiceHeader, String labelInvoiceNo, String labelInvoiceDate, String labelDueDate, String labelInvBillTo, String labelBillToSupplier, String labelShipAddress, String labelPayInstr, String labelPayCheque, String labelPaypal, String labelPayBank, String labelWallet, String labelPayAdditional, String labelTerms, String labelNotes, String labelItemDes, String labelItemQty, String labelItemRate, String labelItemAmount, String labelItemSerialNo, String labelItemDiscount, String labelItemTax, String labelItemTotalQty, String labelShipDate, String labelShipAmt, String labelShipVia, String labelShipTrack, String labelShipFob, String labelSumSubtotal, String labelSumShipping, String labelSumTotal, String labelSumPaid, String labelSumPaidOn, String labelSumBalance, String labelEstHeader, String labelEstNo, String labelEstDate, String labelAmtWordH1, String labelAmtWordH2, String prefixPO, String prefixPurchase, String prefixCNote, boolean itF1, boolean itF2, String labelPoHead, String labelPoNo, String labelPoDate, String labelPoDue, String labelPurHead, String labelPurNo, String labelPurDate, String labelItF1, String labelItF2, String payMethod, String payOthersDes, long syncLocalDate) {
        // Assignments follow parameter order one for one. If two neighbouring String arguments are
        // swapped, each value lands in the other field with no error.
        this.uId = uId;
        this.logoPath = logoPath;
        this.signaturePath = signaturePath;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.busName = busName;
        this.logoUrl = logoUrl;
        this.busContactName = busContactName;
        this.busAddr1 = busAddr1;
        this.busAddr2 = busAddr2;
        this.busAddr3 = busAddr3;
        this.phone = phone;
        this.mobile = mobile;
        this.fax = fax;
        this.email = email;
        this.website = website;
        this.invPrefix = invPrefix;
        this.estPrefix = estPrefix;
        this.busTaxLabel = busTaxLabel;
        this.busTaxNo = busTaxNo;
        this.taxable = taxable;
        this.taxMode = taxMode;
        this.taxType = taxType;
        this.taxLabel1 = taxLabel1;
        this.taxLabel2 = taxLabel2;
        this.taxLabel3 = taxLabel3;
        this.taxRate1 = taxRate1;
        this.taxRate2 = taxRate2;
        this.taxRate3 = taxRate3;
        this.payChequeTo = payChequeTo;
        this.payableBankInfo = payableBankInfo;
        this.payWallet = payWallet;
        this.payPaypal = payPaypal;
        this.payAdditional = payAdditional;
        this.terms = terms;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.countryCodeISO = countryCodeISO;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.defaultCurrency = defaultCurrency;
        this.currencyMacro = currencyMacro;
        this.currencyMicro = currencyMicro;
        this.dateFormat = dateFormat;
        this.numberFormat = numberFormat;
        this.signatureUrl = signatureUrl;
        this.signatureDesign = signatureDesign;
        this.signatureName = signatureName;
        this.signatureDate = signatureDate;
        this.tz = tz;
        this.cliSigShow = cliSigShow;
        this.cliSigDesign = cliSigDesign;
        this.supSigShow = supSigShow;
        this.supSigDesign = supSigDesign;
        this.signAgmt = signAgmt;
        this.amtWordFormat = amtWordFormat;
        this.pdfThemeId = pdfThemeId;
        this.layoutShowAllPayments = layoutShowAllPayments;
        this.layoutShowCurrencyAtBottom = layoutShowCurrencyAtBottom;
        this.layoutShowTotalQty = layoutShowTotalQty;
        this.layoutHideBusinessEmail = layoutHideBusinessEmail;
        this.layoutHideItemSerialNo = layoutHideItemSerialNo;
        this.layoutHideSubtotal = layoutHideSubtotal;
        this.layoutHideBalanceDue = layoutHideBalanceDue;
        this.layoutShowAmtWord = layoutShowAmtWord;
        this.receiptThemeId = receiptThemeId;
        // These label fields are declared below the constructor. Declaration order does not affect
        // assignment in Java, and none of these fields has an initialiser that could overwrite the
        // values set here.
        this.labelInvoiceHeader = labelInvoiceHeader;
        this.labelInvoiceNo = labelInvoiceNo;
        this.labelInvoiceDate = labelInvoiceDate;
        this.labelDueDate = labelDueDate;
        this.labelInvBillTo = labelInvBillTo;
        this.labelBillToSupplier = labelBillToSupplier;
        this.labelShipAddress = labelShipAddress;
        this.labelPayInstr = labelPayInstr;
        this.labelPayCheque = labelPayCheque;
        this.labelPaypal = labelPaypal;
        this.labelPayBank = labelPayBank;
        this.labelWallet = labelWallet;
        this.labelPayAdditional = labelPayAdditional;
        this.labelTerms = labelTerms;
        this.labelNotes = labelNotes;
        this.labelItemDes = labelItemDes;
        this.labelItemQty = labelItemQty;
        this.labelItemRate = labelItemRate;
        this.labelItemAmount = labelItemAmount;
        this.labelItemSerialNo = labelItemSerialNo;
        this.labelItemDiscount = labelItemDiscount;
        this.labelItemTax = labelItemTax;
        this.labelItemTotalQty = labelItemTotalQty;
        this.labelShipDate = labelShipDate;
        this.labelShipAmt = labelShipAmt;
        this.labelShipVia = labelShipVia;
        this.labelShipTrack = labelShipTrack;
        this.labelShipFob = labelShipFob;
        this.labelSumSubtotal = labelSumSubtotal;
        this.labelSumShipping = labelSumShipping;
        this.labelSumTotal = labelSumTotal;
        this.labelSumPaid = labelSumPaid;
        this.labelSumPaidOn = labelSumPaidOn;
        this.labelSumBalance = labelSumBalance;
        this.labelEstHeader = labelEstHeader;
        this.labelEstNo = labelEstNo;
        this.labelEstDate = labelEstDate;
        this.labelAmtWordH1 = labelAmtWordH1;
        this.labelAmtWordH2 = labelAmtWordH2;
        this.prefixPO = prefixPO;
        this.prefixPurchase = prefixPurchase;
        this.prefixCNote = prefixCNote;
        // itF1 and itF2 are taken as primitive booleans, while labelItF1 and labelItF2 arrive
        // separately as text further down the list.
        this.itF1 = itF1;
        this.itF2 = itF2;
        this.labelPoHead = labelPoHead;
        this.labelPoNo = labelPoNo;
        this.labelPoDate = labelPoDate;
        this.labelPoDue = labelPoDue;
        this.labelPurHead = labelPurHead;
        this.labelPurNo = labelPurNo;
        this.labelPurDate = labelPurDate;
        this.labelItF1 = labelItF1;
        this.labelItF2 = labelItF2;
        this.payMethod = payMethod;
        this.payOthersDes = payOthersDes;
        // termsList, daoSession and myDao are not set here. The first getTermsList call or DAO
        // call therefore needs __setDaoSession to have been called first.
        this.syncLocalDate = syncLocalDate;
    }

    /**
     * The cached to-many relation; null means not loaded yet. If Gson fills it from terms_list,
     * getTermsList returns that list as is and never queries the database.
     */
    @SerializedName("terms_list")
    private List<SubPref> termsList;
    @Expose(serialize = false)
    private long syncLocalDate;

    /**
     * Label fields are free text. A missing key leaves the label null, and nothing here supplies a
     * fallback wording.
     */
    @SerializedName("label_inv_head")
    private String labelInvoiceHeader;
    @SerializedName("label_inv_no")
    private String labelInvoiceNo;
    @SerializedName("label_inv_date")
    private String labelInvoiceDate;
    @SerializedName("label_due_date")
    private String labelDueDate;
    /**
     * The label keys mix label_, ll_i_ and l_ prefixes. Each must be matched exactly as written,
     * or the field stays null.
     */
    @SerializedName("ll_i_bill")
    private String labelInvBillTo;
    /**
     * Filled from l_bill_sup, which has a single l prefix unlike the ll_i_ labels beside it.
     */
    @SerializedName("l_bill_sup")
    private String labelBillToSupplier;
    @SerializedName("ll_i_shi_addr")
    private String labelShipAddress;

    @SerializedName("ll_i_p_instr")
    private String labelPayInstr;
    @SerializedName("ll_i_p_cheque")
    private String labelPayCheque;
    @SerializedName("ll_i_p_paypal")
    private String labelPaypal;
    @SerializedName("ll_i_p_bank")
    private String labelPayBank;
    @SerializedName("ll_i_p_wallet")
    private String labelWallet;
    @SerializedName("ll_i_p_addi_det")
    private String labelPayAdditional;
    @SerializedName("ll_i_terms")
    private String labelTerms;
    @SerializedName("ll_i_notes")
    private String labelNotes;

    @SerializedName("ll_i_it_des")
    private String labelItemDes;
    @SerializedName("ll_i_it_qty")
    private String labelItemQty;
    @SerializedName("ll_i_it_rate")
    private String labelItemRate;
    @SerializedName("ll_i_it_amt")
    private String labelItemAmount;
    @SerializedName("ll_i_it_sn")
    private String labelItemSerialNo;
    @SerializedName("ll_i_it_dis")
    private String labelItemDiscount;
    @SerializedName("ll_i_it_tx")
    private String labelItemTax;
    /**
     * The key ll_i_it_f_des fills labelItemTotalQty. The Java name and the JSON key do not match,
     * so map this field by the key.
     */
    @SerializedName("ll_i_it_f_des")
    private String labelItemTotalQty;

    @SerializedName("ll_i_sh_dt")
    private String labelShipDate;
    @SerializedName("ll_i_sh_amt")
    private String labelShipAmt;
    @SerializedName("ll_i_sh_via")
    private String labelShipVia;
    @SerializedName("ll_i_sh_track")
    private String labelShipTrack;
    @SerializedName("ll_i_sh_fob")
    private String labelShipFob;

    @SerializedName("ll_i_su_sub")
    private String labelSumSubtotal;
    @SerializedName("ll_i_su_ship")
    private String labelSumShipping;
    @SerializedName("ll_i_su_total")
    private String labelSumTotal;
    @SerializedName("ll_i_su_paid")
    private String labelSumPaid;
    @SerializedName("ll_i_su_paid_on")
    private String labelSumPaidOn;
    @SerializedName("ll_i_su_bal")
    private String labelSumBalance;

    /* Estimate */
    @SerializedName("label_est_head")
    private String labelEstHeader;
    @SerializedName("label_est_no")
    private String labelEstNo;
    @SerializedName("label_est_date")
    private String labelEstDate;
    /**
     * llAmtWordH1 and llAmtWordH2 are camelCase keys, unlike the snake_case label keys around
     * them.
     */
    @SerializedName("llAmtWordH1")
    private String labelAmtWordH1;
    @SerializedName("llAmtWordH2")
    private String labelAmtWordH2;

    /**
     * The prefixes for pfx_po, pfx_pur and pfx_cn are plain text, stored the same way as invPrefix
     * and estPrefix.
     */
    @SerializedName("pfx_po")
    private String prefixPO;
    @SerializedName("pfx_pur")
    private String prefixPurchase;
    @SerializedName("pfx_cn")
    private String prefixCNote;

    /**
     * A primitive boolean filled from it_f1, false when absent. Its text partner labelItF1 comes
     * from l_it_f1, and the two are linked by name only.
     */
    @SerializedName("it_f1")
    private boolean itF1;
    @SerializedName("it_f2")
    private boolean itF2;
    @SerializedName("l_po_head")
    private String labelPoHead;
    @SerializedName("l_po_no")
    private String labelPoNo;
    @SerializedName("l_po_date")
    private String labelPoDate;
    @SerializedName("l_po_due")
    private String labelPoDue;
    @SerializedName("l_pur_head")
    private String labelPurHead;
    @SerializedName("l_pur_no")
    private String labelPurNo;
    @SerializedName("l_pur_date")
    private String labelPurDate;

    /**
     * Free text read from l_it_f1; nothing here requires itF1 to be true for this label to be set.
     */
    @SerializedName("l_it_f1")
    private String labelItF1;
    @SerializedName("l_it_f2")
    private String labelItF2;

    /**
     * Text values for pay_method and pay_others. This class does not restrict them to any set of
     * values.
     */
    @SerializedName("pay_method")
    private String payMethod;
    @SerializedName("pay_others")
    private String payOthersDes;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DataHolderDao myDao;

    /**
     * Gson uses this constructor when building an instance from JSON. Any key the JSON lacks
     * therefore leaves its field at the Java default: null for text, 0 for numbers and false for
     * flags.
     */
    public DataHolder() {
    }
    public String getUId() {
        return this.uId;
    }
    /**
     * Changing uId does not clear a list that getTermsList has already loaded. Call resetTermsList
     * afterwards so the next read queries with the new value.
     */
    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    /**
     * Same local-only handling as setLogoPath.
     */
    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    public long getCreatedDate() {
        return createdDate;
    }
    /**
     * Takes a raw long. This class applies no unit, range or ordering check against updatedDate.
     */
    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
    public long getUpdatedDate() {
        return updatedDate;
    }
    /**
     * This value goes out in JSON under dirty_mob, not updatedDate.
     */
    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }
    public String getBusName() {
        return busName;
    }
    public void setBusName(String busName) {
        this.busName = busName;
    }
    public String getLogoUrl() {
        return logoUrl;
    }
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
    public String getBusContactName() {
        return busContactName;
    }
    public void setBusContactName(String busContactName) {
        this.busContactName = busContactName;
    }
    public String getBusAddr1() {
        return busAddr1;
    }
    public void setBusAddr1(String busAddr1) {
        this.busAddr1 = busAddr1;
    }
    public String getBusAddr2() {
        return busAddr2;
    }
    public void setBusAddr2(String busAddr2) {
        this.busAddr2 = busAddr2;
    }
    public String getBusAddr3() {
        return busAddr3;
    }
    public void setBusAddr3(String busAddr3) {
        this.busAddr3 = busAddr3;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getFax() {
        return fax;
    }
    public void setFax(String fax) {
        this.fax = fax;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getWebsite() {
        return website;
    }
    public void setWebsite(String website) {
        this.website = website;
    }
    public String getInvPrefix() {
        return invPrefix;
    }
    public void setInvPrefix(String invPrefix) {
        this.invPrefix = invPrefix;
    }
    public String getEstPrefix() {
        return estPrefix;
    }

    public void setEstPrefix(String estPrefix) {
        this.estPrefix = estPrefix;
    }

    public String getBusTaxLabel() {
        return busTaxLabel;
    }

    public void setBusTaxLabel(String busTaxLabel) {
        this.busTaxLabel = busTaxLabel;
    }

    public String getBusTaxNo() {
        return busTaxNo;
    }

    public void setBusTaxNo(String busTaxNo) {
        this.busTaxNo = busTaxNo;
    }

    public String getTaxable() {
        return taxable;
    }

    public void setTaxable(String taxable) {
        this.taxable = taxable;
    }

    public String getTaxMode() {
        return taxMode;
    }

    public void setTaxMode(String taxMode) {
        this.taxMode = taxMode;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxLabel1() {
        return taxLabel1;
    }

    public void setTaxLabel1(String taxLabel1) {
        this.taxLabel1 = taxLabel1;
    }

    public String getTaxLabel2() {
        return taxLabel2;
    }

    public void setTaxLabel2(String taxLabel2) {
        this.taxLabel2 = taxLabel2;
    }

    public String getTaxLabel3() {
        return taxLabel3;
    }

    public void setTaxLabel3(String taxLabel3) {
        this.taxLabel3 = taxLabel3;
    }

    public String getTaxRate1() {
        return taxRate1;
    }

    /**
     * Stores the text as given: "18" and "abc" are both accepted, since nothing here parses the
     * rate.
     */
    public void setTaxRate1(String taxRate1) {
        this.taxRate1 = taxRate1;
    }

    public String getTaxRate2() {
        return taxRate2;
    }

    public void setTaxRate2(String taxRate2) {
        this.taxRate2 = taxRate2;
    }

    public String getTaxRate3() {
        return taxRate3;
    }

    public void setTaxRate3(String taxRate3) {
        this.taxRate3 = taxRate3;
    }

    public String getPayChequeTo() {
        return payChequeTo;
    }

    public void setPayChequeTo(String payChequeTo) {
        this.payChequeTo = payChequeTo;
    }

    public String getPayableBankInfo() {
        return payableBankInfo;
    }

    public void setPayableBankInfo(String payableBankInfo) {
        this.payableBankInfo = payableBankInfo;
    }

    public String getPayWallet() {
        return payWallet;
    }

    public void setPayWallet(String payWallet) {
        this.payWallet = payWallet;
    }

    public String getPayPaypal() {
        return payPaypal;
    }

    public void setPayPaypal(String payPaypal) {
        this.payPaypal = payPaypal;
    }

    public String getPayAdditional() {
        return payAdditional;
    }

    public void setPayAdditional(String payAdditional) {
        this.payAdditional = payAdditional;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCodeISO() {
        return countryCodeISO;
    }

    /**
     * Not checked against countryCode or countryName; the three can be set to conflicting values.
     */
    public void setCountryCodeISO(String countryCodeISO) {
        this.countryCodeISO = countryCodeISO;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public String getCurrencyMacro() {
        return currencyMacro;
    }

    /**
     * Sets the field that Gson reads and writes under the key currMacro.
     */
    public void setCurrencyMacro(String currencyMacro) {
        this.currencyMacro = currencyMacro;
    }

    public String getCurrencyMicro() {
        return currencyMicro;
    }

    public void setCurrencyMicro(String currencyMicro) {
        this.currencyMicro = currencyMicro;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Any string is accepted, including one that is not a usable date pattern.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getNumberFormat() {
        return numberFormat;
    }

    public void setNumberFormat(String numberFormat) {
        this.numberFormat = numberFormat;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public String getSignatureDesign() {
        return signatureDesign;
    }

    public void setSignatureDesign(String signatureDesign) {
        this.signatureDesign = signatureDesign;
    }

    public String getSignatureName() {
        return signatureName;
    }

    public void setSignatureName(String signatureName) {
        this.signatureName = signatureName;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public boolean getCliSigShow() {
        return cliSigShow;
    }

    /**
     * Changes only this object. The stored row is updated only through update while the object is
     * attached.
     */
    public void setCliSigShow(boolean cliSigShow) {
        this.cliSigShow = cliSigShow;
    }

    public String getCliSigDesign() {
        return cliSigDesign;
    }

    public void setCliSigDesign(String cliSigDesign) {
        this.cliSigDesign = cliSigDesign;
    }

    public boolean getSupSigShow() {
        return supSigShow;
    }

    public void setSupSigShow(boolean supSigShow) {
        this.supSigShow = supSigShow;
    }

    public String getSupSigDesign() {
        return supSigDesign;
    }

    public void setSupSigDesign(String supSigDesign) {
        this.supSigDesign = supSigDesign;
    }

    public String getSignAgmt() {
        return signAgmt;
    }

    public void setSignAgmt(String signAgmt) {
        this.signAgmt = signAgmt;
    }

    public int getAmtWordFormat() {
        return amtWordFormat;
    }

    /**
     * Takes any int; 0 is also the value when the field was never set, so the two cases look the
     * same.
     */
    public void setAmtWordFormat(int amtWordFormat) {
        this.amtWordFormat = amtWordFormat;
    }

    public String getPdfThemeId() {
        return pdfThemeId;
    }

    public void setPdfThemeId(String pdfThemeId) {
        this.pdfThemeId = pdfThemeId;
    }

    public boolean getLayoutShowAllPayments() {
        return layoutShowAllPayments;
    }

    public void setLayoutShowAllPayments(boolean layoutShowAllPayments) {
        this.layoutShowAllPayments = layoutShowAllPayments;
    }

    public boolean getLayoutShowCurrencyAtBottom() {
        return layoutShowCurrencyAtBottom;
    }

    public void setLayoutShowCurrencyAtBottom(boolean layoutShowCurrencyAtBottom) {
        this.layoutShowCurrencyAtBottom = layoutShowCurrencyAtBottom;
    }

    public boolean getLayoutShowTotalQty() {
        return layoutShowTotalQty;
    }

    public void setLayoutShowTotalQty(boolean layoutShowTotalQty) {
        this.layoutShowTotalQty = layoutShowTotalQty;
    }

    public boolean getLayoutHideBusinessEmail() {
        return layoutHideBusinessEmail;
    }

    public void setLayoutHideBusinessEmail(boolean layoutHideBusinessEmail) {
        this.layoutHideBusinessEmail = layoutHideBusinessEmail;
    }

    public boolean getLayoutHideItemSerialNo() {
        return layoutHideItemSerialNo;
    }

    public void setLayoutHideItemSerialNo(boolean layoutHideItemSerialNo) {
        this.layoutHideItemSerialNo = layoutHideItemSerialNo;
    }

    public boolean getLayoutHideSubtotal() {
        return layoutHideSubtotal;
    }

    public void setLayoutHideSubtotal(boolean layoutHideSubtotal) {
        this.layoutHideSubtotal = layoutHideSubtotal;
    }

    public boolean getLayoutHideBalanceDue() {
        return layoutHideBalanceDue;
    }

    public void setLayoutHideBalanceDue(boolean layoutHideBalanceDue) {
        this.layoutHideBalanceDue = layoutHideBalanceDue;
    }

    public boolean getLayoutShowAmtWord() {
        return layoutShowAmtWord;
    }

    public void setLayoutShowAmtWord(boolean layoutShowAmtWord) {
        this.layoutShowAmtWord = layoutShowAmtWord;
    }

    public String getReceiptThemeId() {
        return receiptThemeId;
    }

    public void setReceiptThemeId(String receiptThemeId) {
        this.receiptThemeId = receiptThemeId;
    }

    public String getLabelInvoiceHeader() {
        return labelInvoiceHeader;
    }

    public void setLabelInvoiceHeader(String labelInvoiceHeader) {
        this.labelInvoiceHeader = labelInvoiceHeader;
    }

    public String getLabelInvoiceNo() {
        return labelInvoiceNo;
    }

    public void setLabelInvoiceNo(String labelInvoiceNo) {
        this.labelInvoiceNo = labelInvoiceNo;
    }

    public String getLabelInvoiceDate() {
        return labelInvoiceDate;
    }

    public void setLabelInvoiceDate(String labelInvoiceDate) {
        this.labelInvoiceDate = labelInvoiceDate;
    }

    public String getLabelDueDate() {
        return labelDueDate;
    }

    public void setLabelDueDate(String labelDueDate) {
        this.labelDueDate = labelDueDate;
    }

    public String getLabelInvBillTo() {
        return labelInvBillTo;
    }

    public void setLabelInvBillTo(String labelInvBillTo) {
        this.labelInvBillTo = labelInvBillTo;
    }

    public String getLabelBillToSupplier() {
        return labelBillToSupplier;
    }

    public void setLabelBillToSupplier(String labelBillToSupplier) {
        this.labelBillToSupplier = labelBillToSupplier;
    }

    public String getLabelShipAddress() {
        return labelShipAddress;
    }

    public void setLabelShipAddress(String labelShipAddress) {
        this.labelShipAddress = labelShipAddress;
    }

    public String getLabelPayInstr() {
        return labelPayInstr;
    }

    public void setLabelPayInstr(String labelPayInstr) {
        this.labelPayInstr = labelPayInstr;
    }

    public String getLabelPayCheque() {
        return labelPayCheque;
    }

    public void setLabelPayCheque(String labelPayCheque) {
        this.labelPayCheque = labelPayCheque;
    }

    public String getLabelPaypal() {
        return labelPaypal;
    }

    public void setLabelPaypal(String labelPaypal) {
        this.labelPaypal = labelPaypal;
    }

    public String getLabelPayBank() {
        return labelPayBank;
    }

    public void setLabelPayBank(String labelPayBank) {
        this.labelPayBank = labelPayBank;
    }

    public String getLabelWallet() {
        return labelWallet;
    }

    public void setLabelWallet(String labelWallet) {
        this.labelWallet = labelWallet;
    }

    public String getLabelPayAdditional() {
        return labelPayAdditional;
    }

    public void setLabelPayAdditional(String labelPayAdditional) {
        this.labelPayAdditional = labelPayAdditional;
    }

    public String getLabelTerms() {
        return labelTerms;
    }

    public void setLabelTerms(String labelTerms) {
        this.labelTerms = labelTerms;
    }

    public String getLabelNotes() {
        return labelNotes;
    }

    public void setLabelNotes(String labelNotes) {
        this.labelNotes = labelNotes;
    }

    public String getLabelItemDes() {
        return labelItemDes;
    }

    public void setLabelItemDes(String labelItemDes) {
        this.labelItemDes = labelItemDes;
    }

    public String getLabelItemQty() {
        return labelItemQty;
    }

    public void setLabelItemQty(String labelItemQty) {
        this.labelItemQty = labelItemQty;
    }

    public String getLabelItemRate() {
        return labelItemRate;
    }

    public void setLabelItemRate(String labelItemRate) {
        this.labelItemRate = labelItemRate;
    }

    public String getLabelItemAmount() {
        return labelItemAmount;
    }

    public void setLabelItemAmount(String labelItemAmount) {
        this.labelItemAmount = labelItemAmount;
    }

    public String getLabelItemSerialNo() {
        return labelItemSerialNo;
    }

    public void setLabelItemSerialNo(String labelItemSerialNo) {
        this.labelItemSerialNo = labelItemSerialNo;
    }

    public String getLabelItemDiscount() {
        return labelItemDiscount;
    }

    public void setLabelItemDiscount(String labelItemDiscount) {
        this.labelItemDiscount = labelItemDiscount;
    }

    public String getLabelItemTax() {
        return labelItemTax;
    }

    public void setLabelItemTax(String labelItemTax) {
        this.labelItemTax = labelItemTax;
    }

    public String getLabelItemTotalQty() {
        return labelItemTotalQty;
    }

    /**
     * Sets the field that Gson maps to ll_i_it_f_des.
     */
    public void setLabelItemTotalQty(String labelItemTotalQty) {
        this.labelItemTotalQty = labelItemTotalQty;
    }

    public String getLabelShipDate() {
        return labelShipDate;
    }

    public void setLabelShipDate(String labelShipDate) {
        this.labelShipDate = labelShipDate;
    }

    public String getLabelShipAmt() {
        return labelShipAmt;
    }

    public void setLabelShipAmt(String labelShipAmt) {
        this.labelShipAmt = labelShipAmt;
    }

    public String getLabelShipVia() {
        return labelShipVia;
    }

    public void setLabelShipVia(String labelShipVia) {
        this.labelShipVia = labelShipVia;
    }

    public String getLabelShipTrack() {
        return labelShipTrack;
    }

    public void setLabelShipTrack(String labelShipTrack) {
        this.labelShipTrack = labelShipTrack;
    }

    public String getLabelShipFob() {
        return labelShipFob;
    }

    public void setLabelShipFob(String labelShipFob) {
        this.labelShipFob = labelShipFob;
    }

    public String getLabelSumSubtotal() {
        return labelSumSubtotal;
    }

    public void setLabelSumSubtotal(String labelSumSubtotal) {
        this.labelSumSubtotal = labelSumSubtotal;
    }

    public String getLabelSumShipping() {
        return labelSumShipping;
    }

    public void setLabelSumShipping(String labelSumShipping) {
        this.labelSumShipping = labelSumShipping;
    }

    public String getLabelSumTotal() {
        return labelSumTotal;
    }

    public void setLabelSumTotal(String labelSumTotal) {
        this.labelSumTotal = labelSumTotal;
    }

    public String getLabelSumPaid() {
        return labelSumPaid;
    }

    public void setLabelSumPaid(String labelSumPaid) {
        this.labelSumPaid = labelSumPaid;
    }

    public String getLabelSumPaidOn() {
        return labelSumPaidOn;
    }

    public void setLabelSumPaidOn(String labelSumPaidOn) {
        this.labelSumPaidOn = labelSumPaidOn;
    }

    public String getLabelSumBalance() {
        return labelSumBalance;
    }

    public void setLabelSumBalance(String labelSumBalance) {
        this.labelSumBalance = labelSumBalance;
    }

    public String getLabelEstHeader() {
        return labelEstHeader;
    }

    public void setLabelEstHeader(String labelEstHeader) {
        this.labelEstHeader = labelEstHeader;
    }

    public String getLabelEstNo() {
        return labelEstNo;
    }

    public void setLabelEstNo(String labelEstNo) {
        this.labelEstNo = labelEstNo;
    }

    public String getLabelEstDate() {
        return labelEstDate;
    }

    public void setLabelEstDate(String labelEstDate) {
        this.labelEstDate = labelEstDate;
    }

    public String getLabelAmtWordH1() {
        return labelAmtWordH1;
    }

    public void setLabelAmtWordH1(String labelAmtWordH1) {
        this.labelAmtWordH1 = labelAmtWordH1;
    }

    public String getLabelAmtWordH2() {
        return labelAmtWordH2;
    }

    public void setLabelAmtWordH2(String labelAmtWordH2) {
        this.labelAmtWordH2 = labelAmtWordH2;
    }

    public String getPrefixPO() {
        return prefixPO;
    }

    public void setPrefixPO(String prefixPO) {
        this.prefixPO = prefixPO;
    }

    public String getPrefixPurchase() {
        return prefixPurchase;
    }

    public void setPrefixPurchase(String prefixPurchase) {
        this.prefixPurchase = prefixPurchase;
    }

    public String getPrefixCNote() {
        return prefixCNote;
    }

    public void setPrefixCNote(String prefixCNote) {
        this.prefixCNote = prefixCNote;
    }

    public boolean getItF1() {
        return itF1;
    }

    /**
     * Independent of setLabelItF1; setting one does not change the other.
     */
    public void setItF1(boolean itF1) {
        this.itF1 = itF1;
    }

    public boolean getItF2() {
        return itF2;
    }

    public void setItF2(boolean itF2) {
        this.itF2 = itF2;
    }

    public String getLabelPoHead() {
        return labelPoHead;
    }

    public void setLabelPoHead(String labelPoHead) {
        this.labelPoHead = labelPoHead;
    }

    public String getLabelPoNo() {
        return labelPoNo;
    }

    public void setLabelPoNo(String labelPoNo) {
        this.labelPoNo = labelPoNo;
    }

    public String getLabelPoDate() {
        return labelPoDate;
    }

    public void setLabelPoDate(String labelPoDate) {
        this.labelPoDate = labelPoDate;
    }

    public String getLabelPoDue() {
        return labelPoDue;
    }

    public void setLabelPoDue(String labelPoDue) {
        this.labelPoDue = labelPoDue;
    }

    public String getLabelPurHead() {
        return labelPurHead;
    }

    public void setLabelPurHead(String labelPurHead) {
        this.labelPurHead = labelPurHead;
    }

    public String getLabelPurNo() {
        return labelPurNo;
    }

    public void setLabelPurNo(String labelPurNo) {
        this.labelPurNo = labelPurNo;
    }

    public String getLabelPurDate() {
        return labelPurDate;
    }

    public void setLabelPurDate(String labelPurDate) {
        this.labelPurDate = labelPurDate;
    }

    public String getLabelItF1() {
        return labelItF1;
    }

    public void setLabelItF1(String labelItF1) {
        this.labelItF1 = labelItF1;
    }

    public String getLabelItF2() {
        return labelItF2;
    }

    public void setLabelItF2(String labelItF2) {
        this.labelItF2 = labelItF2;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayOthersDes() {
        return payOthersDes;
    }

    public void setPayOthersDes(String payOthersDes) {
        this.payOthersDes = payOthersDes;
    }

    public long getSyncLocalDate() {
        return syncLocalDate;
    }
    public void setSyncLocalDate(long syncLocalDate) {
        this.syncLocalDate = syncLocalDate;
    }

    /**
     * To-Many Relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SubPref> getTermsList() {
        // Fast path: once loaded, or once filled by Gson, the cached list is returned without
        // needing a session. For example, a second call after a successful load returns the same
        // list with no query.
        if (termsList == null) {
            // Read once into a local, so the null check and the query below use the same session
            // even if __setDaoSession changes the field meanwhile.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Detached with nothing cached: the relation cannot be loaded, so this throws
                // rather than returning null or an empty list.
                throw new DaoException("Entity is detached from DAO context");
            }
            SubPrefDao targetDao = daoSession.getSubPrefDao();
            // Loads the SubPref rows linked to the current uId. The query runs outside the lock,
            // so two threads calling at the same moment can both query.
            List<SubPref> termsListNew = targetDao._queryDataHolder_TermsList(uId);
            synchronized (this) {
                // Rechecked under the lock, so a list another thread stored in the meantime is
                // kept and this thread's result is dropped.
                if (termsList == null) {
                    termsList = termsListNew;
                }
            }
        }
        // Returns the cached list object itself, so callers share one instance until
        // resetTermsList clears it.
        return termsList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetTermsList() {
        // Only drops the cache. The next getTermsList call then needs an attached session, or it
        // throws.
        termsList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession. A DataHolder built by either constructor or by
        // Gson fails here until it is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the stored row for this entity's key; the fields of this Java object keep their
        // values.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Same attachment check as delete, since there is no DAO to reload from otherwise.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the stored values into this object, replacing any field changes not yet saved
        // with update.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Same attachment check as delete and refresh.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this object's current values to its existing row through the attached DAO.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields become null. delete, refresh and update
        // then throw, and so does getTermsList while its cache is empty.
        this.daoSession = daoSession;
        // The DAO is taken from the same session, so daoSession and myDao are always either both
        // set or both null together.
        myDao = daoSession != null ? daoSession.getDataHolderDao() : null;
    }

}
