package com.evvitec.invoice.business.models.billing.play_billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

/**
 * What a Play Billing request needs once the billing client has connected: the purchase to
 * acknowledge with its attempt count, or the product to launch the purchase flow for.
 */
public class CallbackPlaybill {

    private Purchase purchase;
    private int ackCount;
    private ProductDetails productDetails;

    public Purchase getPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public int getAckCount() {
        return ackCount;
    }

    public void setAckCount(int ackCount) {
        this.ackCount = ackCount;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }
}
