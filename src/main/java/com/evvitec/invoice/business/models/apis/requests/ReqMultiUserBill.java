package com.evvitec.invoice.business.models.apis.requests;

import java.util.List;

/**
 * Asks for the bills of the accounts stored on this device ("userIds").
 */
public class ReqMultiUserBill {

    private List<String> userIds;

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
