/*
 * Lets the user preview and edit the email body for a statement before sending it. onCreate loads
 * the current user and the child statement parameter, then sets up the layout. initObjects creates
 * the action helpers and the temp-settings holder, and populateViews relies on both initObjects
 * and initViews. The screen switches between a read-only layout holding the composed text and an
 * editor layout with the message, details and footer controls. Continue writes the editor state to
 * the temp holder and returns to read mode. Send rebuilds the same text from the current widgets
 * and hands it to the email actions.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate;
import com.evvitec.invoice.business.actions.EmailPreviewActions;
import com.evvitec.invoice.business.actions.account.user.UserUtil;
import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions;
import com.evvitec.invoice.business.actions.docs.settings.model.TempHolder;
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil;
import com.evvitec.invoice.business.actions.docs.statement.share.StatementShareActions;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.interfaces.listeners.MyDialogChooser;
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.Map;

/**
 * The widgets, not a model object, hold the email's state: buildOutPutText and storeTempSettings
 * both read the live views, so any change to how a section is shown must keep the views current.
 */
public class ChildEmailPreviewActivity extends InvoiceChildTemplate {

    // param
    private ChildStmtParam param;

    // object
    private User user;
    /**
     * Taken from a shared instance; storeTempSettings changes the holder obtained from it and then
     * calls saveTempHolder on it.
     */
    private TempPrefActions tempPrefActions;
    private TempHolder tempHolder;
    private StatementShareActions statementShareActions;

    /**
     * Built with the statement, and supplies the initial values, the default footer and the
     * name-format dialog.
     */
    private EmailPreviewActions emailPreviewActions;
    private DataHolderActions dataHolderActions;

    // layouts
    private LinearLayout readLayout;
    /**
     * Exactly one of readLayout and editorLayout is visible at a time; showEditor is the only
     * place that toggles them.
     */
    private LinearLayout editorLayout;

    // views
    private TextView txtRead;
    private TextView txtNameFormat;
    private CheckBox checkBcc;
    private CheckBox checkAttachment;
    private EditText editMessage;
    private SwitchCompat switchInvDetails;
    private LinearLayout layoutInvDetails;
    private TextView txtAdditionalDetails;
    private SwitchCompat switchFooter;
    private LinearLayout layoutFooterContent;
    private ImageButton btnEditFooter;
    private ImageButton btnMoreFooter;
    /**
     * Read-only copy of editFooter, refreshed only when showFooterChildEditor(false) runs.
     */
    private TextView txtFooter;
    private EditText editFooter;

