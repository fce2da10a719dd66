package com.evvitec.invoice.business.models.apis.holders;

import java.util.List;

/**
 * The ids of the records that one side has stored ("ids").
 */
public class Ack {

    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
