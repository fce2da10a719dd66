/*
 * Connects the sales report screen's layout to typed view references. inflate builds the view tree
 * from R.layout.activity_sales_report and passes its root to bind. bind looks up each required
 * child by id, wraps the five tool buttons in their own LayoutToolBtnBinding, and returns an
 * instance holding them all. If any lookup finds nothing, bind throws an exception naming that id,
 * so a returned binding never has an absent view.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evvitec.invoice.business.R;

/**
 * Holds one reference per required view. Every field is final and set only through the private
 * constructor, so bind is the only way an instance is made.
 */
public final class ActivitySalesReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each tool button is an included layout, so it is kept as a nested binding rather than a plain
   * View. All five buttons share this type and differ only in the id they were found under.
   */
  @NonNull
  public final LayoutToolBtnBinding btnCsv;

  @NonNull
  public final LayoutToolBtnBinding btnDownload;

  @NonNull
  public final LayoutToolBtnBinding btnEmail;

  @NonNull
  public final LayoutToolBtnBinding btnPdf;

  @NonNull
  public final LayoutToolBtnBinding btnPrint;

  @NonNull
  public final LinearLayout layoutParam;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  private ActivitySalesReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBtnBinding btnCsv, @NonNull LayoutToolBtnBinding btnDownload,
      @NonNull LayoutToolBtnBinding btnEmail, @NonNull LayoutToolBtnBinding btnPdf,
      @NonNull LayoutToolBtnBinding btnPrint, @NonNull LinearLayout layoutParam,
      @NonNull LinearLayout layoutToolbar, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerYear) {
    this.rootView = rootView;
    this.btnCsv = btnCsv;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.btnPdf = btnPdf;
    this.btnPrint = btnPrint;
    this.layoutParam = layoutParam;
    this.layoutToolbar = layoutToolbar;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivitySalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; the root is added by hand only when attachToParent is
   * true. A non-null parent still lets the inflater build matching layout params. attachToParent
   * true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivitySalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sales_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesReportBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; the return inside
    // it runs only when all views are found.
    missingId: {
      id = R.id.btnCsv;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      View btnCsv = ViewBindings.findChildViewById(rootView, id);
      if (btnCsv == null) {
        break missingId;
      }
      // Wraps the included button layout so its inner views are reached through this nested
      // binding; the other four buttons follow the same find, check and bind steps.
      LayoutToolBtnBinding binding_btnCsv = LayoutToolBtnBinding.bind(btnCsv);

      id = R.id.btnDownload;
      View btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      LayoutToolBtnBinding binding_btnDownload = LayoutToolBtnBinding.bind(btnDownload);

      id = R.id.btnEmail;
      View btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }
      LayoutToolBtnBinding binding_btnEmail = LayoutToolBtnBinding.bind(btnEmail);

      id = R.id.btnPdf;
      View btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }
      LayoutToolBtnBinding binding_btnPdf = LayoutToolBtnBinding.bind(btnPdf);

      id = R.id.btnPrint;
      View btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }
      LayoutToolBtnBinding binding_btnPrint = LayoutToolBtnBinding.bind(btnPrint);

      id = R.id.layoutParam;
      LinearLayout layoutParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutParam == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The lookup is generic, so a view with this id that is not a PDFView fails with
      // ClassCastException here rather than reaching the null check.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySalesReportBinding((RelativeLayout) rootView, binding_btnCsv,
          binding_btnDownload, binding_btnEmail, binding_btnPdf, binding_btnPrint, layoutParam,
          layoutToolbar, pdfView, progressBar, spinnerMonth, spinnerYear);
    }
    // Example: if btnCsv is found but btnDownload is not, id still equals R.id.btnDownload, and
    // getResourceName turns it into a full name such as
    // com.evvitec.invoice.business:id/btnDownload for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need a null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
