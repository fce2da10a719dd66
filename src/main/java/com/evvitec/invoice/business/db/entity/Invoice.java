package com.evvitec.invoice.business.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.ToMany;

@Entity(nameInDb = "Invoice")
public class Invoice {
    @Id
    @SerializedName("_id")
    private String _id;//Id

    @Property(nameInDb = "invoiceNo")
    @Index(unique = true)
    @SerializedName("inv_no")
    private String invoiceNo;//Invoice no

    @Property(nameInDb = "invoicePrefixLabel")
    @SerializedName("inv_prefix")
    private String invoicePrefixLabel; //ex: prefix string (INV, EST,...)

    @Property(nameInDb = "invoiceNumberLabel")
    @SerializedName("inv_postfix")
    private long invoiceNumberLabel; //ex: prefix number(1,2,3...)

    @Property(nameInDb = "createdDate")
    @SerializedName("created_date")
    private long createdDate;//created Date

    @Property(nameInDb = "updatedDate")
    @SerializedName("dirty_mob")
    private long updatedDate;//updated Date

    @Property(nameInDb = "invoiceDate")
    @SerializedName("inv_date")
    private long invoiceDate;//Invoice Date

    @Property(nameInDb = "dueDate")
    @SerializedName("due_date")
    private long dueDate;//Due date

    @Property(nameInDb = "terms")
    @SerializedName("terms")
    private String terms;//Term & condition

    @Property(nameInDb = "invoiceType")
    @SerializedName("inv_type")
    private String invoiceType;//invoice, estimation, Receipt, ...etc

    @Property(nameInDb = "clientId")
    @SerializedName("client_id")
    private String clientId;//Client ID

    @Property(nameInDb = "estimationStatus")
    @SerializedName("est_status")
    private String estimationStatus; //Accept, reject, Hold

    @Property(nameInDb = "taxable")
    @SerializedName("taxable")
    private boolean taxable; //if true : apply tax while calculating total amt

    @Property(nameInDb = "taxMode")
    @SerializedName("tax_mode")
    private String taxMode; //Exclusive or Inclusive

    @Property(nameInDb = "taxType")
    @SerializedName("tax_type")
    private String taxType; //single or multiple

    @Property(nameInDb = "taxLabel1")
    @SerializedName("tax_label1")
    private String taxLabel1;

    @Property(nameInDb = "taxLabel2")
    @SerializedName("tax_label2")
    private String taxLabel2;

    @Property(nameInDb = "taxLabel3")
    @SerializedName("tax_label3")
    private String taxLabel3;

    @Property(nameInDb = "taxLabel4")
    @SerializedName("tax_label4")
    private String taxLabel4;

    @Property(nameInDb = "taxLabel5")
    @SerializedName("tax_label5")
    private String taxLabel5;

    @Property(nameInDb = "taxRate1")
    @SerializedName("tax_rate1")
    private String taxRate1;

    @Property(nameInDb = "taxRate2")
    @SerializedName("tax_rate2")
    private String taxRate2;

    @Property(nameInDb = "taxRate3")
    @SerializedName("tax_rate3")
    private String taxRate3;

    @Property(nameInDb = "taxRate4")
    @SerializedName("tax_rate4")
    private String taxRate4;

    @Property(nameInDb = "taxRate5")
    @SerializedName("tax_rate5")
    private String taxRate5;

    @Property(nameInDb = "payableChequeTo")
    @SerializedName("pay_check")
    private String payableChequeTo; //Name

    @Property(nameInDb = "payableBankInfo")
    @SerializedName("pay_bank")
    private String payableBankInfo;  //Bank name | account | routing

    @Property(nameInDb = "payableWallet")
    @SerializedName("pay_wallet")
    private String payableWallet;

    @Property(nameInDb = "payablePaypalAddress")
    @SerializedName("pay_paypal")
    private String payablePaypalAddress;

    @Property(nameInDb = "payableAdditionalInfo")
    @SerializedName("pay_additional")
    private String payableAdditionalInfo;

    @Property(nameInDb = "discountType")
    @SerializedName("dis_type")
    private String discountType; //Amount(Flat) or percentage

    @Property(nameInDb = "discount")
    @SerializedName("dis_percent")
    private String discountPercentage; //Percentage

