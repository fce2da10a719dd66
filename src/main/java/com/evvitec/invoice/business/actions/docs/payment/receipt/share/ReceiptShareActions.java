/*
 * Central object for sharing a receipt. It builds the DAO, share manager, receipt file manager and
 * data holder once for a context and user. It then creates the email, document and message helpers
 * with itself as parent, so they reach those services through its getters.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.share;

import android.content.Context;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent;
import com.evvitec.invoice.business.actions.docs.payment.receipt.ReceiptFileManager;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.actions.share.ShareManager;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.User;

public class ReceiptShareActions extends SimpleHelperParent {
    private CommonDAO commonDAO;
    private ShareManager shareManager;
    private ReceiptFileManager receiptFileManager;
    private DataHolderActions dataHolderActions;

    private EmailShare emailShareActions;
    private DocShare docShareActions;
    private MessageText messageTextActions;

    /**
     * The services are built before the helpers, so a helper that reads them through this parent
     * during its own construction finds them set.
     */
    public ReceiptShareActions(Context context, User user) {
        super(context);

        commonDAO = new CommonDAO(context, user);
        shareManager = new ShareManager(context);
        receiptFileManager = new ReceiptFileManager(context);
        dataHolderActions = new DataHolderActions(context, user);

        // EmailShare calls getMessageTextActions at send time, not in its constructor, so being
        // created before MessageText does not leave it without a body builder.
        emailShareActions = new EmailShare(this);
        docShareActions = new DocShare(this);
        messageTextActions = new MessageText(this);
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public ShareManager getShareManager() {
        return shareManager;
    }

    public ReceiptFileManager getReceiptFileManager() {
        return receiptFileManager;
    }

    public EmailShare getEmailShareActions() {
        return emailShareActions;
    }

    public DocShare getDocShareActions() {
        return docShareActions;
    }

    public MessageText getMessageTextActions() {
        return messageTextActions;
    }

    public DataHolderActions getDataHolderActions() {
        return dataHolderActions;
    }

    /**
     * Replacing the data holder changes later message footers, because MessageText fetches it
     * through getDataHolderActions on each call.
     */
    public void setDataHolderActions(DataHolderActions dataHolderActions) {
        this.dataHolderActions = dataHolderActions;
    }
}
