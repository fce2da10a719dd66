/*
 * Holds the collaborators shared by the receipt-share helpers: data access, the share manager, the
 * receipt file manager and data-holder actions, all built from one Context and User. It also
 * creates the email, document and message-text helpers, passing itself, so helpers reach the
 * collaborators and one another through its getters, as EmailShare gets its message body from
 * MessageText.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.share;

import android.content.Context;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent;
import com.evvitec.invoice.business.action.docs.payment.receipt.ReceiptFileManager;
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.action.share.ShareManager;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.User;

public class ReceiptShareActions extends SimpleHelperParent {
    private ShareManager shareManager;
    private ReceiptFileManager receiptFileManager;
    private CommonDAO commonDAO;
    private EmailShare emailShareActions;
    private DocShare docShareActions;
    private MessageText messageTextActions;
    private DataHolderActions dataHolderActions;
    /**
     * The helpers are created last, after every collaborator field is set, so any getter a helper
     * calls finds its field already assigned.
     */
    public ReceiptShareActions(Context context, User user) {
        super(context);
        commonDAO = new CommonDAO(context,user);
        shareManager = new ShareManager(context);
        receiptFileManager =  new ReceiptFileManager(context);
        dataHolderActions = new DataHolderActions(context,user);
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
     * Replaces the instance made in the constructor; later getDataHolderActions calls return the
     * new one.
     */
    public void setDataHolderActions(DataHolderActions dataHolderActions) {
        this.dataHolderActions = dataHolderActions;
    }
}
