/*
 * Sends a payment receipt for a saved statement to the server. submitReceipt runs a fixed
 * sequence: check the statement id, upload its images, confirm the statement exists in the local
 * database, apply zone settings, build the request and make a blocking Retrofit call. Any failed
 * step throws BusinessException and stops the rest. On success the response message is broadcast
 * through SendReceiptBroadcast.
 */
package com.evvitec.invoice.business.actions.deliver.receipt;

import android.content.Context;

import com.evvitec.invoice.business.actions.ApiActions;
import com.evvitec.invoice.business.actions.deliver.statement.send.SendStatementActions;
import com.evvitec.invoice.business.actions.deliver.statement.send.image_upload.StatementImageActions;
import com.evvitec.invoice.business.actions.general.ZoneSettings;
import com.evvitec.invoice.business.api.ApiClientAuth;
import com.evvitec.invoice.business.broadcast.SendReceiptBroadcast;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.exception.BusinessException;
import com.evvitec.invoice.business.models.apis.holders.Ok;
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle;
import com.evvitec.invoice.business.models.deliver.statement.RequestSendStatement;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.IOException;

import retrofit2.Response;

public class SendReceiptActions {
    private Context context;
    private User user;
    private SendStatementActions sendStatementActions;
    private StatementImageActions statementImageActions;
    private ZoneSettings zoneSettings;
    private CommonDAO commonDAO;
    private ApiClientAuth apiClientAuth;
    private SendReceiptBroadcast broadcastAct;


    /**
     * All collaborators are built from the same context and user, so the image upload, the
     * database lookup and the authenticated API client all act for that one user.
     */
    public SendReceiptActions(Context context, User user) {
        this.context = context;
        this.user = user;
        this.apiClientAuth = new ApiClientAuth(user);
        this.commonDAO = new CommonDAO(context, user);
        this.sendStatementActions = new SendStatementActions(context, user);
        this.statementImageActions = new StatementImageActions(context, user);
        this.zoneSettings = new ZoneSettings(context, user);
        this.broadcastAct = SendReceiptBroadcast.INSTANCE;
    }


    /**
     * Returns true or throws, and never returns false. The call uses execute(), which blocks the
     * calling thread, so the caller must run this off the Android main thread. An IOException from
     * that call propagates unchanged.
     */
    public boolean submitReceipt(SendEmailParams params) throws BusinessException, IOException {
        String stmtId = StringUtil.Companion.trim(params.getStmtId());
        String paymentId = StringUtil.Companion.trim(params.getPaymentId());

        if (StringUtil.Companion.isEmpty(stmtId)) {
            throw new BusinessException("Invalid statement Id");
        }

        // Images are uploaded before the receipt request is sent, and a false result aborts the
        // submission.
        boolean result = this.statementImageActions.startUploadStatementImages(stmtId);
        if (!result) {
            throw new BusinessException("Error Occurred: Unable to transfer statement images. Code 2133");
        }

        if (commonDAO.getMyInvoiceDao().getInvoiceDB(stmtId) == null) {
            throw new BusinessException("Error: Statement was not saved.");
        }

        zoneSettings.applyZone();

        // The request is built from the statement id and params, and the trimmed payment id is
        // then set on it.
        RequestSendStatement requestSend = this.sendStatementActions.getBuild().buildStatement(stmtId, params);
        requestSend.setPaymentId(paymentId);

        Response<ServiceResponseSingle<Ok>> response = apiClientAuth.getAPI().sendReceipt(requestSend).execute();
        result = ApiActions.isResultSuccessWithAuth(context, user, response);
        if (!result) {
            // Uses the server's message when there is one, falling back to a generic text when
            // isEmptyStrict reports it as empty.
            String msg = ApiActions.getResponseMessageSingle(response);
            if (StringUtil.Companion.isEmptyStrict(msg)) {
                msg = "Error Occurred. Unable to send receipt. Please try again later.";
            }
            throw new BusinessException(msg);
        }

        String msg = getSuccessMessage(response);
        broadcastAct.sendSuccess(context, msg);

        return true;
    }


    /**
     * Falls back to "Receipt Sent" when the response data carries no message.
     */
    private String getSuccessMessage(Response<ServiceResponseSingle<Ok>> response) {
        String msg = response.body().getData().getMessage();
        if (!StringUtil.Companion.isEmpty(msg)) {
            return msg;
        }
        return "Receipt Sent";
    }
}
