/*
 * Builds the parts of an email that sends a statement (an invoice or an estimate) to its client: a
 * default reply-to address, the recipient address, a subject and a body. It then checks the
 * user-edited values and packs them into a RequestEmail. Each getter that needs the client looks
 * it up again through CommonDAO by the invoice's client id, and treats a missing client as having
 * no name or email. The business name from DataHolder signs the body and becomes the sender name.
 * getRequestEmail does no checks of its own, so validateEmailMessage is the only gate on the
 * values it copies.
 */
package com.evvitec.invoice.business.action.deliver.statement.send.email;

import android.content.Context;

import com.evvitec.invoice.business.action.FormatterAction;
import com.evvitec.invoice.business.action.general.email.EmailUtil;
import com.evvitec.invoice.business.action.general.email.RequestEmailManager;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.deliver.email.RequestEmail;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.StringUtil;

public class EmailActions {

    private User user;
    private Context context;
    /**
     * Built with the same context and user as this object; used only to look up the statement's
     * client.
     */
    private CommonDAO commonDAO;
    /**
     * Converts address strings into mail user objects and checks comma-style recipient lists.
     */
    private RequestEmailManager requestEmailManager;

    public EmailActions(Context context, User user) {
        this.context = context;
        this.user = user;

        commonDAO = new CommonDAO(context, user);
        requestEmailManager = new RequestEmailManager();
    }

    /**
     * Copies the edited params into a new request as given. The reply-to gets an empty display
     * name, and the sender name falls back to "None" when there is no business name.
     */
    public RequestEmail<String> getRequestEmail(String refId, SendEmailParams params, DataHolder dataHolder) {
        RequestEmail<String> requestEmail = new RequestEmail<>();
        requestEmail.setRefId(refId);
        requestEmail.setReplyTo(requestEmailManager.buildMailUser(params.getReplyTo(), ""));
        requestEmail.setRecipients(requestEmailManager.buildMailUserList(params.getRecipients()));
        requestEmail.setAttachPDF(params.isAttach());
        requestEmail.setSubject(params.getSubject());
        requestEmail.setMessage(params.getMessage());
        requestEmail.setSenderName(getSenderName(dataHolder));
        // The data payload is left as an empty string rather than null.
        requestEmail.setData("");

        return requestEmail;
    }

    /**
     * Returns false at the first failed check: invalid reply-to, invalid recipient list, empty
     * subject, or empty message. Later checks are skipped once one fails.
     */
    public boolean validateEmailMessage(SendEmailParams emailMessage) {
        boolean isAccept = true;

        if(!EmailUtil.isValidEmail(emailMessage.getReplyTo())) {
            isAccept = false;
        } else if(!requestEmailManager.isValidEmailListStr(emailMessage.getRecipients())) {
            isAccept = false;
        } else if(StringUtil.Companion.isEmpty(emailMessage.getSubject())) {
            isAccept = false;
        } else if(StringUtil.Companion.isEmpty(emailMessage.getMessage())) {
            isAccept = false;
        }

        return isAccept;
    }

    public String getReplyToEmail(DataHolder dataHolder) {
        String replyToEmail;

        // Reply To Email:
        replyToEmail = dataHolder.getEmail();
        // Falls back to the account user's email whenever the business email is not valid; that
        // fallback is returned without being checked.
        if(!EmailUtil.isValidEmail(replyToEmail)) {
            replyToEmail = user.getEmail();
        }

        return replyToEmail;
    }

    public String getRecipientsEmail(Invoice invoice) {
        String recipientEmail = "";

        // Recipient Emails:
        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());
        // An unknown client id gives an empty recipient string instead of null.
        if(client != null) {
            recipientEmail = StringUtil.Companion.trim(client.getEmail());
        }