    @Property(nameInDb = "discountFlatAmt")
    @SerializedName("dis_flat_amt")
    private String discountFlatAmt; //Discount Flat Amt

    @Property(nameInDb = "shippingAmt")
    @SerializedName("shipping_amt")
    private String shippingAmt;//Shipping amount

    @Property(nameInDb = "shippingDate")
    @SerializedName("shipping_date")
    private long shippingDate;//Shipping Date

    @Property(nameInDb = "shippingVia")
    @SerializedName("shipping_via")
    private String shippingVia; //ex:UPS

    @Property(nameInDb = "trackingNo")
    @SerializedName("track_no")
    private String trackingNo;//Tracking number

    @Property(nameInDb = "fob")
    @SerializedName("fob")
    private String fob;//ex: none or anything

    @Property(nameInDb = "invoiceAmt")
    @SerializedName("inv_amt")
    private String invoiceAmt; //SubTotal + Tax - Discount + shipping

    @Property(nameInDb = "paidAmt")
    @SerializedName("paid_amt")
    private String paidAmt;//paid till now...

    @Property(nameInDb = "balanceAmt")
    @SerializedName("balance_amt")
    private String balanceAmt; //if = invoiceAmount - paid Amt

    @Property(nameInDb = "subTotalAmt")
    @SerializedName("sub_total_amt")
    private String subTotalAmt; //subtotal qtyxquantity

    @Property(nameInDb = "taxAmt")
    @SerializedName("tax_amt")
    private String taxAmt; //tax amt

    @Property(nameInDb = "disAmt")
    @SerializedName("dis_amt")
    private String discountAmt; //discount amt

    @Property(nameInDb = "paidDate")
    @SerializedName("paid_date")
    private long paidDate;

    @Expose(serialize = false)
    @Property(nameInDb = "signaturePath")
    private String signaturePath;//Save here local signature file path

    @Property(nameInDb = "signatureUrl")
    @SerializedName("sig_url")
    private String signatureUrl; //save here web url

    @Property(nameInDb = "signatureDesignation")
    @SerializedName("sig_designation")
    private String signatureDesignation; //Manager Designation

    @Property(nameInDb = "signatureName")
    @SerializedName("sig_name")
    private String signatureName;  //Merchant name on signature?

    @Property(nameInDb = "signatureDate")
    @SerializedName("sig_date")
    private String signatureDate;

    @Property(nameInDb = "clientSigUrl")
    @SerializedName("clientSigUrl")
    private String clientSigUrl; //Client Signature url from server

    @Property(nameInDb = "clientSignDesign")
    @SerializedName("cliSigDesign")
    private String clientSignDesign;

    @Property(nameInDb = "showClientSign")
    @SerializedName("showClientSign")
    private boolean showClientSign;

    @Expose(serialize = false)
    @Property(nameInDb = "clientSigPath")
    private String clientSigPath; //Client sign file Path

    @Property(nameInDb = "notes")
    @SerializedName("notes")
    private String notes;//Notes

    @Property(nameInDb = "templateId")
    @SerializedName("template_id")
    private String templateId;

    @Property(nameInDb = "invoiceStatus")
    @SerializedName("inv_status")
    //Invoice Status-Paid, Partially,
    private String invoiceStatus;

    @Property(nameInDb = "initStatus")
    @SerializedName("init_status")//if true : good for sync populate
    private String initStatus; //"true" or "false" | when calling activity again need to set this flag

    @Expose(serialize = false)
    @Property(nameInDb = "syncLocalDate")
    private long syncLocalDate;

    @Expose(serialize = false)
    @Property(nameInDb = "syncStatusLocal")
    private Long syncStatusLocal;

    @Expose(serialize = false)
    @Property(nameInDb = "syncStatusWeb")
    private Long syncStatusWeb;

    @Expose(serialize = false)
    @Property(nameInDb = "syncWebDate")
    private Long syncWebDate;

    @Property(nameInDb = "poNumber")
    @SerializedName("po_num")
    private String poNumber; //PO Number

    @Expose(serialize = false)
    @Property(nameInDb = "poPrefixLabel")
    private String poPrefixLabel;

    @Expose(serialize = false)
    @Property(nameInDb = "poPostfixNumber")
    private int poPostfixNumber;

