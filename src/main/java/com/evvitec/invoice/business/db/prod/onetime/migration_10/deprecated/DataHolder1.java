/*
 * Gives read-only access to a flat set of business settings: identity and contact details,
 * document prefixes, tax settings, payment details, country and currency, formats, signature
 * options, layout switches and the printed labels for invoices, estimates, purchase orders and
 * purchases. The class never assigns any field itself, since it has no constructor body and no
 * setters, so a plain new DataHolder1() reports null for every String, 0 for the int and false for
 * every boolean. Values must therefore come from whatever fills the fields from outside the
 * accessors, and every getter returns the stored value unchanged with no defaulting.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated;

/**
 * The business preferences as kept before schema version 10, in the default SharedPreferences file
 * (read by SettingsAction1). Each field name is its preference key; MigrationV10's UserScript copies
 * them into DATA_HOLDER. Only String, int and boolean fields, as SharedDataWithModel requires.
 */
public class DataHolder1 {
    /**
     * The logo and the signature are kept as String references, and the matching URLs are separate
     * fields, so either one may be set without the other.
     */
    private String businessLogo;
    private String signaturePath;
    private String businessName;
    private String businessLogoUrl;
    private String businessContactName;
    private String businessAddressLine1;
    private String businessAddressLine2;
    private String businessAddressLine3;
    /**
     * Contact fields are free text and may each be null on their own; nothing here checks formats.
     */
    private String phone;
    private String mobile;
    private String fax;
    private String email;
    private String website;
    /**
     * Document number prefixes; prefixPO, prefixPurchase and prefixCNote further down belong to
     * the same group.
     */
    private String invoicePrefix;
    private String estimationPrefix;
    private String businessTaxLabel;
    private String businessTaxNo;
    /**
     * taxable, taxMode and taxType are Strings, not booleans or enums, so any check on them has to
     * be a null-aware string comparison.
     */
    private String taxable;
    private String taxMode;
    private String taxType;
    private String taxLabel1;
    private String taxLabel2;
    private String taxLabel3;
    /**
     * Tax rates are stored as text, so a caller computing amounts must parse them and handle null
     * or non-numeric values itself; for example "5" parses to 5, while null or an empty string
     * cannot be parsed.
     */
    private String taxRate1;
    private String taxRate2;
    private String taxRate3;
    /**
     * Payment details shown to customers; each is independent text and may be null.
     */
    private String payableChequeTo;
    private String payableBankInfo;
    private String payableWallet;
    private String payablePaypalAddress;
    private String payableAdditionalInfo;
    private String terms;
    /**
     * Country and currency values are independent Strings, and nothing here keeps countryCode,
     * countryCodeISO and currencyCode consistent with each other.
     */
    private String countryName;
    private String countryCode;
    private String countryCodeISO;
    private String currencyCode;
    private String currencySymbol;
    private String defaultCurrency;
    private String currencyMacro;
    private String currencyMicro;
    /**
     * Format settings are raw Strings; interpreting them is left to the caller.
     */
    private String dateFormat;
    private String numberFormat;
    private String signatureUrl;
    private String signatureDesignation;
    private String signatureName;
    /**
     * The signature date is text, unlike the long timestamps used elsewhere, so it cannot be
     * compared or sorted as a time without parsing.
     */
    private String signatureDate;
    private String tz;
    /**
     * cliSigShow and supSigShow are booleans paired with the String fields cliSigDesign and
     * supSigDesign; when a flag is unset it reads as false.
     */
    private boolean cliSigShow;
    private String cliSigDesign;
    private boolean supSigShow;
    private String supSigDesign;
    private String signAgmt;
    /**
     * The only int field; an unset value reads as 0, so 0 has to be treated by callers as a valid
     * setting or as absent.
     */
    private int amtWordFormat;
    private String pdfThemeId;
    /**
     * Layout switches are booleans that default to false, so "show" options start off and "hide"
     * options start with the item shown.
     */
    private boolean layoutShowAllPayments;
    private boolean layoutShowCurrencyAtBottom;
    private boolean layoutShowTotalQty;
    private boolean layoutHideBusinessEmail;
    private boolean layoutHideItemSerialNo;
    private boolean layoutHideSubtotal;
    private boolean layoutHideBalanceDue;
    private boolean layoutShowAmtWord;
    private String receiptThemeId;
    /**
     * Label text for each printed heading; a null label leaves the choice of fallback text to the
     * caller.
     */
    private String labelInvoiceHeader;
    private String labelInvoiceNumber;
    private String labelInvoiceDate;
    private String labelDueDate;
    private String labelInvBillTo;
    private String labelBillToSupplier;
    private String labelInvShippingAddress;
    private String labelInvPayInstr;
    private String labelInvPayCheque;
    private String labelInvPaypal;
    private String labelInvPayBank;
    private String labelInvWallet;
    private String labelInvAdditionalDetails;
    private String labelInvTerms;
    private String labelInvNotes;
    private String labelInvItemDescription;
    private String labelInvItemQty;
    private String labelInvItemRate;
    private String labelInvItemAmount;
    private String labelInvItemSerialNo;
    private String labelInvItemDiscount;
    private String labelInvItemTax;
    private String labelItemTotalQty;
    private String labelInvShipDate;
    private String labelInvShipAmt;
    private String labelInvShipVia;
    private String labelInvShipTrack;
    private String labelInvShipFob;
    private String labelInvSumSubtotal;
    private String labelInvSumShipping;
    private String labelInvSumTotal;
    private String labelInvSumPaid;
    private String labelInvSumPaidOn;
    private String labelInvSumBalance;
    private String labelEstimationHeader;
    private String labelEstimationNumber;
    private String labelEstimationDate;
    private String labelAmtWordH1;
    private String labelAmtWordH2;
    /**
     * Prefixes for the purchase order, purchase and cNote numbering, in addition to the invoice
     * and estimate prefixes above.
     */
    private String prefixPO;
    private String prefixPurchase;
    private String prefixCNote;
    /**
     * itF1 and itF2 are booleans whose text counterparts labelItF1 and labelItF2 sit at the end of
     * the field list.
     */
    private boolean itF1;
    private boolean itF2;
    private String labelPoHead;
    private String labelPoNo;
    private String labelPoDate;
    private String labelPoDue;
    private String labelPurHead;
    private String labelPurNo;
    private String labelPurDate;
    private String labelItF1;
    private String labelItF2;

