/*
 * Bundles what one workspace view of a statement needs: the title card, header and footer category
 * boxes, computed results, formatted amounts, the statement type and its display name, and the
 * invoice entity with its items. A caller assembles it part by part. The getters return the same
 * references that were set, so changing a returned list or entity changes what every holder of
 * this object sees.
 */
package com.evvitec.invoice.business.models.docs.statement.editor.workspace;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult;

import java.util.List;

public class WorkspaceData {

    private TitleCard card;
    /**
     * Both lists are stored as given, with no copy and no null-to-empty conversion, so a caller
     * that never sets them gets null.
     */
    private List<CatBox> headerCats,footerCats;
    private InvoiceResult result;
    /**
     * stmtType and stmtTypeName are set independently and nothing keeps the name in step with the
     * type.
     */
    private StatementType stmtType;
    private FormattedAmounts formattedAmounts;
    private String stmtTypeName;

    /**
     * The raw entity and items sit beside the derived card, result and amounts, and nothing
     * recomputes those when the invoice or items change.
     */
    private Invoice invoice;
    private List<InvoiceItem> itemList;

    public TitleCard getCard() {
        return card;
    }

    public void setCard(TitleCard card) {
        this.card = card;
    }

    public List<CatBox> getHeaderCats() {
        return headerCats;
    }

    public void setHeaderCats(List<CatBox> headerCats) {
        this.headerCats = headerCats;
    }

    public List<CatBox> getFooterCats() {
        return footerCats;
    }

    public void setFooterCats(List<CatBox> footerCats) {
        this.footerCats = footerCats;
    }

    public InvoiceResult getResult() {
        return result;
    }

    public void setResult(InvoiceResult result) {
        this.result = result;
    }

    public StatementType getStmtType() {
        return stmtType;
    }

    public void setStmtType(StatementType stmtType) {
        this.stmtType = stmtType;
    }

    public FormattedAmounts getFormattedAmounts() {
        return formattedAmounts;
    }

    public void setFormattedAmounts(FormattedAmounts formattedAmounts) {
        this.formattedAmounts = formattedAmounts;
    }

    public String getStmtTypeName() {
        return stmtTypeName;
    }

    public void setStmtTypeName(String stmtTypeName) {
        this.stmtTypeName = stmtTypeName;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public List<InvoiceItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<InvoiceItem> itemList) {
        this.itemList = itemList;
    }
}
