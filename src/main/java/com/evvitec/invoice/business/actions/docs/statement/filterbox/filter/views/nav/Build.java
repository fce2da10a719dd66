/*
 * Builds and refreshes the side navigation entries of the statement filter box. createNavList
 * makes the NavItem list once, choosing entries by statement type, and stores it back with
 * setNavItemList. updateList then looks up each entry by NavId and writes its filter count,
 * availability flag and summary text from the current Filter. searchItem walks the stored list
 * directly, so createNavList has to run before updateList. Both methods test the same
 * statement-type conditions, so an entry is updated only when it was created.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.nav;

import com.evvitec.invoice.business.actions.FormatterUtil2;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.enums.statement.filter.DurationType;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.models.docs.statement.filter.AmountFilter;
import com.evvitec.invoice.business.models.docs.statement.filter.DurationFilter;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;
import com.evvitec.invoice.business.utilities.PartyUtil;
import com.evvitec.invoice.business.utilities.lib.DateUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Build extends HelperChildNav {
    public Build(NavActions p) {
        super(p);
    }

    /**
     * Fetched on each call rather than cached, so every update reads whatever Filter is current at
     * that moment.
     */
    private Filter getFilter(){
        return getP().getP().getFilter();
    }

    /**
     * The early return keeps the first list on repeated calls, so the same NavItem objects, and
     * whatever updateList wrote into them, are kept.
     */
    public void createNavList() {
        if (getP().getNavItemList() != null) {
            return;
        }
        // The order of adds is the display order. INVOICE gets all five entries, PO gets four with
        // no paid amount, PURCHASE gets four with no due date, and any other type gets three.
        List<NavItem> navItemList = new ArrayList<>();
        // The client entry's title comes from PartyUtil for the statement type, rather than from a
        // fixed label.
        navItemList.add(createNewItem(NavId.CLIENT, PartyUtil.Companion.getPartyDisplayName(getP().getP().getStatementType()), true));
        navItemList.add(createNewItem(NavId.ISSUED_DATE, "Issued Date", true));
        // A due-date entry exists only for INVOICE and PO, and getDueDateTitle gives each of them
        // its own label.
        if (getP().getP().getStatementType() == StatementType.INVOICE || getP().getP().getStatementType() == StatementType.PO) {
            navItemList.add(createNewItem(NavId.DUE_DATE, getDueDateTitle(), true));
        }

        navItemList.add(createNewItem(NavId.TOTAL_AMT, "Total Amount", true));

        if (getP().getP().getStatementType() == StatementType.INVOICE || getP().getP().getStatementType() == StatementType.PURCHASE) {
            navItemList.add(createNewItem(NavId.PAID_AMT, "Paid Amount", true));
        }
        getP().setNavItemList(navItemList);

    }

    /**
     * Keep these type checks identical to createNavList: searchItem returns null for an id that
     * was never added to the list.
     */
    public void updateList() {
        setClient();
        setDuration(NavId.ISSUED_DATE, getFilter().getIssuedDate());
        if (getP().getP().getStatementType() == StatementType.INVOICE || getP().getP().getStatementType() == StatementType.PO) {
            setDuration(NavId.DUE_DATE, getFilter().getDueDate());
        }

        setAmount(NavId.TOTAL_AMT, getFilter().getTotalAmt());

        if (getP().getP().getStatementType() == StatementType.INVOICE || getP().getP().getStatementType() == StatementType.PURCHASE) {
            setAmount(NavId.PAID_AMT, getFilter().getPaidAmt());
        }
    }

    private void setClient() {
        NavItem navItem = searchItem(NavId.CLIENT);

        // A null or empty id list both mean no client filter. For example, three selected client
        // ids give a count of 3 and mark the entry available.
        if(getFilter().getClientIds() == null || getFilter().getClientIds().size() == 0){
            navItem.setFilterCount(0);
            navItem.setFilterAvail(false);
            return;
        }
        navItem.setFilterCount(getFilter().getClientIds().size());
        navItem.setFilterAvail(true);

    }

    /**
     * The description is cleared to an empty string when no range is set, so text from an earlier
     * filter does not linger on the entry.
     */
    private void setDuration(NavId id, DurationFilter durationF) {
        NavItem navItem = searchItem(id);
        if (isDurationExist(durationF)) {
            navItem.setFilterAvail(true);
            navItem.setDescription(getDurationDescription(durationF));

        } else {
            navItem.setFilterAvail(false);
            navItem.setDescription("");
        }
    }

    private void setAmount(NavId id, AmountFilter amountFilter) {
        NavItem navItem = searchItem(id);
        if (isAmountExist(amountFilter)) {
            navItem.setFilterAvail(true);
            navItem.setDescription(getAmountDescription(amountFilter));
        } else {
            navItem.setDescription("");
            navItem.setFilterAvail(false);
        }
    }

    /**
     * Only the id, title and visibility are set here; the count, availability flag and description
     * are left for updateList to fill in.
     */
    public NavItem createNewItem(NavId id, String title, boolean visibility) {
        NavItem navItem = new NavItem();
        navItem.setId(id);
        navItem.setTitle(title);
        navItem.setVisibility(visibility);
        return navItem;
    }

    /**
     * A linear scan that compares enum identity and returns the first match, or null when the id
     * is absent.
     */
    private NavItem searchItem(NavId id) {
        for (NavItem navItem : getP().getNavItemList()) {
            if (navItem.getId() == id) {
                return navItem;
            }
        }
        return null;
    }

    /**
     * Every non-null preset type counts as an active filter. CUSTOM counts only when start or end
     * is non-zero; for example, start 0 and end 0 gives false.
     */
    private boolean isDurationExist(DurationFilter durationFilter) {
        if (durationFilter.getDurationType() == null) {
            return false;
        }
        if (durationFilter.getDurationType() == DurationType.CUSTOM) {
            if (durationFilter.getStart() != 0 || durationFilter.getEnd() != 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The amount filter is active when either bound is non-empty according to isEmptyStrict.
     */
    private boolean isAmountExist(AmountFilter amountFilter) {
        if (!StringUtil.Companion.isEmptyStrict(amountFilter.getStart()) || !StringUtil.Companion.isEmptyStrict(amountFilter.getEnd())) {
            return true;
        }
        return false;
    }

    /**
     * Each present bound goes through formatCurrency. A start alone gives just that value, an end
     * alone gives just that value, and both give "start - end".
     */
    private String getAmountDescription(AmountFilter amount) {
        if (StringUtil.Companion.isEmptyStrict(amount.getStart()) && StringUtil.Companion.isEmptyStrict(amount.getEnd())) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!StringUtil.Companion.isEmptyStrict(amount.getStart())) {
            sb.append(FormatterUtil2.Companion.formatCurrency(amount.getStart()));
        }

        if (!StringUtil.Companion.isEmptyStrict(amount.getEnd())) {
            // The separator is added only when a start value was already appended, so an end alone
            // has no leading dash.
            if (!StringUtil.Companion.isEmpty(sb.toString())) {
                sb.append(" - ");
            }
            sb.append(FormatterUtil2.Companion.formatCurrency(amount.getEnd()));
        }
        return sb.toString();
    }

    /**
     * Preset types map to fixed labels, while CUSTOM builds its label from the stored start and
     * end times.
     */
    private String getDurationDescription(DurationFilter durationF) {
        if (durationF.getDurationType() == null) {
            return "";
        }

        switch (durationF.getDurationType()) {
            case TODAY:
                return "Today";
            case YESTERDAY:
                return "Yesterday";
            case LAST_7_DAYS:
                return "Last 7 days";
            case LAST_30_DAYS:
                return "Last 30 days";
            case THIS_MONTH:
                return "This Month";
            case PREVIOUS_MONTH:
                return "Previous Month";
            case CUSTOM:
                return getCustomDurationDescription(durationF);
            default:
                return "";
        }

    }

    /**
     * Only positive times are shown, each through DateUtil.getReadableDate. With both set the text
     * is "start - end"; with only the end set, it is the end date alone.
     */
    private String getCustomDurationDescription(DurationFilter durationF) {
        StringBuilder sb = new StringBuilder();
        if (durationF.getStart() > 0) {
            sb.append(DateUtil.getReadableDate(durationF.getStart()));
        }

        if (durationF.getEnd() > 0) {
            if (!StringUtil.Companion.isEmpty(sb.toString())) {
                sb.append(" - ");
            }
            sb.append(DateUtil.getReadableDate(durationF.getEnd()));
        }
        return sb.toString();


    }

    /**
     * This is called only for INVOICE and PO; every other type falls through to an empty title.
     */
    private String getDueDateTitle() {
        switch (getP().getP().getStatementType()) {
            case INVOICE:
                return "Due Date";
            case PO:
                return "Delivery Date";
        }
        return "";
    }
}
