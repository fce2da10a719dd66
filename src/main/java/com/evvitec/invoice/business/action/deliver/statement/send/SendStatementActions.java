/*
 * Submits a stored statement, with its email request, to the server in one blocking call and
 * reports progress through BroadcastSendStatement. The constructor creates every helper for one
 * context and user, and creates Build last because Build reads context and user back through the
 * getters. submitStatement checks the id, uploads images, confirms the local invoice row and
 * applies zone settings. It then builds and posts the request, marks the statement sent and
 * broadcasts success. SendReceiptActions reuses the Build held here.
 */
package com.evvitec.invoice.business.action.deliver.statement.send;

import android.content.Context;

import com.evvitec.invoice.business.action.ApiActions;
import com.evvitec.invoice.business.action.deliver.statement.render.BroadcastSendStatement;
import com.evvitec.invoice.business.action.deliver.statement.send.email.EmailActions;
import com.evvitec.invoice.business.action.deliver.statement.send.image_upload.StatementImageActions;
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.action.general.ZoneSettings;
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.api.ApiClientAuth;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.exception.BusinessException;
import com.evvitec.invoice.business.models.apis.holders.Ok;
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle;
import com.evvitec.invoice.business.models.deliver.statement.RequestSendStatement;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SendStatementActions {
    //region Variables
    private static String TAG = "Send statement";
    private User user;
    private Context context;
    private CommonDAO commonDAO;
    private StatementActions statementActions;
    private EmailActions emailActions;
    private ZoneSettings zoneSettings;
    private ApiClientAuth apiClientAuth;
    private StatementImageActions statementImageActions;
    private DataHolderActions dataHolderActions;


    private Build build;
    //endregion


    //region Constructor

    public SendStatementActions(Context context, User user) {
        this.context = context;
        this.user = user;
        this.statementActions = new StatementActions(context, user);
        this.commonDAO = new CommonDAO(context, user);
        this.emailActions = new EmailActions(context, user);
        this.zoneSettings = new ZoneSettings(context, user);
        this.apiClientAuth = new ApiClientAuth(user);
        this.statementImageActions = new StatementImageActions(context, user);
        this.dataHolderActions = new DataHolderActions(context, user);

        // Build's constructor calls getContext and getUser, so it has to come after those fields
        // are set.
        this.build = new Build(this);
    }


    //endregion


    public boolean submitStatement(SendEmailParams params) throws BusinessException, IOException {
        // Returns true or throws BusinessException or IOException; it never returns false.
        // Call.execute blocks, so this must run off the Android main thread.
        String stmtId = params.getStmtId();
        if (StringUtil.Companion.isEmpty(stmtId)) {
            throw new BusinessException("Invalid statement Id");
        }

        // Status 4 puts this text into the compose screen's progress line.
        BroadcastSendStatement.sendAlert(context, "Preparing pdf...");

        //Process pdf
        boolean isImageSuccess = statementImageActions.startUploadStatementImages(stmtId);
        // A false upload result stops the send before the database check and any request.
        if (!isImageSuccess) {
            throw new BusinessException("Error Occurred: Unable to transfer statement images. Code 7668");
        }

        //Double check
        if (commonDAO.getMyInvoiceDao().getInvoiceDB(stmtId) == null) {
            // A missing row ends the send here, because buildStatement would return null for it.
            throw new BusinessException("Error: Statement is not saved.");
        }

        //Set zone
        zoneSettings.applyZone();


        // Sent once the local checks pass, just before the request is built and posted.
        BroadcastSendStatement.sendAlert(context, "Sending...");


        // Submit data

        RequestSendStatement sendStatement = build.buildStatement(stmtId, params);

        Call<ServiceResponseSingle<Ok>> call = apiClientAuth.getAPI().sendStatement(sendStatement);


        Response<ServiceResponseSingle<Ok>> response = call.execute();
        // On failure the response message is used when it is not blank, else a fixed fallback
        // text.
        boolean isSuccess = ApiActions.isResultSuccessWithAuth(context, user, response);
        if (!isSuccess) {
            String msg = ApiActions.getResponseMessageSingle(response);
            if (StringUtil.Companion.isEmptyStrict(msg)) {
                msg = "Error Occurred. Unable to send statement. Please try again later.";
            }
            throw new BusinessException(msg);
        }

        // The statement is flagged as sent only after server success, so any thrown failure leaves
        // the flag unchanged.
        statementActions.getFlags().forceSent(stmtId);

        //Broadcast
        BroadcastSendStatement.sendSuccess(context, getSuccessMessage(response));
        // Before this return, status 2 has made Progress show a success toast and finish the
        // compose activity.
        return true;
    }

    private String getSuccessMessage(Response<ServiceResponseSingle<Ok>> response) {
        // An empty message in the response data yields "Message Sent".
        Ok data = response.body().getData();
        String message = data.getMessage();
        if (!StringUtil.Companion.isEmpty(message)) {
            return message;
        }
        return "Message Sent";
    }


    //region Getters


    public Context getContext() {
        return context;
    }

    /**
     * The setters replace only this object's fields; Build keeps the context and CommonDAO it made
     * at construction, so setContext and setCommonDAO do not reach it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public EmailActions getEmailActions() {
        return emailActions;
    }

    public void setEmailActions(EmailActions emailActions) {
        this.emailActions = emailActions;
    }

    public Build getBuild() {
        return build;
    }

    public void setBuild(Build build) {
        this.build = build;
    }

    public StatementImageActions getStatementImageActions() {
        return statementImageActions;
    }

    public void setStatementImageActions(StatementImageActions statementImageActions) {
        this.statementImageActions = statementImageActions;
    }

    public ApiClientAuth getApiClientAuth() {
        return apiClientAuth;
    }

    public void setApiClientAuth(ApiClientAuth apiClientAuth) {
        this.apiClientAuth = apiClientAuth;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public User getUser() {
        return user;
    }

    public DataHolderActions getDataHolderActions() {
        return dataHolderActions;
    }

    //endregion
}
