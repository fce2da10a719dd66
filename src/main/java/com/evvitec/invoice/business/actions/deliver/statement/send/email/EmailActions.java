/*
 * Builds and checks the email part of a statement send. getRequestEmail copies the user's entered
 * reply-to, recipients, subject, message and attach choice into a RequestEmail and adds a sender
 * name from the data holder. The other public methods derive default field values from a saved
 * invoice, its client and the data holder, and validateEmailMessage checks entered values. Client
 * lookups go through a CommonDAO made for the same context and user.
 */
package com.evvitec.invoice.business.actions.deliver.statement.send.email;

import android.content.Context;

import com.evvitec.invoice.business.actions.FormatterUtil2;
import com.evvitec.invoice.business.actions.general.email.EmailUtil;
import com.evvitec.invoice.business.actions.general.email.RequestEmailManager;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.deliver.email.RequestEmail;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class EmailActions {
    private Context context;
    private User user;

    private CommonDAO commonDAO;
    private RequestEmailManager requestEmailManager;

    public EmailActions(Context context, User user) {
        this.context = context;
        this.user = user;

        this.commonDAO = new CommonDAO(context, user);
        this.requestEmailManager = new RequestEmailManager();
    }

    /**
     * Subject and message come straight from the model, not from getSubject or getMessage. The
     * reply-to is wrapped with an empty display name, and the data payload is always an empty
     * string.
     */
    public RequestEmail<String> getRequestEmail(String stmtId, SendEmailParams model,
                                                DataHolder dataHolder){

        RequestEmail<String> email = new RequestEmail<>();
        email.setRefId(stmtId);

        email.setReplyTo(requestEmailManager.buildMailUser(model.getReplyTo(), ""));

        email.setRecipients(requestEmailManager.buildMailUserList(model.getRecipients()));

        email.setAttachPDF(model.isAttach());

        email.setSubject(model.getSubject());
        email.setMessage(model.getMessage());

        String senderName = getSenderName(dataHolder);
        email.setSenderName(senderName);

        email.setData("");

        return email;
    }

    /**
     * Checks run in order and the first failure returns false: the reply-to must be a valid
     * address, the recipient string a valid list, and subject and message non-empty.
     */
    public boolean validateEmailMessage(SendEmailParams model){
        if (!EmailUtil.isValidEmail(model.getReplyTo())){
            return false;
        }

        if (!requestEmailManager.isValidEmailListStr(model.getRecipients())){
            return false;
        }

        if (StringUtil.Companion.isEmpty(model.getSubject())){
            return false;
        }

        if (StringUtil.Companion.isEmpty(model.getMessage())){
            return false;
        }

        return true;
    }

    /**
     * Prefers the data holder's email when it is a valid address, and otherwise returns the user's
     * account email without validating it.
     */
    public String getReplyToEmail(DataHolder dataHolder){
        String replyTo = dataHolder.getEmail();
        if (EmailUtil.isValidEmail(replyTo)){
            return replyTo;
        }

        return user.getEmail();
    }

    /**
     * Returns an empty string rather than null when the invoice's client is not found, and
     * otherwise the client's trimmed email.
     */
    public String getRecipientsEmail(Invoice invoice){
        String recipients = "";

        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());
        if (client != null){
            recipients = StringUtil.Companion.trim(client.getEmail());
        }

        return recipients;
    }

    /**
     * For number 12 and client name C, this yields the statement type name followed by " #12 From
     * C". The " From" part is dropped when the client is missing or has an empty name.
     */
    public String getSubject(Invoice invoice){
        String stmtTypeName = StatementUtil.getStatementTypeName(invoice);

        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());
        StringBuilder subjectBuilder = new StringBuilder();

        subjectBuilder.append(stmtTypeName);
        subjectBuilder.append(" #");
        subjectBuilder.append(invoice.getInvoiceNo());

        if (client != null && !StringUtil.Companion.isEmpty(client.getClientName())){
            subjectBuilder.append(" From ");
            subjectBuilder.append(client.getClientName());
        }

        return subjectBuilder.toString();
    }

    /**
     * Only invoice and estimate types get a drafted message, and any other statement type gets an
     * empty string.
     */
    public String getMessage(Invoice invoice, DataHolder dataHolder){
        StatementType stmtType = StatementUtil.getStatementType(invoice);
        switch (stmtType){
            case INVOICE:
                return getInvoiceMessage(invoice, dataHolder);
            case ESTIMATE:
                return getEstimateMessage(invoice, dataHolder);
            default:
                return "";
        }
    }

    /**
     * Quotes the invoice total rather than the balance. With client name C, number 12 and business
     * name B, it yields "Hi C,\n\nHere's Estimate #12 for the total amount of <total>\n\nThanks
     * for your business,\nB". With no client name the greeting is just "Hi,", and with no business
     * name the closing ends in a period.
     */
    private String getEstimateMessage(Invoice invoice, DataHolder dataHolder){
        StringBuilder sb = new StringBuilder();

        sb.append("Hi");

        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());
        if (client != null && !StringUtil.Companion.isEmpty(client.getClientName())){
            sb.append(" ");
            sb.append(client.getClientName());
        }

        sb.append(",");

        sb.append("\n\n");

        sb.append("Here's Estimate #");
        sb.append(invoice.getInvoiceNo());

        sb.append(" for the total amount of ");
        sb.append(FormatterUtil2.Companion.formatCurrency(invoice.getInvoiceAmt()));

        sb.append("\n\n");

        sb.append("Thanks for your business");

        String busName = dataHolder.getBusName();
        if (!StringUtil.Companion.isEmpty(busName)){
            sb.append(",");
            sb.append("\n");
            sb.append(busName);
        } else {
            sb.append(".");
        }

        return sb.toString();
    }

    /**
     * Uses the same layout as the estimate text but quotes the balance still due and ends the
     * amount sentence with a period, as in "Here's Invoice #7 for the due amount of <balance>.".
     */
    private String getInvoiceMessage(Invoice invoice, DataHolder dataHolder){
        StringBuilder sb = new StringBuilder();

        sb.append("Hi");

        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());
        if (client != null && !StringUtil.Companion.isEmpty(client.getClientName())){
            sb.append(" ");
            sb.append(client.getClientName());
        }

        sb.append(",");

        sb.append("\n\n");

        sb.append("Here's Invoice #");
        sb.append(invoice.getInvoiceNo());

        sb.append(" for the due amount of ");
        sb.append(FormatterUtil2.Companion.formatCurrency(invoice.getBalanceAmt()));

        sb.append(".");
        sb.append("\n\n");

        sb.append("Thanks for your business");

        String busName = dataHolder.getBusName();
        if (!StringUtil.Companion.isEmpty(busName)){
            sb.append(",");
            sb.append("\n");
            sb.append(busName);
        } else {
            sb.append(".");
        }

        return sb.toString();
    }

    /**
     * Trims the business name and falls back to the literal "None" when it is empty after
     * trimming.
     */
    private String getSenderName(DataHolder dataHolder){
        String senderName = dataHolder.getBusName();
        senderName = StringUtil.Companion.trim(senderName);
        if (!StringUtil.Companion.isEmpty(senderName)) return senderName;

        return "None";
    }
}
