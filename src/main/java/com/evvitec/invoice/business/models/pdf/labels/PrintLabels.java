/*
 * Gathers the captions a printed statement uses: top-level strings for the header, bill-to and
 * shipping blocks, statement number, dates and PoNo, plus nested label groups for the shipping and
 * product tables, payment instructions, side headers, summary table and amount headings.
 * StatementWrapper holds one instance. No nested group is created by default, so each stays null
 * until its setter runs.
 */
package com.evvitec.invoice.business.models.pdf.labels;

public class PrintLabels {

    /**
     * Several fields start with a capital letter while the accessors use standard names such as
     * getStmtNo, so code going through the accessors sees the usual names, and anything reading
     * fields directly sees the capitalised ones.
     */
    private String header,billTo,ShippingAddress, StmtNo,StmtDate,DueDate, PoNo;

    /**
     * The nested groups are stored by reference with no copying, so two PrintLabels given the same
     * group objects share each other's edits.
     */
    private ShippingTable shippingTable;
    private ProductTable productTable;
    private PaymentInstructions paymentInstructions;
    private SideHeaders sideHeaders;
    private SummaryTable summaryTable;
    private AmtWordLabels amtWordLabels;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBillTo() {
        return billTo;
    }

    public void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    public String getShippingAddress() {
        return ShippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        ShippingAddress = shippingAddress;
    }

    public String getStmtNo() {
        return StmtNo;
    }

    public void setStmtNo(String stmtNo) {
        StmtNo = stmtNo;
    }

    public String getStmtDate() {
        return StmtDate;
    }

    public void setStmtDate(String stmtDate) {
        StmtDate = stmtDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getPoNo() {
        return PoNo;
    }

    public void setPoNo(String poNo) {
        PoNo = poNo;
    }

    public ShippingTable getShippingTable() {
        return shippingTable;
    }

    public void setShippingTable(ShippingTable shippingTable) {
        this.shippingTable = shippingTable;
    }

    public ProductTable getProductTable() {
        return productTable;
    }

    public void setProductTable(ProductTable productTable) {
        this.productTable = productTable;
    }

    public PaymentInstructions getPaymentInstructions() {
        return paymentInstructions;
    }

    public void setPaymentInstructions(PaymentInstructions paymentInstructions) {
        this.paymentInstructions = paymentInstructions;
    }

    public SideHeaders getSideHeaders() {
        return sideHeaders;
    }

    public void setSideHeaders(SideHeaders sideHeaders) {
        this.sideHeaders = sideHeaders;
    }

    public SummaryTable getSummaryTable() {
        return summaryTable;
    }

    public void setSummaryTable(SummaryTable summaryTable) {
        this.summaryTable = summaryTable;
    }

    public AmtWordLabels getAmtWordLabels() {
        return amtWordLabels;
    }

    public void setAmtWordLabels(AmtWordLabels amtWordLabels) {
        this.amtWordLabels = amtWordLabels;
    }
}
