/*
 * Binds the activity_receipt_share layout, whose RelativeLayout root holds a PDF viewer, a
 * progress bar and a toolbar row with five tool buttons. Each tool button is an included layout,
 * so bind wraps the view it finds in a LayoutToolBtnBinding and keeps that nested binding rather
 * than the raw view. inflate inflates the layout and delegates to bind. bind checks the eight
 * child IDs in order and throws on the first one missing.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evvitec.invoice.business.R;

public final class ActivityReceiptShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolBtnBinding btnDownload;

  @NonNull
  public final LayoutToolBtnBinding btnEmail;

  @NonNull
  public final LayoutToolBtnBinding btnImage;

  @NonNull
  public final LayoutToolBtnBinding btnPdf;

  @NonNull
  public final LayoutToolBtnBinding btnPrint;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * A PDFView from the barteksc pdfviewer library; this class only binds it and loads no document
   * into it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityReceiptShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBtnBinding btnDownload, @NonNull LayoutToolBtnBinding btnEmail,
      @NonNull LayoutToolBtnBinding btnImage, @NonNull LayoutToolBtnBinding btnPdf,
      @NonNull LayoutToolBtnBinding btnPrint, @NonNull LinearLayout layoutToolbar,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.btnImage = btnImage;
    this.btnPdf = btnPdf;
    this.btnPrint = btnPrint;
    this.layoutToolbar = layoutToolbar;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens once through addView below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still holds the ID of the view that was
    // not found, which the code after this block reports.
    missingId: {
      id = R.id.btnDownload;
      // Looked up as a plain View because only the included layout decides its root type; the null
      // check comes first, so LayoutToolBtnBinding.bind is only ever called with a view that was
      // found.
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

      id = R.id.btnImage;
      View btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }
      LayoutToolBtnBinding binding_btnImage = LayoutToolBtnBinding.bind(btnImage);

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

      // The five nested bindings take the place of the raw button views; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityReceiptShareBinding((RelativeLayout) rootView, binding_btnDownload,
          binding_btnEmail, binding_btnImage, binding_btnPdf, binding_btnPrint, layoutToolbar,
          pdfView, progressBar);
    }
    // Reached only when a lookup failed; the NullPointerException names the view by its resource
    // name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
