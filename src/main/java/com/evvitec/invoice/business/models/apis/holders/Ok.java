package com.evvitec.invoice.business.models.apis.holders;

/**
 * A plain confirmation with a text for the user ("message").
 */
public class Ok {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
