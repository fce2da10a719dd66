/*
 * Builds the parts of an outgoing invoice or estimate email: a greeting line, a body message, an
 * optional details block and a signature footer. Choices and custom texts live in a TempHolder
 * taken from the TempPrefActions singleton, and every setter or reset edits that holder and then
 * calls saveTempHolder to persist it. Greeting options are rebuilt on each call from the client
 * record that CommonDAO loads for the current invoice's client id. Body and details text are
 * chosen by the statement type that StatementUtil reports for the invoice passed in.
 */
package com.evvitec.invoice.business.action;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvitec.invoice.business.action.docs.settings.TempPrefActions;
import com.evvitec.invoice.business.action.docs.settings.model.TempHolder;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.interfaces.listeners.MyDialogChooser;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmailPreviewActions {
    private Context context;
    private Invoice invoice;
    private CommonDAO commonDAO;
    private MyDialogChooser myDialogChooser;
    private TempPrefActions tempPrefActions;
    /**
     * Obtained from TempPrefActions in the constructor; setters change this holder and then ask
     * TempPrefActions to save.
     */
    private TempHolder tempHolder;

    public EmailPreviewActions(Context context, User user, Invoice invoice) {
        this.context = context;
        this.invoice = invoice;
        tempPrefActions = TempPrefActions.getInstance();
        tempHolder = tempPrefActions.getTempHolder();
        // Opened for the given user and used to look up the invoice's client each time greetings
        // are built.
        commonDAO = new CommonDAO(context, user);
    }

    /**
     * Greeting codes stored as the email name format type: 1xx codes use the client name, 2xx the
     * contact name and 3xx no name. Zero is not among them, and getNameFormatString treats it as
     * no choice made.
     */
    interface NAME_FORMAT_TYPES {
        int HI_ONLY = 300;
        int HELLO = 301;
        int HI_WITH_CLIENT = 100;
        int DEAR_WITH_CLIENT = 101;
        int HI_WITH_CLIENT_CONTACT = 200;
        int DEAR_WITH_CLIENT_CONTACT = 201;
    }

    /**
     * Index preselected in the dialog; -1 leaves no radio item checked, and it changes only when
     * the stored type matches one of the offered keys.
     */
    private int checkedNameFormatItem = -1;

    public void openNameFormatDialog() {
        int type = getTempHolder().getEmailNameFormatType();
        Map<Integer, String> formats = prepareNameFormatsMap();
        final CharSequence[] checkListItems = new CharSequence[formats.size()];
        // Records the code at each dialog index so that a tapped position can be turned back into
        // a type code.
        final List<Integer> tempFormatList = new ArrayList<>();
        int i = 0;
        for (Integer key : formats.keySet()) {
            checkListItems[i] = formats.get(key);
            tempFormatList.add(i, key);
            // key is an Integer and type an int, so unboxing makes this a value comparison.
            if (key == type) {
                checkedNameFormatItem = i;
            }
            i++;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Choose an item");
        builder.setSingleChoiceItems(checkListItems, checkedNameFormatItem,
                new DialogInterface.OnClickListener() {
                    // Saves the picked code before notifying the listener, which gets the index
                    // and its greeting text; for example, index 1 is "Dear Acme," when the client
                    // name is Acme.
                    public void onClick(DialogInterface dialog, int item) {
                        dialog.dismiss();
                        setNameFormatType(tempFormatList.get(item));
                        if (getMyDialogChooser() != null) {
                            getMyDialogChooser().onChange(item, checkListItems[item].toString());
                        }
                    }
                }
        );
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void setNameFormatType(int type) {
        getTempHolder().setEmailNameFormatType(type);
        getTempPrefActions().saveTempHolder();
    }

    public String getNameFormatString() {
        String winerName;
        int type = getTempHolder().getEmailNameFormatType();
        if (type == 0) {
            winerName = getDefaultNameFormat();
        } else {
            Map<Integer, String> formats = prepareNameFormatsMap();
            // A stored code can be missing from the freshly built map: with a client name but no
            // contact name only 100, 101, 300 and 301 exist, so a stored 200 falls back to the
            // default greeting.
            if (StringUtil.Companion.isEmpty(formats.get(type))) {
                winerName = getDefaultNameFormat();
            } else
                winerName = formats.get(type);
        }
        return winerName;
    }

    /**
     * Insertion order fixes the dialog order: client-name greetings, then contact-name greetings,
     * then the nameless Hi and Hello. Those two are always added, so the map is never empty.
     */
    private Map<Integer, String> prepareNameFormatsMap() {
        String clientName = "", contactName = "";
        // The client is reloaded on every call, and a missing client skips both name lookups.
        Client client = getCommonDAO().getMyClientDao().getClient(getInvoice().getClientId());
        if (client != null) {
            clientName = StringUtil.Companion.getNotNullValue(client.getClientName());
            contactName = StringUtil.Companion.getNotNullValue(client.getContactName());
        }

        Map<Integer, String> formats = new LinkedHashMap<>();

        if (!StringUtil.Companion.isEmptyStrict(clientName)) {
            formats.put(NAME_FORMAT_TYPES.HI_WITH_CLIENT, appendNameFormat("Hi", clientName));
            formats.put(NAME_FORMAT_TYPES.DEAR_WITH_CLIENT, appendNameFormat("Dear", clientName));
        }

        if (!StringUtil.Companion.isEmptyStrict(contactName)) {
            formats.put(NAME_FORMAT_TYPES.HI_WITH_CLIENT_CONTACT, appendNameFormat("Hi", contactName));
            formats.put(NAME_FORMAT_TYPES.DEAR_WITH_CLIENT_CONTACT, appendNameFormat("Dear", contactName));
        }
        formats.put(NAME_FORMAT_TYPES.HI_ONLY, appendNameFormat("Hi", null));
        formats.put(NAME_FORMAT_TYPES.HELLO, appendNameFormat("Hello", null));
        return formats;
    }

    /**
     * Joins a greeting and an optional name with a trailing comma, so ("Dear", "Acme") gives "Dear
     * Acme,"; without a name it is only the greeting and the comma.
     */
    private String appendNameFormat(String greeting, String title) {
        if (!StringUtil.Companion.isEmpty(title)) {
            return greeting + " " + title + ",";
        } else {
            return greeting + ",";
        }
    }

    /**
     * Greeting used when no stored code applies: "Hi" plus the client name when the client exists
     * and has one, otherwise "Hi" with no name.
     */
    private String getDefaultNameFormat() {
        String clientName = "";
        Client client = getCommonDAO().getMyClientDao().getClient(getInvoice().getClientId());
        if (client != null && !StringUtil.Companion.isEmpty(client.getClientName())) {
            clientName = StringUtil.Companion.getNotNullValue(client.getClientName());
        }
        return appendNameFormat("Hi", clientName);
    }

    /**
     * A custom text is used only while its own status flag is on, and invoices and estimates keep
     * separate flags and texts. Other statement types leave message null before the final
     * getNotNullValue pass.
     */
    public String getMessage(Invoice invoice) {
        String message = null;
        StatementType statementType = StatementUtil.getStatementType(invoice);
        switch (statementType) {
            case INVOICE: {
                message = getTempHolder().isEmailCustomMessageStatus() ? getTempHolder().getEmailMsgCustomText()
                        : getInvoiceGreetings();
                break;
            }
            case ESTIMATE: {
                message = getTempHolder().isEmailCustomMessageStatusEstimate() ? getTempHolder().getEmailMsgCustomTextEstimate()
                        : getEstimateGreetings();
                break;
            }
        }
        return StringUtil.Companion.getNotNullValue(message);
    }

    private String getDefaultMessage(Invoice invoice) {
        StatementType statementType = StatementUtil.getStatementType(invoice);
        switch (statementType) {
            case INVOICE:
                return getInvoiceGreetings();
            case ESTIMATE:
                return getEstimateGreetings();

            default:
                return "";
        }
    }

    private String getInvoiceGreetings() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n\n");
        stringBuilder.append("Thank you for the opportunity to provide the following service(s) to you:");
        stringBuilder.append("\n\n");
        stringBuilder.append("Please find your attached invoice. We appreciate your prompt payment.");
        stringBuilder.append("\n\n");
        return stringBuilder.toString();
    }

    private String getEstimateGreetings() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n\n");
        stringBuilder.append("Thank you for the opportunity to provide the following service(s) to you:");
        stringBuilder.append("\n\n");
        stringBuilder.append("Please find the attached estimate. ");
        stringBuilder.append("\n\n");
        return stringBuilder.toString();
    }

    /**
     * Clears only the invoice custom-message flag, so getMessage goes back to the built-in invoice
     * greeting; the estimate flag and both stored texts are left as they are.
     */
    public void resetDefaultMessage() {
        getTempHolder().setEmailCustomMessageStatus(false);
        getTempPrefActions().saveTempHolder();
    }

    public boolean isAdditionalDetailsOn() {
        return !getTempHolder().isEmailInvDetailsOff();
    }

    /**
     * Statement types other than invoice and estimate get an empty details block.
     */
    public String getAdditionalDetails(Invoice invoice, DataHolder holder) {
        StatementType statementType = StatementUtil.getStatementType(invoice);
        switch (statementType) {
            case INVOICE:
                return getInvoiceAdditionalInfo(invoice, holder);
            case ESTIMATE:
                return getEstimateAdditionalInfo(invoice, holder);
            default:
                return "";
        }
    }

    /**
     * Amount Due shows the invoice's balance amount. When the readable due date comes back empty,
     * the line reads "Not Specified".
     */
    private String getInvoiceAdditionalInfo(Invoice invoice, DataHolder holder) {
        StringBuilder builder = new StringBuilder();
        builder.append("Invoice Number: " + StringUtil.Companion.getNotNullValue(invoice.getInvoiceNo()) + "\n");
        String invoiceDate = FormatterAction.Companion.getReadableDate(invoice.getInvoiceDate());
        builder.append("Invoice Date : " + invoiceDate + "\n");
        builder.append("Amount Due : " + FormatterAction.Companion.formatCurrency(invoice.getBalanceAmt()) + "\n");
        String dueDate = FormatterAction.Companion.getReadableDate(invoice.getDueDate());
        builder.append("Due Date : " + (StringUtil.Companion.isEmpty(dueDate) ? "Not Specified" : dueDate));
        return builder.toString();
    }

    /**
     * Estimates show only the number and date, with no amount or due date.
     */
    private String getEstimateAdditionalInfo(Invoice invoice, DataHolder holder) {
        String estimateNo = "Estimate No: " + StringUtil.Companion.getNotNullValue(invoice.getInvoiceNo());
        String estimateDate = "Date : " + FormatterAction.Companion.getReadableDate(invoice.getInvoiceDate());
        return estimateNo + "\n" + estimateDate;
    }

    public boolean isFooterOn() {
        return !getTempHolder().isEmailFooterOff();
    }

    public boolean isFooterChildEditorEnabled() {
        return getTempHolder().isEmailFooterCustomTextStatus();
    }

    /**
     * Custom footer text is used only while its status flag is set; isFooterChildEditorEnabled
     * reads the same flag.
     */
    public String getFooterText(DataHolder holder) {
        String text = getTempHolder().isEmailFooterCustomTextStatus() ? getTempHolder().getEmailFooterCustomText()
                : getDefaultFooterText(holder);
        return StringUtil.Companion.getNotNullValue(text);
    }

    /**
     * The business name is always written, followed by a comma. Each address line and the mobile
     * number is added on its own line only when not empty, so a business with one address line
     * gives "Sincerely,\nAcme,\nMain St\n".
     */
    public String getDefaultFooterText(DataHolder holder) {
        StringBuilder builder = new StringBuilder();

        builder.append("Sincerely,");
        builder.append("\n");
        builder.append(holder.getBusName());
        builder.append(",");
        builder.append("\n");
        if (!StringUtil.Companion.isEmpty(holder.getBusAddr1())) {
            builder.append(holder.getBusAddr1());
            builder.append("\n");
        }
        if (!StringUtil.Companion.isEmpty(holder.getBusAddr2())) {
            builder.append(holder.getBusAddr2());
            builder.append("\n");
        }
        if (!StringUtil.Companion.isEmpty(holder.getBusAddr3())) {
            builder.append(holder.getBusAddr3());
            builder.append("\n");
        }
        if (!StringUtil.Companion.isEmpty(holder.getMobile())) {
            builder.append(holder.getMobile());
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Turns off the custom footer so getFooterText falls back to getDefaultFooterText; the stored
     * custom text itself is kept.
     */
    public void resetDefaultFooterText() {
        getTempHolder().setEmailFooterCustomTextStatus(false);
        getTempPrefActions().saveTempHolder();
    }

    private String buildEmailText() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }

    public void setCommonDAO(CommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    public MyDialogChooser getMyDialogChooser() {
        return myDialogChooser;
    }

    public void setMyDialogChooser(MyDialogChooser myDialogChooser) {
        this.myDialogChooser = myDialogChooser;
    }

    public TempPrefActions getTempPrefActions() {
        return tempPrefActions;
    }

    public void setTempPrefActions(TempPrefActions tempPrefActions) {
        this.tempPrefActions = tempPrefActions;
    }

    public TempHolder getTempHolder() {
        return tempHolder;
    }

    public void setTempHolder(TempHolder tempHolder) {
        this.tempHolder = tempHolder;
    }
}
