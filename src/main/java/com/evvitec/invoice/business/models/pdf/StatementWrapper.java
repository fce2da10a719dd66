/*
 * Groups the inputs for printing one statement: the invoice, its client, a data holder, the label
 * texts and the statement type. Each part is set separately and returned by reference, so any part
 * the caller did not supply reads back as null.
 */
package com.evvitec.invoice.business.models.pdf;

import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels;

public class StatementWrapper {

    private Invoice invoice;
    private Client client;
    private DataHolder dataHolder;
    private PrintLabels printLabels;
    /**
     * Labels and type are set independently, and nothing here checks that the labels were built
     * for this statement type.
     */
    private StatementType statementType;

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public PrintLabels getPrintLabels() {
        return printLabels;
    }

    public void setPrintLabels(PrintLabels printLabels) {
        this.printLabels = printLabels;
    }

    public StatementType getStatementType() {
        return statementType;
    }

    public void setStatementType(StatementType statementType) {
        this.statementType = statementType;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }

    public void setDataHolder(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
