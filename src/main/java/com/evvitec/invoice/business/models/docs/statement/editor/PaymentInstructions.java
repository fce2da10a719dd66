/*
 * Holds a document's payee details: a cheque payee, bank information, a wallet, an online payment
 * address and free-form extra notes. All five are plain Strings with no checks, so each reads null
 * until set, and an unset field looks the same as one left out on purpose.
 */
package com.evvitec.invoice.business.models.docs.statement.editor;

public class PaymentInstructions {

    /**
     * These are the payee values, unlike the pdf labels class of the same simple name, which holds
     * captions; a file using both needs a fully qualified name for one of them.
     */
    private String payableChequeTo,payableBankInfo,payableWallet,payablePaypalAddress,payableAdditionalInfo;

    public String getPayableChequeTo() {
        return payableChequeTo;
    }

    public void setPayableChequeTo(String payableChequeTo) {
        this.payableChequeTo = payableChequeTo;
    }

    public String getPayableBankInfo() {
        return payableBankInfo;
    }

    public void setPayableBankInfo(String payableBankInfo) {
        this.payableBankInfo = payableBankInfo;
    }

    public String getPayableWallet() {
        return payableWallet;
    }

    public void setPayableWallet(String payableWallet) {
        this.payableWallet = payableWallet;
    }

    public String getPayablePaypalAddress() {
        return payablePaypalAddress;
    }

    public void setPayablePaypalAddress(String payablePaypalAddress) {
        this.payablePaypalAddress = payablePaypalAddress;
    }

    public String getPayableAdditionalInfo() {
        return payableAdditionalInfo;
    }

    public void setPayableAdditionalInfo(String payableAdditionalInfo) {
        this.payableAdditionalInfo = payableAdditionalInfo;
    }
}
