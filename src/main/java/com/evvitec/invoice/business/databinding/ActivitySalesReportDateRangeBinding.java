/*
 * Connects the date-range sales report layout to typed view references. inflate builds
 * R.layout.activity_sales_report_date_range and hands the root to bind. bind finds each required
 * view by id in a fixed order and wraps the five tool buttons and the date form in their own
 * nested bindings. The first id that resolves to nothing ends bind with an exception naming it, so
 * every field of a returned instance is set.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evvitec.invoice.business.R;

/**
 * Immutable holder for the screen's required views. The private constructor is reached only from
 * bind, which checks every reference first.
 */
public final class ActivitySalesReportDateRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The tool buttons are included layouts, each kept as a LayoutToolBtnBinding so their inner
   * views are reachable without further lookups.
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

  /**
   * Unlike the five buttons, the date form is an include of a different layout, so it gets its own
   * LayoutDatesFormBinding type.
   */
  @NonNull
  public final LayoutDatesFormBinding dateForm;

  @NonNull
  public final LinearLayout layoutParam;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtDuration;

  private ActivitySalesReportDateRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBtnBinding btnCsv, @NonNull LayoutToolBtnBinding btnDownload,
      @NonNull LayoutToolBtnBinding btnEmail, @NonNull LayoutToolBtnBinding btnPdf,
      @NonNull LayoutToolBtnBinding btnPrint, @NonNull LayoutDatesFormBinding dateForm,
      @NonNull LinearLayout layoutParam, @NonNull LinearLayout layoutToolbar,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar, @NonNull TextView txtClientName,
      @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.btnCsv = btnCsv;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.btnPdf = btnPdf;
    this.btnPrint = btnPrint;
    this.dateForm = dateForm;
    this.layoutParam = layoutParam;
    this.layoutToolbar = layoutToolbar;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.txtClientName = txtClientName;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching; the caller must add
   * getRoot() to a container or set it as content.
   */
  @NonNull
  public static ActivitySalesReportDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added by hand only if attachToParent is true,
   * which requires a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySalesReportDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sales_report_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesReportDateRangeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.btnCsv;
      // Only descendants of rootView are searched; a null result means no view in the tree carries
      // this id.
      View btnCsv = ViewBindings.findChildViewById(rootView, id);
      if (btnCsv == null) {
        break missingId;
      }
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

      id = R.id.dateForm;
      View dateForm = ViewBindings.findChildViewById(rootView, id);
      if (dateForm == null) {
        break missingId;
      }
      // Nested binding for the included date form, built as soon as its root view is found; the
      // remaining lookups are plain views and need no wrapping.
      LayoutDatesFormBinding binding_dateForm = LayoutDatesFormBinding.bind(dateForm);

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
      // Generic lookup: if the view under this id is not a PDFView, a ClassCastException is raised
      // instead of a null result.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivitySalesReportDateRangeBinding((RelativeLayout) rootView, binding_btnCsv,
          binding_btnDownload, binding_btnEmail, binding_btnPdf, binding_btnPrint,
          binding_dateForm, layoutParam, layoutToolbar, pdfView, progressBar, txtClientName,
          txtDuration);
    }
    // Example: with all views but txtDuration present, id is R.id.txtDuration when control reaches
    // here, so the message ends with id/txtDuration.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
