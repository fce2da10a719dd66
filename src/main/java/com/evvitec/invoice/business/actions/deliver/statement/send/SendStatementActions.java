/*
 * Sends one statement by email through the server API and reports progress with broadcast alerts.
 * submitStatement runs the sequence: it uploads the statement's images, confirms the statement is
 * saved locally, applies the zone settings, has Build assemble the request, then makes a blocking
 * API call and marks the statement as sent on success. All failures leave through a
 * BusinessException, or an IOException from the call, so the method returns true or throws. All
 * helpers are created for the same context and user, and Build reads them back through the
 * getters.
 */
package com.evvitec.invoice.business.actions.deliver.statement.send;

import android.content.Context;

import com.evvitec.invoice.business.actions.ApiActions;
import com.evvitec.invoice.business.actions.deliver.statement.render.BroadcastSendStatement;
import com.evvitec.invoice.business.actions.deliver.statement.send.email.EmailActions;
import com.evvitec.invoice.business.actions.deliver.statement.send.image_upload.StatementImageActions;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.general.ZoneSettings;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.api.ApiClientAuth;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.exception.BusinessException;
import com.evvitec.invoice.business.models.apis.holders.Ok;
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle;
import com.evvitec.invoice.business.models.deliver.statement.RequestSendStatement;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SendStatementActions {
    private static String TAG = "Send statement";
    private Context context;
    private ApiClientAuth apiClientAuth;

    private User user;
    private CommonDAO commonDAO;
    private EmailActions emailActions;
    private Build build;
    private StatementImageActions statementImageActions;
    private ZoneSettings zoneSettings;
    private DataHolderActions dataHolderActions;

    private StatementActions statementActions;

    /**
     * Build is created last because its constructor calls getContext() and getUser() on this
     * object, and buildStatement later calls getDataHolderActions() and getEmailActions().
     * Creating it before those fields are set would leave it holding nulls.
     */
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

        this.build = new Build(this);
    }

    /**
     * Uses Retrofit's synchronous execute(), so it blocks the calling thread and on Android must
     * not run on the main thread. An empty id is rejected before any alert is broadcast, and the
     * local checks and image upload come before anything is sent.
     */
    public boolean submitStatement(SendEmailParams model) throws BusinessException, IOException {
        String stmtId = model.getStmtId();

        if (StringUtil.Companion.isEmpty(stmtId)){
            throw new BusinessException("Invalid statement Id");
        }

        BroadcastSendStatement.sendAlert(context, "Preparing pdf...");

        // Images are uploaded before the request is built, and a false result stops the send.
        boolean transferred = statementImageActions.startUploadStatementImages(stmtId);

        if (!transferred){
            throw new BusinessException("Error Occurred: Unable to transfer statement images. Code 7668");
        }

        // The invoice is checked here even though Build looks it up again, so a missing statement
        // gives a clear error instead of Build's null result.
        Invoice invoice = commonDAO.getMyInvoiceDao().getInvoiceDB(stmtId);
        if (invoice == null){
            throw new BusinessException("Error: Statement is not saved.");
        }

        zoneSettings.applyZone();

        BroadcastSendStatement.sendAlert(context, "Sending...");

        RequestSendStatement requestSendStatement = build.buildStatement(stmtId, model);

        Call<ServiceResponseSingle<Ok>> call = apiClientAuth.getAPI().sendStatement(requestSendStatement);
        Response<ServiceResponseSingle<Ok>> result = call.execute();

        // Only a result that ApiActions accepts for this user forces the sent flag on and
        // broadcasts the server's message.
        if (ApiActions.isResultSuccessWithAuth(context, user, result)){
            statementActions.getFlags().forceSent(stmtId);
            String successMessage = getSuccessMessage(result);
            BroadcastSendStatement.sendSuccess(context, successMessage);
            return true;
        } else {
            String responseMessage = ApiActions.getResponseMessageSingle(result);
            // When the server message is empty by isEmptyStrict, a fixed fallback is used so the
            // exception always carries text.
            responseMessage = StringUtil.Companion.isEmptyStrict(responseMessage) ?
                    "Error Occurred. Unable to send statement. Please try again later." : responseMessage;
            throw new BusinessException(responseMessage);
        }
    }

    /**
     * Only called after a successful result, so the body is expected to be present. Falls back to
     * "Message Sent" when the server's message is empty.
     */
    private String getSuccessMessage(Response<ServiceResponseSingle<Ok>> response){
        String serverMessage = response.body().getData().getMessage();
        if (!StringUtil.Companion.isEmpty(serverMessage)){
            return serverMessage;
        }

        return "Message Sent";
    }

    public Context getContext() {
        return context;
    }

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
}
