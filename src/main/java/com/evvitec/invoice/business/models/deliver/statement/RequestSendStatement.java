/*
 * Gathers what one statement send carries: the stored data holder, the invoice that serves as the
 * statement, the client, the email to compose and a payment id, each under the JSON key in its
 * annotation. The getters and setters pass values straight through with no checks.
 */
package com.evvitec.invoice.business.models.deliver.statement;

import com.google.gson.annotations.SerializedName;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.models.deliver.email.RequestEmail;

/**
 * A Request model class created for sending statement
 */
public class RequestSendStatement {

    //region Members

    @SerializedName("_prefs")
    private DataHolder dataHolder;
    /**
     * The statement is an Invoice object, sent under the "_stmt" key.
     */
    @SerializedName("_stmt")
    private Invoice statement;
    @SerializedName("_client")
    private Client client;
    /**
     * Declared with the raw RequestEmail type, so the type of its data payload is not fixed here
     * and Gson treats it as an untyped object.
     */
    @SerializedName("compose")
    private RequestEmail requestEmail;
    @SerializedName("paymentId")
    private String paymentId;
    //endregion

    //region Constructors

    public RequestSendStatement() {

    }


    //endregion

    //region getter/setter
    public DataHolder getDataHolder() {
        return dataHolder;
    }

    public void setDataHolder(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public Invoice getStatement() {
        return statement;
    }

    public void setStatement(Invoice statement) {
        this.statement = statement;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public RequestEmail getRequestEmail() {
        return requestEmail;
    }

    public void setRequestEmail(RequestEmail requestEmail) {
        this.requestEmail = requestEmail;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
    //endregion
}