        return recipientEmail;
    }

    public String getSubject(Invoice invoice) {
        String statementName = StatementUtil.getStatementTypeName(invoice);
        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());

        StringBuilder subjectSB = new StringBuilder();
        subjectSB.append(statementName);
        subjectSB.append(" #").append(invoice.getInvoiceNo());

        // For example: Estimate #004 From Client A
        if(client != null && !StringUtil.Companion.isEmpty(client.getClientName())) {
            subjectSB.append(" From ").append(client.getClientName());
        }

        return subjectSB.toString();
    }

    public String getMessage(Invoice invoice, DataHolder dataHolder) {
        String message;

        StatementType statementType = StatementUtil.getStatementType(invoice);
        // Any statement type other than INVOICE or ESTIMATE gets an empty body, which
        // validateEmailMessage would reject.
        switch (statementType) {
            case INVOICE:
                message = getInvoiceMessage(invoice, dataHolder);
                break;
            case ESTIMATE:
                message = getEstimateMessage(invoice, dataHolder);
                break;
            default:
                message = "";
                break;
        }

        return message;
    }

    /**
     * Estimates quote the full invoice amount, not the balance, and the amount line has no closing
     * full stop. For a client named Ann, estimate 004 and business Acme, the result is "Hi
     * Ann,\n\nHere's Estimate #004 for the total amount of <amount>\n\nThanks for your
     * business,\nAcme".
     */
    private String getEstimateMessage(Invoice invoice, DataHolder dataHolder) {
        StringBuilder messageSB = new StringBuilder();

        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());

        // Hi <client name>,
        // Here's Estimate #<estimate number> for the total amount of <total amount>
        // Thanks for your business,
        // The business company name
        messageSB.append("Hi");

        //Client Name:
        if(client != null && !StringUtil.Companion.isEmpty(client.getClientName())) {
            messageSB.append(" ").append(client.getClientName());
        }

        // Add new line:
        messageSB.append(",").append("\n\n");

        // The amount line...
        messageSB.append("Here's").append(" Estimate #").append(invoice.getInvoiceNo());
        // The amount:
        messageSB.append(" for the total amount of ").append(FormatterAction.Companion.formatCurrency(invoice.getInvoiceAmt()));

        // Add new line:
        messageSB.append("\n\n");

        // Thanks...
        messageSB.append("Thanks for your business");

        // With a business name the sign-off ends with a comma and the name on its own line;
        // without one, the thanks line ends with a full stop.
        String busName = dataHolder.getBusName();
        if(!StringUtil.Companion.isEmpty(busName)) {
            messageSB.append(",").append("\n").append(busName);
        } else {
            // End with full-stop
            messageSB.append(".");
        }

        return messageSB.toString();
    }

    /**
     * Invoices quote the balance still due rather than the invoice total, and the amount line ends
     * with a full stop.
     */
    private String getInvoiceMessage(Invoice invoice, DataHolder dataHolder) {
        StringBuilder messageSB = new StringBuilder();

        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());

        // Hi <client name>,
        // Here's Invoice #<invoice number> for the due amount of <balance amount>.
        // Thanks for your business,
        // The business company name
        messageSB.append("Hi");

        //Client Name:
        if(client != null && !StringUtil.Companion.isEmpty(client.getClientName())) {
            messageSB.append(" ").append(client.getClientName());
        }

        // Add new line:
        messageSB.append(",").append("\n\n");

        // The amount line...
        messageSB.append("Here's").append(" Invoice #").append(invoice.getInvoiceNo());
        // The amount:
        messageSB.append(" for the due amount of ").append(FormatterAction.Companion.formatCurrency(invoice.getBalanceAmt()));
        // End with full-stop
        messageSB.append(".");

        // Add new line:
        messageSB.append("\n\n");

        // Thanks...
        messageSB.append("Thanks for your business");


        String busName = dataHolder.getBusName();
        if(!StringUtil.Companion.isEmpty(busName)) {
            messageSB.append(",").append("\n").append(busName);
        } else {
            // End with full-stop
            messageSB.append(".");
        }

        return messageSB.toString();
    }

    private String getSenderName(DataHolder dataHolder) {
        // The name is trimmed before the empty check, so a name of only spaces also yields "None".
        String busName = StringUtil.Companion.trim(dataHolder.getBusName());
        if(!StringUtil.Companion.isEmpty(busName)) {
            return busName;
        } else {
            return "None";
        }
    }
}
