/*
 * Builds the text pieces of an invoice or estimate email: the greeting line, the body message, a
 * block of document details and a footer with the business details. Settings come from a
 * TempHolder obtained through TempPrefActions.getInstance(). setNameFormatType and the two reset
 * methods change that holder and then call saveTempHolder. The greeting options are rebuilt from
 * the invoice's client, looked up through CommonDAO, on every call, so the dialog and
 * getNameFormatString both use the client's current name and contact. The statement type of the
 * invoice that is passed in decides between invoice and estimate wording.
 */
package com.evvitec.invoice.business.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions;
import com.evvitec.invoice.business.actions.docs.settings.model.TempHolder;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.interfaces.listeners.MyDialogChooser;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmailPreviewActions {

    private Context context;
    private Invoice invoice;
    private CommonDAO commonDAO;
    private TempPrefActions tempPrefActions;
    private TempHolder tempHolder;
    private MyDialogChooser myDialogChooser;

    /**
     * Position in the dialog list of the saved format, or -1 for nothing checked. It is only set
     * when the saved code is found, and is reset each time the dialog is opened.
     */
    private int checkedNameFormatItem = -1;


    /**
     * The TempHolder is fetched once here and kept. Every getter in this class reads that same
     * object, and the setters change it before saveTempHolder is called.
     */
    public EmailPreviewActions(Context context, User user, Invoice invoice) {
        this.context = context;
        this.invoice = invoice;

        this.tempPrefActions = TempPrefActions.getInstance();
        this.tempHolder = tempPrefActions.getTempHolder();

        this.commonDAO = new CommonDAO(context, user);

    }


    /**
     * These codes are stored in TempHolder as the chosen greeting. A stored 0 is not one of them
     * and gives the default greeting. Changing a value changes which greeting an already saved
     * code resolves to.
     */
    interface NAME_FORMAT_TYPES {
        int HI_WITH_CLIENT = 100;
        int DEAR_WITH_CLIENT = 101;
        int HI_WITH_CLIENT_CONTACT = 200;
        int DEAR_WITH_CLIENT_CONTACT = 201;
        int HI_ONLY = 300;
        int HELLO = 301;
    }


    /**
     * Shows the greeting options for the current client as a single-choice list, with the saved
     * one checked. A tap saves the chosen code and then notifies the optional listener.
     */
    public void openNameFormatDialog() {
        int typeNameFormatType = getTempHolder().getEmailNameFormatType();
        Map<Integer, String> nameFormatMap = prepareNameFormatsMap();

        CharSequence[] choices = new CharSequence[nameFormatMap.size()];
        // preparing the format intValue array so that it will have the numbers in order
        final List<Integer> tempFormatList = new ArrayList<>();

        // The field is reset before every build, so a position left over from an earlier client or
        // saved code cannot stay checked. If the saved code is not among the options, -1 leaves
        // nothing checked.
        checkedNameFormatItem = -1;
        int i = 0;
        // The map iterates in insertion order, which is the order of the list. Example: for a
        // client with a name but no contact, the keys are 100, 101, 300 and 301. A saved 300 gives
        // checkedNameFormatItem 2.
        for (int t : nameFormatMap.keySet()) {
            choices[i] = nameFormatMap.get(t);
            // Position i in tempFormatList holds the code for choices[i]. The click handler uses
            // this to turn a list position back into a code.
            tempFormatList.add(i, t);
            if (t == typeNameFormatType) {
                checkedNameFormatItem = i;
            }
            i++;
        }

        final CharSequence[] finalChoices = choices;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose an item");
        // which is a list position, not a code. In the example above, tapping position 3 saves
        // code 301.
        builder.setSingleChoiceItems(choices, checkedNameFormatItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                setNameFormatType(tempFormatList.get(which));

                // The listener is optional; it gets the position and the displayed label only
                // after the code has been saved.
                if (getMyDialogChooser() != null) {
                    getMyDialogChooser().onChange(which, finalChoices[which].toString());
                }
            }
        });

        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    public void setNameFormatType(int type) {
        getTempHolder().setEmailNameFormatType(type);
        getTempPrefActions().saveTempHolder();
    }

    /**
     * Returns the greeting text for the saved code. It falls back to the client-name greeting when
     * nothing is saved (0), or when the saved code is not offered for this client. Example: 200
     * was saved, but the contact name now fails the isEmptyStrict check, so the map has no entry
     * for 200.
     */
    public String getNameFormatString() {
        int typeNameFormatType = getTempHolder().getEmailNameFormatType();
        if (typeNameFormatType == 0) {
            return getDefaultNameFormat();
        }

        Map<Integer, String> nameFormatMap = prepareNameFormatsMap();

        // This branch needs a second client lookup, because getDefaultNameFormat queries the
        // client again.
        if (StringUtil.Companion.isEmpty(nameFormatMap.get(typeNameFormatType))) {
            return getDefaultNameFormat();
        }

        return nameFormatMap.get(typeNameFormatType);
    }


    /**
     * Builds the code-to-text options from the invoice's client. Client-name greetings come first,
     * then contact greetings, then the two generic ones, which are always added. The map therefore
     * holds 2, 4 or 6 entries, depending on which names pass isEmptyStrict.
     */
    private Map<Integer, String> prepareNameFormatsMap() {

        // get client
        Client client = getCommonDAO().getMyClientDao().getClient(getInvoice().getClientId());
        // Both names keep these initial values when the client lookup returns null.
        String name = "", contact = "";
        if (client != null) {
            name = StringUtil.Companion.getNotNullValue(client.getClientName());
            contact = StringUtil.Companion.getNotNullValue(client.getContactName());
        }

        Map<Integer, String> nameFormatMap = new LinkedHashMap<>();

        if (!StringUtil.Companion.isEmptyStrict(name)) {
            nameFormatMap.put(NAME_FORMAT_TYPES.HI_WITH_CLIENT, appendNameFormat("Hi", name));
            nameFormatMap.put(NAME_FORMAT_TYPES.DEAR_WITH_CLIENT, appendNameFormat("Dear", name));
        }

        if (!StringUtil.Companion.isEmptyStrict(contact)) {
            nameFormatMap.put(NAME_FORMAT_TYPES.HI_WITH_CLIENT_CONTACT, appendNameFormat("Hi", contact));
            nameFormatMap.put(NAME_FORMAT_TYPES.DEAR_WITH_CLIENT_CONTACT, appendNameFormat("Dear", contact));
        }

        nameFormatMap.put(NAME_FORMAT_TYPES.HI_ONLY, appendNameFormat("Hi", null));
        nameFormatMap.put(NAME_FORMAT_TYPES.HELLO, appendNameFormat("Hello", null));

        return nameFormatMap;
    }


    /**
     * Joins the greeting and the name with a space and ends with a comma, so ("Hi", "Sam") gives
     * "Hi Sam,". A name that isEmpty reports as empty gives only "Hi,".
     */
    private String appendNameFormat(String greet, String name) {
        if (!StringUtil.Companion.isEmpty(name)) {
            return greet + " " + name + ",";
        } else {
            return greet + ",";
        }
    }


    /**
     * The fallback greeting always uses the client name, never the contact. It runs its own client
     * lookup.
     */
    private String getDefaultNameFormat() {
        // get client
        Client client = getCommonDAO().getMyClientDao().getClient(getInvoice().getClientId());
        String name = "";
        if (client != null) {
            if (!StringUtil.Companion.isEmpty(client.getClientName())) {
                name = StringUtil.Companion.getNotNullValue(client.getClientName());
            }
        }

        return appendNameFormat("Hi", name);
    }


    /**
     * Invoices and estimates each have their own custom-message flag and text. With the flag off,
     * the built-in body for that type is used. Any other statement type leaves msg null before it
     * passes through getNotNullValue.
     */
    public String getMessage(Invoice invoice) {
        String msg = null;
        StatementType invType = StatementUtil.getStatementType(invoice);

        switch (invType) {
            case INVOICE:
                if (getTempHolder().isEmailCustomMessageStatus()) {
                    msg = getTempHolder().getEmailMsgCustomText();
                } else {
                    msg = getInvoiceGreetings();
                }
                break;
            case ESTIMATE:
                if (getTempHolder().isEmailCustomMessageStatusEstimate()) {
                    msg = getTempHolder().getEmailMsgCustomTextEstimate();
                } else {
                    msg = getEstimateGreetings();
                }
                break;
        }

        return StringUtil.Companion.getNotNullValue(msg);
    }


    /**
     * Makes the same choice as getMessage but ignores the custom-message settings; any other
     * statement type gives an empty string.
     */
    private String getDefaultMessage(Invoice invoice) {
        String msg = "";
        StatementType invType = StatementUtil.getStatementType(invoice);

        switch (invType) {
            case INVOICE:
                msg = getInvoiceGreetings();
                break;
            case ESTIMATE:
                msg = getEstimateGreetings();
                break;
        }
        return msg;
    }


    /**
     * Turns off only the invoice custom-message flag; the separate estimate flag is not changed
     * here.
     */
    public void resetDefaultMessage() {
        getTempHolder().setEmailCustomMessageStatus(false);
        getTempPrefActions().saveTempHolder();
    }


    /**
     * The stored setting is an "off" flag, so it is inverted here; isFooterOn works the same way.
     */
    public boolean isAdditionalDetailsOn() {
        return !getTempHolder().isEmailInvDetailsOff();
    }


    /**
     * Chooses the invoice or estimate details block; any other statement type returns an empty
     * string. dataHolder is passed on, but neither builder reads it.
     */
    public String getAdditionalDetails(Invoice invoice, DataHolder dataHolder) {
        String details = "";

        StatementType invType = StatementUtil.getStatementType(invoice);
        switch (invType) {
            case INVOICE:
                details = getInvoiceAdditionalInfo(invoice, dataHolder);
                break;
            case ESTIMATE:
                details = getEstimateAdditionalInfo(invoice, dataHolder);
                break;
        }

        return details;
    }


    /**
     * Produces four lines joined by newlines, with no trailing newline, in this order: number,
     * date, amount due and due date.
     */
    private String getInvoiceAdditionalInfo(Invoice invoice, DataHolder dataHolder) {

        String invNo = "Invoice Number: " + StringUtil.Companion.getNotNullValue(invoice.getInvoiceNo());
        String date = "Invoice Date : " + FormatterUtil2.Companion.getReadableDate(invoice.getInvoiceDate());
        String balAmt = "Amount Due : " +FormatterUtil2.Companion.formatCurrency(invoice.getBalanceAmt());

        String dueDate = FormatterUtil2.Companion.getReadableDate(invoice.getDueDate());
        String out="";
        // Only the due date has a fallback. If the formatter returns an empty string, the line
        // reads "Due Date : Not Specified", while the invoice date line may simply end blank.
        if(StringUtil.Companion.isEmpty(dueDate)){
            out = "Due Date : " + "Not Specified";
        }else{
            out = "Due Date : " + dueDate;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(invNo).append("\n");
        stringBuilder.append(date).append("\n");
        stringBuilder.append(balAmt).append("\n");
        stringBuilder.append(out);

        return stringBuilder.toString();
    }


    /**
     * Produces two lines that reuse the Invoice number and date fields under estimate labels.
     */
    private String getEstimateAdditionalInfo(Invoice invoice, DataHolder dataHolder) {

        String estNo = "Estimate No: " + StringUtil.Companion.getNotNullValue(invoice.getInvoiceNo());
        String date = "Date : " + FormatterUtil2.Companion.getReadableDate(invoice.getInvoiceDate());

        return estNo + "\n" + date;
    }


    public boolean isFooterOn() {
        return !getTempHolder().isEmailFooterOff();
    }


    /**
     * True exactly when getFooterText takes its custom-text branch.
     */
    public boolean isFooterChildEditorEnabled() {
        return getTempHolder().isEmailFooterCustomTextStatus();
    }


    /**
     * Uses the custom footer text when its flag is set; otherwise builds the footer from the
     * business details in dataHolder.
     */
    public String getFooterText(DataHolder dataHolder) {
        String footer = "";
        if (getTempHolder().isEmailFooterCustomTextStatus()) {
            footer = getTempHolder().getEmailFooterCustomText();
        } else {
            footer = getDefaultFooterText(dataHolder);
        }

        return StringUtil.Companion.getNotNullValue(footer);
    }


    /**
     * "Sincerely," and the business name followed by a comma are always included. Each address
     * line and the mobile number are added only when not empty, and every line added ends with a
     * newline. Example: business "Shop", only addr1 "1 Main St" gives "Sincerely,\nShop,\n1 Main
     * St\n".
     */
    public String getDefaultFooterText(DataHolder dataHolder) {

        StringBuilder builder = new StringBuilder();
        builder.append("Sincerely,").append("\n");
        builder.append(dataHolder.getBusName()).append(",").append("\n");

        if (!StringUtil.Companion.isEmpty(dataHolder.getBusAddr1())) {
            builder.append(dataHolder.getBusAddr1()).append("\n");
        }
        if (!StringUtil.Companion.isEmpty(dataHolder.getBusAddr2())) {
            builder.append(dataHolder.getBusAddr2()).append("\n");
        }
        if (!StringUtil.Companion.isEmpty(dataHolder.getBusAddr3())) {
            builder.append(dataHolder.getBusAddr3()).append("\n");
        }

        if (!StringUtil.Companion.isEmpty(dataHolder.getMobile())) {
            builder.append(dataHolder.getMobile()).append("\n");
        }

        return builder.toString();
    }


    /**
     * Clears only the custom-footer flag and persists it, so getFooterText and
     * isFooterChildEditorEnabled switch to the default footer.
     */
    public void resetDefaultFooterText() {
        getTempHolder().setEmailFooterCustomTextStatus(false);
        getTempPrefActions().saveTempHolder();
    }


    private String buildEmailText() {


        return null;
    }


    /**
     * The estimate and invoice bodies both begin and end with two newlines; they differ only in
     * their closing sentence.
     */
    private String getEstimateGreetings() {
        return "\n\nThank you for the opportunity to provide the following service(s) to you:\n" +
                "\n" +
                "Please find the attached estimate. " +
                "\n\n";
    }

    private String getInvoiceGreetings() {
        return "\n\nThank you for the opportunity to provide the following service(s) to you:\n" +
                "\n" +
                "Please find your attached invoice. We appreciate your prompt payment." +
                "\n\n";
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

    /**
     * Optional; openNameFormatDialog skips the callback when this is null.
     */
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
