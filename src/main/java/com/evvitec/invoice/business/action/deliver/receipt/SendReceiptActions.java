/*
 * Sends a payment receipt for a stored statement to the server in one blocking call. submitReceipt
 * trims and checks the statement id, uploads statement images, confirms the statement row exists
 * locally and applies zone settings. It then builds the request with the Build held by
 * SendStatementActions and adds the payment id before posting it. Each failed step throws
 * BusinessException; after server success it broadcasts the server's message, or "Receipt Sent",
 * through SendReceiptBroadcast.
 */
package com.evvitec.invoice.business.action.deliver.receipt;

import android.content.Context;

import com.evvitec.invoice.business.action.ApiActions;
import com.evvitec.invoice.business.action.deliver.statement.send.SendStatementActions;
import com.evvitec.invoice.business.action.deliver.statement.send.image_upload.StatementImageActions;
import com.evvitec.invoice.business.action.general.ZoneSettings;
import com.evvitec.invoice.business.api.ApiClientAuth;
import com.evvitec.invoice.business.broadcast.SendReceiptBroadcast;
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

public class SendReceiptActions {
    private Context context;
    private User user;
    private CommonDAO commonDAO;
    private SendStatementActions sendStatementActions;
    private ZoneSettings zoneSettings;
    private StatementImageActions statementImageActions;
    private ApiClientAuth apiClientAuth;


    private SendReceiptBroadcast broadcastAct;

    public SendReceiptActions(Context context, User user) {
        this.context = context;
        this.user = user;
        this.apiClientAuth = new ApiClientAuth(user);
        this.commonDAO = new CommonDAO(context, user);
        this.sendStatementActions = new SendStatementActions(context, user);
        this.statementImageActions = new StatementImageActions(context, user);
        this.zoneSettings = new ZoneSettings(context, user);
        this.broadcastAct = SendReceiptBroadcast.getInstance();
    }


    /**
     * Returns true or throws; it never returns false. Call.execute blocks, so this must run off
     * the Android main thread.
     */
    public boolean submitReceipt(SendEmailParams params) throws BusinessException, IOException {
        String stmtId = StringUtil.Companion.trim(params.getStmtId());
        // The payment id is trimmed but not validated, so an empty id still reaches the request.
        String paymentId = StringUtil.Companion.trim(params.getPaymentId());
        if (StringUtil.Companion.isEmpty(stmtId)) {
            throw new BusinessException("Invalid statement Id");
        }

        //Upload images if needed
        boolean isImageSuccess = statementImageActions.startUploadStatementImages(stmtId);
        // Images go up first, and a false result stops the send before the database check or any
        // request.
        if (!isImageSuccess) {
            throw new BusinessException("Error Occurred: Unable to transfer statement images. Code 2133");
        }

        // This check keeps buildStatement, which returns null for an unknown id, from yielding a
        // null request below.
        if (commonDAO.getMyInvoiceDao().getInvoiceDB(stmtId) == null) {
            throw new BusinessException("Error: Statement was not saved.");
        }


        //Set zone
        zoneSettings.applyZone();


        // Submit data

        RequestSendStatement receiptObject = sendStatementActions.getBuild().buildStatement(stmtId, params);
        // The payment id is the only field set on top of the statement request that Build
        // produces.
        receiptObject.setPaymentId(paymentId);
        Call<ServiceResponseSingle<Ok>> call = apiClientAuth.getAPI().sendReceipt(receiptObject);


        Response<ServiceResponseSingle<Ok>> response = call.execute();
        // On failure the message comes from the response when it is not blank, else from a fixed
        // fallback text.
        boolean isSuccess = ApiActions.isResultSuccessWithAuth(context, user, response);
        if (!isSuccess) {
            String message = ApiActions.getResponseMessageSingle(response);
            if (StringUtil.Companion.isEmptyStrict(message)) {
                message = "Error Occurred. Unable to send receipt. Please try again later.";
            }
            throw new BusinessException(message);
        }


        //Broadcast
        broadcastAct.sendSuccess(context, getSuccessMessage(response));
        // True comes back only after the server accepted the receipt and the success broadcast
        // went out.
        return true;
    }

    private String getSuccessMessage(Response<ServiceResponseSingle<Ok>> response) {
        // Reads the message from the response body's data; an empty message yields "Receipt Sent".
        Ok data = response.body().getData();
        String message = data.getMessage();
        if (!StringUtil.Companion.isEmpty(message)) {
            return message;
        }
        return "Receipt Sent";
    }


}
