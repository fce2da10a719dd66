/*
 * Binds the activity_report_date_sort layout: a RelativeLayout root with a title area, a banner, a
 * five-button tool row, a sort button, a date form, a sort form, a PDF viewer and a progress bar.
 * The five tool buttons and the two forms are included layouts. For these, bind keeps nested
 * LayoutToolBtnBinding, LayoutDatesFormBinding and LayoutSortFormBinding objects instead of raw
 * views. inflate inflates the layout and passes the root to bind. bind checks fifteen child IDs
 * and either builds the binding with all of them or throws naming the first one missing.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityReportDateSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageButton btnSort;

  @NonNull
  public final LayoutDatesFormBinding dateForm;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutSortFormBinding sortForm;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ActivityReportDateSortBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBtnBinding btnCsv, @NonNull LayoutToolBtnBinding btnDownload,
      @NonNull LayoutToolBtnBinding btnEmail, @NonNull LayoutToolBtnBinding btnPdf,
      @NonNull LayoutToolBtnBinding btnPrint, @NonNull ImageButton btnSort,
      @NonNull LayoutDatesFormBinding dateForm, @NonNull LinearLayout layoutBanner,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutToolbar,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
      @NonNull LayoutSortFormBinding sortForm, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCsv = btnCsv;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.btnPdf = btnPdf;
    this.btnPrint = btnPrint;
    this.btnSort = btnSort;
    this.dateForm = dateForm;
    this.layoutBanner = layoutBanner;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.sortForm = sortForm;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDateSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from the root's XML attributes,
    // while attaching is done once through addView below; a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_report_date_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDateSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical order of the IDs, from btnCsv to txtTitle; when several
    // views are missing, only the first in that order is named, because id is set just before each
    // lookup.
    missingId: {
      id = R.id.btnCsv;
      View btnCsv = ViewBindings.findChildViewById(rootView, id);
      if (btnCsv == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes, so bind on the nested
      // binding never receives null; if that nested bind throws, the exception ends this method
      // before any later lookup runs.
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

      id = R.id.btnSort;
      ImageButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.dateForm;
      // Fetched as a plain View and then wrapped in LayoutDatesFormBinding, because it is the root
      // of an included layout.
      View dateForm = ViewBindings.findChildViewById(rootView, id);
      if (dateForm == null) {
        break missingId;
      }
      LayoutDatesFormBinding binding_dateForm = LayoutDatesFormBinding.bind(dateForm);

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sortForm;
      // Wrapped in LayoutSortFormBinding after its null check, matching the handling of dateForm.
      View sortForm = ViewBindings.findChildViewById(rootView, id);
      if (sortForm == null) {
        break missingId;
      }
      LayoutSortFormBinding binding_sortForm = LayoutSortFormBinding.bind(sortForm);

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which mixes nested bindings
      // with plain views; the root cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityReportDateSortBinding((RelativeLayout) rootView, binding_btnCsv,
          binding_btnDownload, binding_btnEmail, binding_btnPdf, binding_btnPrint, btnSort,
          binding_dateForm, layoutBanner, layoutTitle, layoutToolbar, pdfView, progressBar,
          binding_sortForm, txtSubtitle, txtTitle);
    }
    // Reached only through a break; it resolves the stored ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