    /**
     * layoutBtnsAction, which holds Edit All and Send, shows in read mode; layoutContinue shows in
     * editor mode.
     */
    private LinearLayout layoutBtnsAction;
    private LinearLayout layoutContinue;
    private Button btnEditAll;
    private Button btnContinue;
    private Button btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get user
        user = UserUtil.Companion.getCurrentUserThrowable(this);
        // get child stmt param
        param = StatementChildParamUtil.Companion.getChildStmtParam(this, user);
        // init
        setFlagMenuBtnSave(false);
        initializeInterfaces(R.layout.activity_email_preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getActivityTitle() {
        return "Email Preview";
    }

    @Override
    public void refreshViews() {

    }

    @Override
    public void initObjects() {
        // statement share actions
        statementShareActions = new StatementShareActions(this, user);
        // actions
        emailPreviewActions = new EmailPreviewActions(this, user, param.getStmt());
        // temp prefs actions
        tempPrefActions = TempPrefActions.getInstance();
        // Fetched once; getTempHolder returns this field, so setTempHolder changes where
        // storeTempSettings writes.
        tempHolder = tempPrefActions.getTempHolder();

        dataHolderActions = new DataHolderActions(this, user);
    }

    @Override
    public void initViews() {

        // layouts
        readLayout = findViewById(R.id.readLayout);
        editorLayout = findViewById(R.id.editorLayout);

        // views
        txtRead = findViewById(R.id.txtRead);

        txtNameFormat = findViewById(R.id.txtNameFormat);
        txtNameFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setup name format chooser dialog
                emailPreviewActions.setMyDialogChooser(new MyDialogChooser() {
                    @Override
                    public void onChange(int position, String string) {
                        txtNameFormat.setText(string);
                    }
                });
                // open name format chooser dialog
                emailPreviewActions.openNameFormatDialog();
            }
        });
        checkBcc = findViewById(R.id.checkBcc);
        checkAttachment = findViewById(R.id.checkAttachment);
        editMessage = findViewById(R.id.editMessage);
        switchInvDetails = findViewById(R.id.switchInvDetails);
        // The switch listeners only show or hide their sections; the read text is rebuilt only
        // when showEditor(false) runs.
        switchInvDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showHideAdditionalDetails();
            }
        });
        layoutInvDetails = findViewById(R.id.layoutInvDetails);
        txtAdditionalDetails = findViewById(R.id.txtAdditionalDetails);
        switchFooter = findViewById(R.id.switchFooter);
        switchFooter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showHideFooterDetails();
            }
        });
        layoutFooterContent = findViewById(R.id.layoutFooterContent);
        btnEditFooter = findViewById(R.id.btnEditFooter);
        btnEditFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once in edit mode, the footer returns to the text view only through the popup's
                // reset item or refreshEditorChildren.
                showFooterChildEditor(true);
            }
        });
        btnMoreFooter = findViewById(R.id.btnMoreFooter);
        btnMoreFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFooterMore(v);
            }
        });
        txtFooter = findViewById(R.id.txtFooter);
        editFooter = findViewById(R.id.editFooter);

        layoutBtnsAction = findViewById(R.id.layoutBtnsAction);
        layoutContinue = findViewById(R.id.layoutContinue);
        btnEditAll = findViewById(R.id.btnEditAll);
        btnEditAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditor(true);
            }
        });
        btnContinue = findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings are stored before leaving the editor, and showEditor(false) then
                // rebuilds the read text from the same widget values.
                storeTempSettings();
                showEditor(false);
            }
        });

        btnSend = findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data holder is fetched again on each click, so the details in the sent body
                // match the current stored data.
                DataHolder dataHolder = dataHolderActions.getDataHolderSafe();
                shareEmail(dataHolder);
            }
        });
    }

    @Override
    public void populateViews() {

        // One fetch serves both the additional details and the footer text below.
        DataHolder dataHolder = dataHolderActions.getDataHolderSafe();

        // name format
        this.txtNameFormat.setText(emailPreviewActions.getNameFormatString());
        // msg
        this.editMessage.setText(emailPreviewActions.getMessage(param.getStmt()));
        // additional details switch
        this.switchInvDetails.setChecked(emailPreviewActions.isAdditionalDetailsOn());
        // details
        txtAdditionalDetails.setText(emailPreviewActions.getAdditionalDetails(param.getStmt(), dataHolder));
        // footer switch
        this.switchFooter.setChecked(emailPreviewActions.isFooterOn());
        // footer text
        this.editFooter.setText(emailPreviewActions.getFooterText(dataHolder));

        // layouts
        showEditor(false);
        // views
        refreshEditorChildren();

    }

    @Override
    public boolean saveItems() {
        return true;
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> items) {

    }

    @Override
    public void setRecentItems(Map<Integer, String> items) {

    }

    /**
     * Switches the button bar: true shows Continue for editor mode, false shows the Edit All and
     * Send buttons.
     */
    private void showContinueLayout(boolean show) {
        if(show) {
            layoutContinue.setVisibility(View.VISIBLE);
            layoutBtnsAction.setVisibility(View.GONE);
        }
        else {
            layoutContinue.setVisibility(View.GONE);
            layoutBtnsAction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only leaving the editor rebuilds the read text; entering it leaves txtRead as it was.
     */
    private void showEditor(boolean show) {
        if(show) {
            editorLayout.setVisibility(View.VISIBLE);
            readLayout.setVisibility(View.GONE);
            showContinueLayout(true);
        }
        else {
            editorLayout.setVisibility(View.GONE);
            readLayout.setVisibility(View.VISIBLE);
            showContinueLayout(false);
            buildReaderView();
        }
    }

    private void refreshEditorChildren() {
        showHideAdditionalDetails();
        showHideFooterDetails();
        // The initial footer mode comes from the actions; when it is disabled, the loaded footer
        // text is copied into the text view.
        if(emailPreviewActions.isFooterChildEditorEnabled()) {
            showFooterChildEditor(true);
        }
        else {
            showFooterChildEditor(false);
        }
    }

    private void showHideAdditionalDetails() {
        if(switchInvDetails.isChecked()) {
            layoutInvDetails.setVisibility(View.VISIBLE);
        }
        else {
            layoutInvDetails.setVisibility(View.GONE);
        }
    }

    private void showHideFooterDetails() {
        if(switchFooter.isChecked()) {
            layoutFooterContent.setVisibility(View.VISIBLE);
        }
        else {
            layoutFooterContent.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the editor copies its current text into txtFooter, so the label shows the latest edit
     * or reset; editFooter stays the source of the footer text.
     */
    private void showFooterChildEditor(boolean show) {
        if(show) {
            editFooter.setVisibility(View.VISIBLE);
            txtFooter.setVisibility(View.GONE);
            btnEditFooter.setVisibility(View.GONE);
        }
        else {
            editFooter.setVisibility(View.GONE);
            txtFooter.setVisibility(View.VISIBLE);
            txtFooter.setText(editFooter.getText().toString());
            btnEditFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Popup for the footer section; reset fills editFooter with the default text and returns to
     * the text view. Every item click returns true, so the menu counts any item as handled.
     */
    public void showFooterMore(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.inflate(R.menu.menu_popup_email_preview_footer_more);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if(id == R.id.menu_reset) {
                    editFooter.setText(emailPreviewActions.getDefaultFooterText(dataHolderActions.getDataHolderSafe()));
                    showFooterChildEditor(false);
                }
                return true;
            }
        });
        menu.show();
    }

    private void buildReaderView() {
        DataHolder dataHolder = dataHolderActions.getDataHolderSafe();
        txtRead.setText(buildOutPutText(dataHolder));
    }

    /**
     * Joins the sections, each preceded by a blank line: name format, then the message if not
     * empty, the details if switched on, and the footer if switched on. Example: name "Hello",
     * empty message, details "Total 10", footer off gives "Hello\n\nTotal 10". Details are
     * computed again rather than read from txtAdditionalDetails, and the footer comes from
     * editFooter in either footer mode.
     */
    private String buildOutPutText(DataHolder dataParam) {

        StringBuilder toSend = new StringBuilder();
        // add title/name format
        toSend.append(txtNameFormat.getText().toString());
        // add custom msg
        if(!StringUtil.Companion.isEmpty(editMessage.getText().toString())) {
            toSend.append("\n\n");
            toSend.append(editMessage.getText().toString());
        }
        // add additional details
        if(switchInvDetails.isChecked()) {
            toSend.append("\n\n");
            toSend.append(emailPreviewActions.getAdditionalDetails(param.getStmt(), dataParam));
        }

        // add footer
        if(switchFooter.isChecked()) {
            toSend.append("\n\n");
            toSend.append(editFooter.getText().toString());
        }

        return toSend.toString();
    }

    public void storeTempSettings() {

        // The message and its on status are stored only for INVOICE or ESTIMATE statements, each
        // in its own fields; other types keep no message.
        StatementType statementType = StatementUtil.getStatementType(param.getStmt());

        // store msg
        if(statementType == StatementType.INVOICE) {
            getTempHolder().setEmailCustomMessageStatus(true);
            getTempHolder().setEmailMsgCustomText(editMessage.getText().toString());

        }
        if(statementType == StatementType.ESTIMATE) {
            getTempHolder().setEmailCustomMessageStatusEstimate(true);
            getTempHolder().setEmailMsgCustomTextEstimate(editMessage.getText().toString());
        }

        // additional details
        boolean invDetailsOff = !switchInvDetails.isChecked();
        getTempHolder().setEmailInvDetailsOff(invDetailsOff);

        // footer
        boolean footerOff = !switchFooter.isChecked();
        getTempHolder().setEmailFooterOff(footerOff);

        // custom footer text is kept only while the footer editor is shown
        boolean footerCustomTextOn = false;
        if(editFooter.getVisibility() == View.VISIBLE) footerCustomTextOn = true;
        getTempHolder().setEmailFooterCustomTextStatus(footerCustomTextOn);
        String footerCustomText = "";
        if(footerCustomTextOn) {
            footerCustomText = editFooter.getText().toString();
        }
        getTempHolder().setEmailFooterCustomText(footerCustomText);

        // store temp prefs
        getTempPrefActions().saveTempHolder();
    }

    /**
     * Uses the same composer as the read view, so the sent body matches the preview when the
     * widgets are unchanged; the BCC and attachment choices are passed as they stand.
     */
    private void shareEmail(DataHolder dataParam) {

        String body = buildOutPutText(dataParam);

        statementShareActions.getEmailActions().sendEditedEmail(
                getSupportFragmentManager(),
                param.getStmt(),
                body,
                checkBcc.isChecked(),
                checkAttachment.isChecked());
    }


    /**
     * Accessors for the helpers; storeTempSettings uses the getters, so objects set here take
     * effect on the next store.
     */
    public EmailPreviewActions getEmailPreviewActions() {
        return emailPreviewActions;
    }

    public void setEmailPreviewActions(EmailPreviewActions emailPreviewActions) {
        this.emailPreviewActions = emailPreviewActions;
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
