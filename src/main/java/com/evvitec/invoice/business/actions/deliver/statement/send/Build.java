/*
 * Assembles the request for sending one saved statement: it loads the invoice by id, looks up its
 * client, takes the data holder from the parent, and asks the parent's email actions to build the
 * email part from the send parameters. The constructor reads context and user from the parent, so
 * the parent must have set them first.
 */
package com.evvitec.invoice.business.actions.deliver.statement.send;

import android.content.Context;

import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.models.deliver.email.RequestEmail;
import com.evvitec.invoice.business.models.deliver.statement.RequestSendStatement;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;

public class Build {
    private SendStatementActions parent;
    private CommonDAO commonDAO;
    private Context context;

    public Build(SendStatementActions parent) {
        this.parent = parent;
        this.context = parent.getContext();
        this.commonDAO = new CommonDAO(context, parent.getUser());
    }

    /**
     * Returns null, not an exception, when no invoice is stored under the id, so callers must
     * check the result.
     */
    public RequestSendStatement buildStatement(String statementId, SendEmailParams model){
        Invoice invoice = commonDAO.getMyInvoiceDao().getInvoiceDB(statementId);
        if (invoice == null) return null;
        // fetch the related items and payments of the invoice
        invoice.getInvoiceItems();
        invoice.getPartialPayments();
        // One data holder is fetched and given both to the request and to the email builder, so
        // the sender name comes from the same data sent with the statement.
        DataHolder dataHolder = parent.getDataHolderActions().getDataHolderSafe();
        RequestSendStatement request = new RequestSendStatement();
        request.setStatement(invoice);

        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());
        request.setClient(client);

        request.setDataHolder(dataHolder);

        RequestEmail<String> requestEmail = parent.getEmailActions().getRequestEmail(statementId, model, dataHolder);
        request.setRequestEmail(requestEmail);

        return request;
    }
}