    /**
     * Getters for String fields use the get prefix and those for boolean fields use the is prefix,
     * so tools that map accessors by name see each field under its own name.
     */
    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessLogoUrl() {
        return businessLogoUrl;
    }

    public String getBusinessContactName() {
        return businessContactName;
    }

    public String getBusinessAddressLine1() {
        return businessAddressLine1;
    }

    public String getBusinessAddressLine2() {
        return businessAddressLine2;
    }

    public String getBusinessAddressLine3() {
        return businessAddressLine3;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getInvoicePrefix() {
        return invoicePrefix;
    }

    public String getEstimationPrefix() {
        return estimationPrefix;
    }

    public String getBusinessTaxLabel() {
        return businessTaxLabel;
    }

    public String getBusinessTaxNo() {
        return businessTaxNo;
    }

    /**
     * Returns the String form, not a boolean, so null, empty and any other text are all possible
     * results.
     */
    public String getTaxable() {
        return taxable;
    }

    public String getTaxMode() {
        return taxMode;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getTaxLabel1() {
        return taxLabel1;
    }

    public String getTaxLabel2() {
        return taxLabel2;
    }

    public String getTaxLabel3() {
        return taxLabel3;
    }

    /**
     * Returns the rate as text; a caller must convert it before any arithmetic.
     */
    public String getTaxRate1() {
        return taxRate1;
    }

    public String getTaxRate2() {
        return taxRate2;
    }

    public String getTaxRate3() {
        return taxRate3;
    }

    public String getPayableChequeTo() {
        return payableChequeTo;
    }

    public String getPayableBankInfo() {
        return payableBankInfo;
    }

    public String getPayableWallet() {
        return payableWallet;
    }

    public String getPayablePaypalAddress() {
        return payablePaypalAddress;
    }

    public String getPayableAdditionalInfo() {
        return payableAdditionalInfo;
    }

    public String getTerms() {
        return terms;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeISO() {
        return countryCodeISO;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public String getCurrencyMacro() {
        return currencyMacro;
    }

    public String getCurrencyMicro() {
        return currencyMicro;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getNumberFormat() {
        return numberFormat;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public String getSignatureDesignation() {
        return signatureDesignation;
    }

    public String getSignatureName() {
        return signatureName;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public String getTz() {
        return tz;
    }

    /**
     * Read together with getCliSigDesign; the flag and the text are stored separately, and either
     * may be set without the other.
     */
    public boolean isCliSigShow() {
        return cliSigShow;
    }

    public String getCliSigDesign() {
        return cliSigDesign;
    }

    public boolean isSupSigShow() {
        return supSigShow;
    }

    public String getSupSigDesign() {
        return supSigDesign;
    }

    public String getSignAgmt() {
        return signAgmt;
    }

    /**
     * Returns 0 when the value was never filled, because the field is a primitive int.
     */
    public int getAmtWordFormat() {
        return amtWordFormat;
    }

    public String getPdfThemeId() {
        return pdfThemeId;
    }

    /**
     * Each layout getter returns its flag directly, with false whenever the field was never set.
     */
    public boolean isLayoutShowAllPayments() {
        return layoutShowAllPayments;
    }

    public boolean isLayoutShowCurrencyAtBottom() {
        return layoutShowCurrencyAtBottom;
    }

    public boolean isLayoutShowTotalQty() {
        return layoutShowTotalQty;
    }

    public boolean isLayoutHideBusinessEmail() {
        return layoutHideBusinessEmail;
    }

    public boolean isLayoutHideItemSerialNo() {
        return layoutHideItemSerialNo;
    }

    public boolean isLayoutHideSubtotal() {
        return layoutHideSubtotal;
    }

    public boolean isLayoutHideBalanceDue() {
        return layoutHideBalanceDue;
    }

    public boolean isLayoutShowAmtWord() {
        return layoutShowAmtWord;
    }

    public String getReceiptThemeId() {
        return receiptThemeId;
    }

    public String getLabelInvoiceHeader() {
        return labelInvoiceHeader;
    }

    public String getLabelInvoiceNumber() {
        return labelInvoiceNumber;
    }

    public String getLabelInvoiceDate() {
        return labelInvoiceDate;
    }

    public String getLabelDueDate() {
        return labelDueDate;
    }

    public String getLabelInvBillTo() {
        return labelInvBillTo;
    }

    public String getLabelBillToSupplier() {
        return labelBillToSupplier;
    }

    public String getLabelInvShippingAddress() {
        return labelInvShippingAddress;
    }

    public String getLabelInvPayInstr() {
        return labelInvPayInstr;
    }

    public String getLabelInvPayCheque() {
        return labelInvPayCheque;
    }

    public String getLabelInvPaypal() {
        return labelInvPaypal;
    }

    public String getLabelInvPayBank() {
        return labelInvPayBank;
    }

    public String getLabelInvWallet() {
        return labelInvWallet;
    }

    public String getLabelInvAdditionalDetails() {
        return labelInvAdditionalDetails;
    }

    public String getLabelInvTerms() {
        return labelInvTerms;
    }

    public String getLabelInvNotes() {
        return labelInvNotes;
    }

    public String getLabelInvItemDescription() {
        return labelInvItemDescription;
    }

    public String getLabelInvItemQty() {
        return labelInvItemQty;
    }

    public String getLabelInvItemRate() {
        return labelInvItemRate;
    }

    public String getLabelInvItemAmount() {
        return labelInvItemAmount;
    }

    public String getLabelInvItemSerialNo() {
        return labelInvItemSerialNo;
    }

    public String getLabelInvItemDiscount() {
        return labelInvItemDiscount;
    }

    public String getLabelInvItemTax() {
        return labelInvItemTax;
    }

    public String getLabelItemTotalQty() {
        return labelItemTotalQty;
    }

    public String getLabelInvShipDate() {
        return labelInvShipDate;
    }

    public String getLabelInvShipAmt() {
        return labelInvShipAmt;
    }

    public String getLabelInvShipVia() {
        return labelInvShipVia;
    }

    public String getLabelInvShipTrack() {
        return labelInvShipTrack;
    }

    public String getLabelInvShipFob() {
        return labelInvShipFob;
    }

    public String getLabelInvSumSubtotal() {
        return labelInvSumSubtotal;
    }

    public String getLabelInvSumShipping() {
        return labelInvSumShipping;
    }

    public String getLabelInvSumTotal() {
        return labelInvSumTotal;
    }

    public String getLabelInvSumPaid() {
        return labelInvSumPaid;
    }

    public String getLabelInvSumPaidOn() {
        return labelInvSumPaidOn;
    }

    public String getLabelInvSumBalance() {
        return labelInvSumBalance;
    }

    public String getLabelEstimationHeader() {
        return labelEstimationHeader;
    }

    public String getLabelEstimationNumber() {
        return labelEstimationNumber;
    }

    public String getLabelEstimationDate() {
        return labelEstimationDate;
    }

    public String getLabelAmtWordH1() {
        return labelAmtWordH1;
    }

    public String getLabelAmtWordH2() {
        return labelAmtWordH2;
    }

    public String getPrefixPO() {
        return prefixPO;
    }

    public String getPrefixPurchase() {
        return prefixPurchase;
    }

    public String getPrefixCNote() {
        return prefixCNote;
    }

    /**
     * isItF1 and isItF2 report the flags, while getLabelItF1 and getLabelItF2 give the matching
     * text.
     */
    public boolean isItF1() {
        return itF1;
    }

    public boolean isItF2() {
        return itF2;
    }

    public String getLabelPoHead() {
        return labelPoHead;
    }

    public String getLabelPoNo() {
        return labelPoNo;
    }

    public String getLabelPoDate() {
        return labelPoDate;
    }

    public String getLabelPoDue() {
        return labelPoDue;
    }

    public String getLabelPurHead() {
        return labelPurHead;
    }

    public String getLabelPurNo() {
        return labelPurNo;
    }

    public String getLabelPurDate() {
        return labelPurDate;
    }

    public String getLabelItF1() {
        return labelItF1;
    }

    /**
     * The last getter; every field declared above has exactly one getter and no setter.
     */
    public String getLabelItF2() {
        return labelItF2;
    }
}