    @Expose(serialize = false)
    @Property(nameInDb = "poNumberStatus")
    private String poNumberStatus;//On/off

    @Property(nameInDb = "sentStatus")
    @SerializedName("sent_status")
    private int sentStatus;//0: Not sent, //1: Sent,

    @Property(nameInDb = "importantStatus")
    @SerializedName("imp_status")
    private int importantStatus;//1: important, 0: not

    @Property(nameInDb = "sentDate")
    @SerializedName("sent_date")
    private long sentDate;//sent Date

    @Property(nameInDb = "closedDate")
    @SerializedName("closed_date")
    private long closedDate;//closed Date

    @Property(nameInDb = "invSecondNo")
    @SerializedName("iv_num2")
    private String invSecondNo;//Secondary Invoice Number | Invoice no2 (Sub-Estimation)

    @Property(nameInDb = "stmtStatus")
    @SerializedName("stmt_status")
    private int stmtStatus;//Statement Status: -1: deleted, 0 : Not in statement, 1: Added to statement

    @Expose(serialize = false)
    @Property(nameInDb = "uid")
    private String uId;//(invoiceNo-Invoice-createdDate), Invoice+createdDate

    @ToMany(referencedJoinProperty = "invoiceId")
    private List<PartialPayment> partialPayments;

    @ToMany(referencedJoinProperty = "invoiceId")
    private List<InvoiceItem> invoiceItems;

    public Invoice() {
    }

    public Invoice(String _id, String invoiceNo, String invoicePrefixLabel, long invoiceNumberLabel, long createdDate, long updatedDate, long invoiceDate, long dueDate,
                   String terms, String invoiceType, String clientId, String estimationStatus, boolean taxable, String taxMode,
                   String taxType, String taxLabel1, String taxLabel2, String taxLabel3, String taxLabel4, String taxLabel5, String taxRate1,
                   String taxRate2, String taxRate3, String taxRate4, String taxRate5, String payableChequeTo, String payableBankInfo, String payableWallet,
                   String payablePaypalAddress, String payableAdditionalInfo, String discountType, String discountPercentage, String discountFlatAmt,
                   String shippingAmt, long shippingDate, String shippingVia, String trackingNo, String fob, String invoiceAmt, String paidAmt, String balanceAmt,
                   String subTotalAmt, String taxAmt, String discountAmt, long paidDate, String signaturePath, String signatureUrl, String signatureDesignation,
                   String signatureName, String signatureDate, String clientSigUrl, String clientSignDesign, boolean showClientSign, String clientSigPath,
                   String notes, String templateId, String invoiceStatus, String initStatus, long syncLocalDate, Long syncStatusLocal, Long syncStatusWeb,
                   Long syncWebDate, String poNumber, String poPrefixLabel, int poPostfixNumber, String poNumberStatus, int sentStatus, int importantStatus, long sentDate,
                   long closedDate, String invSecondNo, int stmtStatus, String uId) {
        this._id = _id;
        this.invoiceNo = invoiceNo;
        this.invoicePrefixLabel = invoicePrefixLabel;
        this.invoiceNumberLabel = invoiceNumberLabel;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.invoiceDate = invoiceDate;
        this.dueDate = dueDate;
        this.terms = terms;
        this.invoiceType = invoiceType;
        this.clientId = clientId;
        this.estimationStatus = estimationStatus;
        this.taxable = taxable;
        this.taxMode = taxMode;
        this.taxType = taxType;
        this.taxLabel1 = taxLabel1;
        this.taxLabel2 = taxLabel2;
        this.taxLabel3 = taxLabel3;
        this.taxLabel4 = taxLabel4;
        this.taxLabel5 = taxLabel5;
        this.taxRate1 = taxRate1;
        this.taxRate2 = taxRate2;
        this.taxRate3 = taxRate3;
        this.taxRate4 = taxRate4;
        this.taxRate5 = taxRate5;
        this.payableChequeTo = payableChequeTo;
        this.payableBankInfo = payableBankInfo;
        this.payableWallet = payableWallet;
        this.payablePaypalAddress = payablePaypalAddress;
        this.payableAdditionalInfo = payableAdditionalInfo;
        this.discountType = discountType;
        this.discountPercentage = discountPercentage;
        this.discountFlatAmt = discountFlatAmt;
        this.shippingAmt = shippingAmt;
        this.shippingDate = shippingDate;
        this.shippingVia = shippingVia;
        this.trackingNo = trackingNo;
        this.fob = fob;
        this.invoiceAmt = invoiceAmt;
        this.paidAmt = paidAmt;
        this.balanceAmt = balanceAmt;
        this.subTotalAmt = subTotalAmt;
        this.taxAmt = taxAmt;
        this.discountAmt = discountAmt;
        this.paidDate = paidDate;
        this.signaturePath = signaturePath;
        this.signatureUrl = signatureUrl;
        this.signatureDesignation = signatureDesignation;
        this.signatureName = signatureName;
        this.signatureDate = signatureDate;
        this.clientSigUrl = clientSigUrl;
        this.clientSignDesign = clientSignDesign;
        this.showClientSign = showClientSign;
        this.clientSigPath = clientSigPath;
        this.notes = notes;
        this.templateId = templateId;
        this.invoiceStatus = invoiceStatus;
        this.initStatus = initStatus;
        this.syncLocalDate = syncLocalDate;
        this.syncStatusLocal = syncStatusLocal;
        this.syncStatusWeb = syncStatusWeb;
        this.syncWebDate = syncWebDate;
        this.poNumber = poNumber;
        this.poPrefixLabel = poPrefixLabel;
        this.poPostfixNumber = poPostfixNumber;
        this.poNumberStatus = poNumberStatus;
        this.sentStatus = sentStatus;
        this.importantStatus = importantStatus;
        this.sentDate = sentDate;
        this.closedDate = closedDate;
        this.invSecondNo = invSecondNo;
        this.stmtStatus = stmtStatus;
        this.uId = uId;
    }

