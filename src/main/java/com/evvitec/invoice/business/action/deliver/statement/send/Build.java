/*
 * Builds the RequestSendStatement body for a statement id from local data: the stored invoice, its
 * client, the data holder and an email request. It takes context and user from the parent
 * SendStatementActions at construction, and the data holder and email helpers from it at call
 * time.
 */
package com.evvitec.invoice.business.action.deliver.statement.send;

import android.content.Context;

import com.evvitec.invoice.business.action.deliver.statement.send.email.EmailActions;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.models.deliver.statement.RequestSendStatement;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;

public class Build {
    //region Variables
    private Context context;
    private SendStatementActions parent;
    private CommonDAO commonDAO;


    //endregion


    //region Constructor

    public Build(SendStatementActions parent) {
        this.parent = parent;
        this.context = parent.getContext();
        this.commonDAO = new CommonDAO(context, parent.getUser());
    }


    //endregion


    public RequestSendStatement buildStatement(String stmtId, SendEmailParams params) {
        Invoice statement = commonDAO.getMyInvoiceDao().getInvoiceDB(stmtId);
        if (statement == null) {
            // Null for an id with no stored invoice; the shown callers check the database before
            // calling.
            return null;
        }
        statement.getInvoiceItems();
        statement.getPartialPayments();
        DataHolder dataHolder = parent.getDataHolderActions().getDataHolderSafe();

        RequestSendStatement sendStatement = new RequestSendStatement();
        sendStatement.setStatement(statement);
        sendStatement.setClient(commonDAO.getMyClientDao().getClient(statement.getClientId()));
        sendStatement.setDataHolder(dataHolder);
        EmailActions emailActions = parent.getEmailActions();
        // The same data holder goes into both the request body and the email request.
        sendStatement.setRequestEmail(emailActions.getRequestEmail(stmtId, params, dataHolder));

        return sendStatement;
    }



}
