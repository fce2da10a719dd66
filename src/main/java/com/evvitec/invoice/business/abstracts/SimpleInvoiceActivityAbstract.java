/*
 * Base activity for screens tied to one invoice. onCreate reads the invoice_id extra, and
 * initializeInterfaces builds the screen by setting the layout, then running initObjects, the
 * optional toolbar, initViews and populateViews. The Invoice object itself is only held for
 * subclasses through setInvoice and getInvoice.
 */
package com.evvitec.invoice.business.abstracts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface;
import com.evvitec.invoice.business.utilities.StaticUtilities;

public abstract class SimpleInvoiceActivityAbstract extends AppCompatActivity implements SimpleActivityInterface {
    private String invoiceId;
    /**
     * Nothing in this class loads the invoice, so getInvoice returns null until a subclass calls
     * setInvoice.
     */
    private Invoice invoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the launching Intent has no invoice_id extra.
        invoiceId = getIntent().getStringExtra("invoice_id");
    }

    private void initializeMasterView(int layout, boolean toolbar) {
        setContentView(layout);
        initObjects();
        if (toolbar) StaticUtilities.setStandardToolbar(this, getActivityTitle());
        initViews();
        populateViews();
    }

    @Override
    public void initializeInterfaces(int layout, boolean toolbar) {
        initializeMasterView(layout, toolbar);
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