    public String get_id() {
        return this._id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoicePrefixLabel() {
        return this.invoicePrefixLabel;
    }

    public void setInvoicePrefixLabel(String invoicePrefixLabel) {
        this.invoicePrefixLabel = invoicePrefixLabel;
    }

    public long getInvoiceNumberLabel() {
        return this.invoiceNumberLabel;
    }

    public void setInvoiceNumberLabel(long invoiceNumberLabel) {
        this.invoiceNumberLabel = invoiceNumberLabel;
    }

    public long getCreatedDate() {
        return this.createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getUpdatedDate() {
        return this.updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public long getInvoiceDate() {
        return this.invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public long getDueDate() {
        return this.dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public String getTerms() {
        return this.terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getEstimationStatus() {
        return this.estimationStatus;
    }

    public void setEstimationStatus(String estimationStatus) {
        this.estimationStatus = estimationStatus;
    }

    public boolean getTaxable() {
        return this.taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public String getTaxMode() {
        return this.taxMode;
    }

    public void setTaxMode(String taxMode) {
        this.taxMode = taxMode;
    }

    public String getTaxType() {
        return this.taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxLabel1() {
        return this.taxLabel1;
    }

    public void setTaxLabel1(String taxLabel1) {
        this.taxLabel1 = taxLabel1;
    }

    public String getTaxLabel2() {
        return this.taxLabel2;
    }

    public void setTaxLabel2(String taxLabel2) {
        this.taxLabel2 = taxLabel2;
    }

    public String getTaxLabel3() {
        return this.taxLabel3;
    }

    public void setTaxLabel3(String taxLabel3) {
        this.taxLabel3 = taxLabel3;
    }

    public String getTaxLabel4() {
        return this.taxLabel4;
    }

    public void setTaxLabel4(String taxLabel4) {
        this.taxLabel4 = taxLabel4;
    }

    public String getTaxLabel5() {
        return this.taxLabel5;
    }

    public void setTaxLabel5(String taxLabel5) {
        this.taxLabel5 = taxLabel5;
    }

    public String getTaxRate1() {
        return this.taxRate1;
    }

    public void setTaxRate1(String taxRate1) {
        this.taxRate1 = taxRate1;
    }

    public String getTaxRate2() {
        return this.taxRate2;
    }

    public void setTaxRate2(String taxRate2) {
        this.taxRate2 = taxRate2;
    }

    public String getTaxRate3() {
        return this.taxRate3;
    }

    public void setTaxRate3(String taxRate3) {
        this.taxRate3 = taxRate3;
    }

    public String getTaxRate4() {
        return this.taxRate4;
    }

    public void setTaxRate4(String taxRate4) {
        this.taxRate4 = taxRate4;
    }

    public String getTaxRate5() {
        return this.taxRate5;
    }

    public void setTaxRate5(String taxRate5) {
        this.taxRate5 = taxRate5;
    }

    public String getPayableChequeTo() {
        return this.payableChequeTo;
    }

    public void setPayableChequeTo(String payableChequeTo) {
        this.payableChequeTo = payableChequeTo;
    }

    public String getPayableBankInfo() {
        return this.payableBankInfo;
    }

    public void setPayableBankInfo(String payableBankInfo) {
        this.payableBankInfo = payableBankInfo;
    }

    public String getPayableWallet() {
        return this.payableWallet;
    }

    public void setPayableWallet(String payableWallet) {
        this.payableWallet = payableWallet;
    }

    public String getPayablePaypalAddress() {
        return this.payablePaypalAddress;
    }

    public void setPayablePaypalAddress(String payablePaypalAddress) {
        this.payablePaypalAddress = payablePaypalAddress;
    }

    public String getPayableAdditionalInfo() {
        return this.payableAdditionalInfo;
    }

    public void setPayableAdditionalInfo(String payableAdditionalInfo) {
        this.payableAdditionalInfo = payableAdditionalInfo;
    }

    public String getDiscountType() {
        return this.discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountPercentage() {
        return this.discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getDiscountFlatAmt() {
        return this.discountFlatAmt;
    }

    public void setDiscountFlatAmt(String discountFlatAmt) {
        this.discountFlatAmt = discountFlatAmt;
    }

    public String getShippingAmt() {
        return this.shippingAmt;
    }

    public void setShippingAmt(String shippingAmt) {
        this.shippingAmt = shippingAmt;
    }

    public long getShippingDate() {
        return this.shippingDate;
    }

    public void setShippingDate(long shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getShippingVia() {
        return this.shippingVia;
    }

    public void setShippingVia(String shippingVia) {
        this.shippingVia = shippingVia;
    }

    public String getTrackingNo() {
        return this.trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getFob() {
        return this.fob;
    }

    public void setFob(String fob) {
        this.fob = fob;
    }

    public String getInvoiceAmt() {
        return this.invoiceAmt;
    }

    public void setInvoiceAmt(String invoiceAmt) {
        this.invoiceAmt = invoiceAmt;
    }

    public String getPaidAmt() {
        return this.paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getBalanceAmt() {
        return this.balanceAmt;
    }

    public void setBalanceAmt(String balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public String getSubTotalAmt() {
        return this.subTotalAmt;
    }

    public void setSubTotalAmt(String subTotalAmt) {
        this.subTotalAmt = subTotalAmt;
    }

    public String getTaxAmt() {
        return this.taxAmt;
    }

    public void setTaxAmt(String taxAmt) {
        this.taxAmt = taxAmt;
    }

    public String getDiscountAmt() {
        return this.discountAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public long getPaidDate() {
        return this.paidDate;
    }

    public void setPaidDate(long paidDate) {
        this.paidDate = paidDate;
    }

    public String getSignaturePath() {
        return this.signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    public String getSignatureUrl() {
        return this.signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public String getSignatureDesignation() {
        return this.signatureDesignation;
    }

    public void setSignatureDesignation(String signatureDesignation) {
        this.signatureDesignation = signatureDesignation;
    }

    public String getSignatureName() {
        return this.signatureName;
    }

    public void setSignatureName(String signatureName) {
        this.signatureName = signatureName;
    }

    public String getSignatureDate() {
        return this.signatureDate;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }

    public String getClientSigUrl() {
        return this.clientSigUrl;
    }

    public void setClientSigUrl(String clientSigUrl) {
        this.clientSigUrl = clientSigUrl;
    }

    public String getClientSignDesign() {
        return this.clientSignDesign;
    }

    public void setClientSignDesign(String clientSignDesign) {
        this.clientSignDesign = clientSignDesign;
    }

    public boolean getShowClientSign() {
        return this.showClientSign;
    }

    public void setShowClientSign(boolean showClientSign) {
        this.showClientSign = showClientSign;
    }

    public String getClientSigPath() {
        return this.clientSigPath;
    }

    public void setClientSigPath(String clientSigPath) {
        this.clientSigPath = clientSigPath;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getInvoiceStatus() {
        return this.invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInitStatus() {
        return this.initStatus;
    }

    public void setInitStatus(String initStatus) {
        this.initStatus = initStatus;
    }

    public long getSyncLocalDate() {
        return this.syncLocalDate;
    }

    public void setSyncLocalDate(long syncLocalDate) {
        this.syncLocalDate = syncLocalDate;
    }

    public Long getSyncStatusLocal() {
        return this.syncStatusLocal;
    }

    public void setSyncStatusLocal(Long syncStatusLocal) {
        this.syncStatusLocal = syncStatusLocal;
    }

    public Long getSyncStatusWeb() {
        return this.syncStatusWeb;
    }

    public void setSyncStatusWeb(Long syncStatusWeb) {
        this.syncStatusWeb = syncStatusWeb;
    }

    public Long getSyncWebDate() {
        return this.syncWebDate;
    }

    public void setSyncWebDate(Long syncWebDate) {
        this.syncWebDate = syncWebDate;
    }

    public String getPoNumber() {
        return this.poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getPoPrefixLabel() {
        return this.poPrefixLabel;
    }

    public void setPoPrefixLabel(String poPrefixLabel) {
        this.poPrefixLabel = poPrefixLabel;
    }

    public int getPoPostfixNumber() {
        return this.poPostfixNumber;
    }

    public void setPoPostfixNumber(int poPostfixNumber) {
        this.poPostfixNumber = poPostfixNumber;
    }

    public String getPoNumberStatus() {
        return this.poNumberStatus;
    }

    public void setPoNumberStatus(String poNumberStatus) {
        this.poNumberStatus = poNumberStatus;
    }

    public int getSentStatus() {
        return this.sentStatus;
    }

    public void setSentStatus(int sentStatus) {
        this.sentStatus = sentStatus;
    }

    public int getImportantStatus() {
        return this.importantStatus;
    }

    public void setImportantStatus(int importantStatus) {
        this.importantStatus = importantStatus;
    }

    public long getSentDate() {
        return this.sentDate;
    }

    public void setSentDate(long sentDate) {
        this.sentDate = sentDate;
    }

    public long getClosedDate() {
        return this.closedDate;
    }

    public void setClosedDate(long closedDate) {
        this.closedDate = closedDate;
    }

    public String getInvSecondNo() {
        return this.invSecondNo;
    }

    public void setInvSecondNo(String invSecondNo) {
        this.invSecondNo = invSecondNo;
    }

    public int getStmtStatus() {
        return this.stmtStatus;
    }

    public void setStmtStatus(int stmtStatus) {
        this.stmtStatus = stmtStatus;
    }

    public String getUId() {
        return this.uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    /** Used for active entity operations. */
    @Generated(hash = 2001502856)
    private transient InvoiceDao myDao;

    @Generated(hash = 2102243539)
    private transient DaoSession daoSession;

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1846469510)
    public List<PartialPayment> getPartialPayments() {
        if (partialPayments == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PartialPaymentDao  targetDao = daoSession.getPartialPaymentDao();
            List<PartialPayment> partialPaymentsNew = targetDao._queryInvoice_PartialPayments(_id);
            synchronized (this) {
                if(partialPayments == null) {
                    partialPayments = partialPaymentsNew;
                }
            }
        }
        return partialPayments;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    @Generated(hash = 385546768)
    public synchronized void resetPartialPayments() {
        partialPayments = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 959968110)
    public List<InvoiceItem> getInvoiceItems() {
        if (invoiceItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            InvoiceItemDao targetDao = daoSession.getInvoiceItemDao();
            List<InvoiceItem> invoiceItemsNew = targetDao._queryInvoice_InvoiceItems(_id);
            synchronized (this) {
                if(invoiceItems == null) {
                    invoiceItems = invoiceItemsNew;
                }
            }
        }
        return invoiceItems;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    @Generated(hash = 1034675244)
    public synchronized void resetInvoiceItems() {
        invoiceItems = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        InvoiceDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        InvoiceDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        InvoiceDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1629406149)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getInvoiceDao() : null;
    }
}
