/*
 * Inflates or wraps the fragment_home_reports layout and returns its required views as typed
 * fields, so callers don't have to look up ids again and again. Both inflate overloads end in
 * bind, and bind can also be called on a view inflated elsewhere. It looks up every id under the
 * root, wraps each included section in its own binding, and only then calls the private
 * constructor. A single absent id aborts the whole bind with an exception naming that id, and the
 * root must be a RelativeLayout.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentHomeReportsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so getRoot is the only way to reach it; it is the same
   * view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * One of eight fields sharing the LayoutReportTinyBxBinding type; each wraps a different
   * included view, so the same child field names on each point at separate views.
   */
  @NonNull
  public final LayoutReportTinyBxBinding custSales;

  @NonNull
  public final LayoutReportTinyBxBinding custStmt;

  @NonNull
  public final LayoutReportTinyBxBinding custTransactions;

  @NonNull
  public final LayoutReportTinyBxBinding itemSales;

  /**
   * Built from the view found under R.id.layout_filter, the only id in this layout whose spelling
   * differs from its field name.
   */
  @NonNull
  public final LayoutFilterSortBarBinding layoutFilter;

  /**
   * Held as a plain RecyclerView reference, like listInv below; nothing in this class sets an
   * adapter, so the code that holds the binding must attach one.
   */
  @NonNull
  public final RecyclerView listEst;

  @NonNull
  public final RecyclerView listInv;

  @NonNull
  public final LayoutReportTinyBxBinding salesDaily;

  @NonNull
  public final LayoutReportTinyBxBinding salesMonthly;

  @NonNull
  public final LayoutReportTinyBxBinding salesWeekly;

  @NonNull
  public final LayoutReportTinyBxBinding salesYearly;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all of
   * its null checks.
   */
  private FragmentHomeReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appbar, @NonNull LayoutReportTinyBxBinding custSales,
      @NonNull LayoutReportTinyBxBinding custStmt,
      @NonNull LayoutReportTinyBxBinding custTransactions,
      @NonNull LayoutReportTinyBxBinding itemSales, @NonNull LayoutFilterSortBarBinding layoutFilter,
      @NonNull RecyclerView listEst, @NonNull RecyclerView listInv,
      @NonNull LayoutReportTinyBxBinding salesDaily,
      @NonNull LayoutReportTinyBxBinding salesMonthly,
      @NonNull LayoutReportTinyBxBinding salesWeekly,
      @NonNull LayoutReportTinyBxBinding salesYearly) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.custSales = custSales;
    this.custStmt = custStmt;
    this.custTransactions = custTransactions;
    this.itemSales = itemSales;
    this.layoutFilter = layoutFilter;
    this.listEst = listEst;
    this.listInv = listInv;
    this.salesDaily = salesDaily;
    this.salesMonthly = salesMonthly;
    this.salesWeekly = salesWeekly;
    this.salesYearly = salesYearly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false so that inflate returns the layout root itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_home_reports, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, appbar first and salesYearly last, and stops at the first one that
   * is absent. For example, if appbar and custSales are found but custStmt is not, the binding
   * already built for custSales is dropped, id stays at R.id.custStmt, and the exception names
   * that id.
   */
  @NonNull
  public static FragmentHomeReportsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.custSales;
      View custSales = ViewBindings.findChildViewById(rootView, id);
      if (custSales == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so the nested bind never receives
      // null.
      LayoutReportTinyBxBinding binding_custSales = LayoutReportTinyBxBinding.bind(custSales);

      id = R.id.custStmt;
      View custStmt = ViewBindings.findChildViewById(rootView, id);
      if (custStmt == null) {
        break missingId;
      }
      LayoutReportTinyBxBinding binding_custStmt = LayoutReportTinyBxBinding.bind(custStmt);

      id = R.id.custTransactions;
      View custTransactions = ViewBindings.findChildViewById(rootView, id);
      if (custTransactions == null) {
        break missingId;
      }
      LayoutReportTinyBxBinding binding_custTransactions = LayoutReportTinyBxBinding.bind(custTransactions);

      id = R.id.itemSales;
      View itemSales = ViewBindings.findChildViewById(rootView, id);
      if (itemSales == null) {
        break missingId;
      }
      LayoutReportTinyBxBinding binding_itemSales = LayoutReportTinyBxBinding.bind(itemSales);

      id = R.id.layout_filter;
      View layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }
      LayoutFilterSortBarBinding binding_layoutFilter = LayoutFilterSortBarBinding.bind(layoutFilter);

      id = R.id.listEst;
      RecyclerView listEst = ViewBindings.findChildViewById(rootView, id);
      if (listEst == null) {
        break missingId;
      }

      id = R.id.listInv;
      RecyclerView listInv = ViewBindings.findChildViewById(rootView, id);
      if (listInv == null) {
        break missingId;
      }

      id = R.id.salesDaily;
      View salesDaily = ViewBindings.findChildViewById(rootView, id);
      if (salesDaily == null) {
        break missingId;
      }
      LayoutReportTinyBxBinding binding_salesDaily = LayoutReportTinyBxBinding.bind(salesDaily);

      id = R.id.salesMonthly;
      View salesMonthly = ViewBindings.findChildViewById(rootView, id);
      if (salesMonthly == null) {
        break missingId;
      }
      LayoutReportTinyBxBinding binding_salesMonthly = LayoutReportTinyBxBinding.bind(salesMonthly);

      id = R.id.salesWeekly;
      View salesWeekly = ViewBindings.findChildViewById(rootView, id);
      if (salesWeekly == null) {
        break missingId;
      }
      LayoutReportTinyBxBinding binding_salesWeekly = LayoutReportTinyBxBinding.bind(salesWeekly);

      id = R.id.salesYearly;
      View salesYearly = ViewBindings.findChildViewById(rootView, id);
      if (salesYearly == null) {
        break missingId;
      }
      LayoutReportTinyBxBinding binding_salesYearly = LayoutReportTinyBxBinding.bind(salesYearly);

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even when every child id was found.
      return new FragmentHomeReportsBinding((RelativeLayout) rootView, appbar, binding_custSales,
          binding_custStmt, binding_custTransactions, binding_itemSales, binding_layoutFilter,
          listEst, listInv, binding_salesDaily, binding_salesMonthly, binding_salesWeekly,
          binding_salesYearly);
    }
    // getResourceName gives a name of the form package:id/custStmt, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
