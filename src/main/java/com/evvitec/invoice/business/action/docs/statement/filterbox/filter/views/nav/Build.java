/*
 * Builds the nav list of filter categories once, then keeps each entry's badge and summary in step
 * with the filter held by the view action. createNavList chooses entries by statement type.
 * Client, issued date and total amount always appear, due/delivery date only for INVOICE and PO,
 * and paid amount only for INVOICE and PURCHASE. updateList later finds each entry by NavId and
 * sets whether a filter is active, plus a short description such as "Last 30 days" or a formatted
 * amount range. createNavList has to run first, because updateList searches the list it stores on
 * NavActions.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.nav;

import com.evvitec.invoice.business.action.FormatterAction;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.enums.statement.filter.DurationType;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.models.docs.statement.filter.AmountFilter;
import com.evvitec.invoice.business.models.docs.statement.filter.DurationFilter;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;
import com.evvitec.invoice.business.utilities.DateUtil;
import com.evvitec.invoice.business.utilities.PartyUtil;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Build extends HelperChildNav {

  public Build(NavActions p) {
    super(p);
  }

  // Helper methods

  private Filter getFilter() {
    return getP().getP().getFilter();
  }

  /**
   * Returns early once a list exists, so repeated initViews calls keep the same NavItem objects
   * and their state.
   */
  public void createNavList() {
    if (getP().getNavItemList() != null) {
      return;
    }

    List<NavItem> navItemList = new ArrayList<>();
    navItemList.add(createNewItem(NavId.CLIENT, PartyUtil.Companion.getPartyDisplayName(getP().getP().getStatementType()), true));
    navItemList.add(createNewItem(NavId.ISSUED_DATE, "Issued Date", true));
    if (getP().getP().getStatementType() == StatementType.INVOICE
            || getP().getP().getStatementType() == StatementType.PO) {
      navItemList.add(createNewItem(NavId.DUE_DATE, getDueDateTitle(), true));
    }
    navItemList.add(createNewItem(NavId.TOTAL_AMT, "Total Amount", true));
    if (getP().getP().getStatementType() == StatementType.INVOICE
            || getP().getP().getStatementType() == StatementType.PURCHASE) {
      navItemList.add(createNewItem(NavId.PAID_AMT, "Paid Amount", true));
    }

    getP().setNavItemList(navItemList);
  }

  /**
   * The statement-type checks must mirror createNavList's. searchItem returns null for an entry
   * that was not added, and the setters below use its result directly.
   */
  public void updateList() {
    setClient();
    setDuration(NavId.ISSUED_DATE, getFilter().getIssuedDate());
    if (getP().getP().getStatementType() == StatementType.INVOICE
            || getP().getP().getStatementType() == StatementType.PO) {
      setDuration(NavId.DUE_DATE, getFilter().getDueDate());
    }
    setAmount(NavId.TOTAL_AMT, getFilter().getTotalAmt());
    if (getP().getP().getStatementType() == StatementType.INVOICE
            || getP().getP().getStatementType() == StatementType.PURCHASE) {
      setAmount(NavId.PAID_AMT, getFilter().getPaidAmt());
    }
  }

  private void setClient() {
    NavItem savedItem = searchItem(NavId.CLIENT);

    // A null id list and an empty one both count as no client filter. Otherwise the badge shows
    // how many clients are chosen, e.g. 3 ids give a count of 3.
    if (getFilter().getClientIds() == null || getFilter().getClientIds().size() == 0) {
      savedItem.setFilterCount(0);
      savedItem.setFilterAvail(false);
    } else {
      savedItem.setFilterCount(getFilter().getClientIds().size());
      savedItem.setFilterAvail(true);
    }
  }

  private void setDuration(NavId navId, DurationFilter durationFilter) {
    NavItem savedItem = searchItem(navId);

    // An entry with no active range gets an empty description instead of keeping an old one.
    if (isDurationExist(durationFilter)) {
      savedItem.setFilterAvail(true);
      savedItem.setDescription(getDurationDescription(durationFilter));
    } else {
      savedItem.setFilterAvail(false);
      savedItem.setDescription("");
    }
  }

  private void setAmount(NavId navId, AmountFilter amountFilter) {
    NavItem savedItem = searchItem(navId);

    if (isAmountExist(amountFilter)) {
      savedItem.setFilterAvail(true);
      savedItem.setDescription(getAmountDescription(amountFilter));
    } else {
      savedItem.setFilterAvail(false);
      savedItem.setDescription("");
    }
  }

  public NavItem createNewItem(NavId navId, String title, boolean isVisible) {
    NavItem navItem = new NavItem();
    navItem.setId(navId);
    navItem.setTitle(title);
    navItem.setVisibility(isVisible);
    return navItem;
  }

  /**
   * Linear scan by NavId; returns null when that id was not added for this statement type.
   */
  private NavItem searchItem(NavId navId) {
    for (NavItem navItem : getP().getNavItemList()) {
      if (navItem.getId() == navId) {
        return navItem;
      }
    }
    return null;
  }

  private boolean isDurationExist(DurationFilter durationFilter) {
    // A preset type counts as active by itself, but CUSTOM needs at least one non-zero bound, so
    // CUSTOM with start 0 and end 0 shows as no filter.
    if (durationFilter.getDurationType() == null) {
      return false;
    } else if (durationFilter.getDurationType() == DurationType.CUSTOM) {
      return durationFilter.getStart() != 0 || durationFilter.getEnd() != 0;
    } else {
      return true;
    }
  }

  private boolean isAmountExist(AmountFilter amountFilter) {
    // Active when either bound is non-empty by StringUtil's strict check, so a one-sided range
    // such as only a minimum still counts.
    return !StringUtil.Companion.isEmptyStrict(amountFilter.getStart())
            || !StringUtil.Companion.isEmptyStrict(amountFilter.getEnd());
  }

  private String getAmountDescription(AmountFilter amountFilter) {
    if (StringUtil.Companion.isEmptyStrict(amountFilter.getStart())
            && StringUtil.Companion.isEmptyStrict(amountFilter.getEnd())) {
      return "";
    }

    // Joins the formatted bounds with " - " only when both are present. For example, start "100"
    // and end "500" give formatCurrency("100") + " - " + formatCurrency("500"), while an end alone
    // gives just its formatted value.
    StringBuilder sb = new StringBuilder();
    if (!StringUtil.Companion.isEmptyStrict(amountFilter.getStart()))
      sb.append(FormatterAction.Companion.formatCurrency(amountFilter.getStart()));
    if (!StringUtil.Companion.isEmptyStrict(amountFilter.getEnd())) {
      if (!StringUtil.Companion.isEmpty(sb.toString())) sb.append(" - ");
      sb.append(FormatterAction.Companion.formatCurrency(amountFilter.getEnd()));
    }

    return sb.toString();
  }

  /**
   * Preset types map to fixed labels; CUSTOM builds its text from the stored dates.
   */
  private String getDurationDescription(DurationFilter durationFilter) {
    if (durationFilter.getDurationType() == null) {
      return "";
    }

    switch (durationFilter.getDurationType()) {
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
        return getCustomDurationDescription(durationFilter);
      default:
        return "";
    }
  }

  private String getCustomDurationDescription(DurationFilter durationFilter) {
    StringBuilder sb = new StringBuilder();
    // Only positive bounds are printed, each through DateUtil.getReadableDate; with only an end
    // set, no separator is added.
    if (durationFilter.getStart() > 0) sb.append(DateUtil.getReadableDate(durationFilter.getStart()));
    if (durationFilter.getEnd() > 0) {
      if (!StringUtil.Companion.isEmpty(sb.toString())) sb.append(" - ");
      sb.append(DateUtil.getReadableDate(durationFilter.getEnd()));
    }
    return sb.toString();
  }

  /**
   * createNavList calls this only for INVOICE and PO, so the empty default title is not used
   * there.
   */
  private String getDueDateTitle() {
    switch (getP().getP().getStatementType()) {
      case INVOICE:
        return "Due Date";
      case PO:
        return "Delivery Date";
      default:
        return "";
    }
  }
}
