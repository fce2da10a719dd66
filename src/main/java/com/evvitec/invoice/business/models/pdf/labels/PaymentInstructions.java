/*
 * Holds the caption text for each payment method (bank, cheque, wallet, paypal and additional),
 * not the payee values kept by the editor class of the same name. Each is a plain String and reads
 * null until set.
 */
package com.evvitec.invoice.business.models.pdf.labels;

public class PaymentInstructions {

    private String bank,cheque,wallet,paypal,additional;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCheque() {
        return cheque;
    }

    public void setCheque(String cheque) {
        this.cheque = cheque;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getPaypal() {
        return paypal;
    }

    public void setPaypal(String paypal) {
        this.paypal = paypal;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }
}
