package com.evvitec.invoice.business.models.deliver.email;

import com.google.gson.annotations.SerializedName;

/**
 * One e-mail address of a RequestEmail (reply-to or recipient), with an optional display name.
 */
public class MailUser {

    @SerializedName("email")
    private String email;

    @SerializedName("alias")
    private String alias;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
