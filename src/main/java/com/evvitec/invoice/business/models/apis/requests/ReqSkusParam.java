package com.evvitec.invoice.business.models.apis.requests;

import java.util.List;

/**
 * Asks for the SKUs of the given Play product ids ("productIds").
 */
public class ReqSkusParam {

    private List<String> productIds;

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
