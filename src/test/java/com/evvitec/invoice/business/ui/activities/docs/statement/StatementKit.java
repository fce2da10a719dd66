package com.evvitec.invoice.business.ui.activities.docs.statement;

import static com.evvitec.invoice.business.TestScreens.idle;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import org.robolectric.Robolectric;

/** Shared steps of the statement tests: a stored statement, its editor and the editor's share sheet. */
final class StatementKit {

    private StatementKit() {}

    /** A new statement of the type with one line (3 desks at 50), saved as the editor saves it. */
    static Invoice stored(StatementActions actions, StatementType type) {
        Invoice invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), type);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        item.setQuantity("3");
        item.setUnitCost("50");
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        return actions.getSave().saveRegularInvoice(invoice);
    }

    /** The statement editor (WorkspaceActivity) opened on the stored statement with the id. */
    static WorkspaceActivity open(String id) {
        Intent edit = new Intent(MyApp.getContext(), WorkspaceActivity.class).putExtra("invoice_id", id);
        WorkspaceActivity ws = Robolectric.buildActivity(WorkspaceActivity.class, edit).setup().get();
        idle(400);
        return ws;
    }

    /** Opens the share sheet from the active Preview tab and taps a row. */
    static void shareRow(WorkspaceActivity ws, int rowId) {
        ws.findViewById(R.id.tabPreview).findViewById(R.id.btnActive).performClick();
        idle(300);
        DialogFragment sheet = (DialogFragment) ws.getSupportFragmentManager().findFragmentByTag("workspace_share");
        sheet.requireView().findViewById(rowId).performClick();
        idle(300);
    }
}
