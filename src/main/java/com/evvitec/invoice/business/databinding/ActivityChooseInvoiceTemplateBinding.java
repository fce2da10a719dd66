/*
 * Binds the activity_choose_invoice_template layout, which holds a list container, an included
 * preview sub-layout and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * resolves the children in order and turns the preview include into a nested
 * PartialActChoosePagerThemePreviewBinding. It returns a single immutable instance. The first
 * absent id stops bind with a NullPointerException that names it.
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

public final class ActivityChooseInvoiceTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * Holds the binding of the included preview sub-layout, not a view; its own fields give the
   * inner views and its getRoot the included container.
   */
  @NonNull
  public final PartialActChoosePagerThemePreviewBinding layoutPreview;

  @NonNull
  public final RecyclerView list;

  /**
   * Called only from bind, after every child has been found.
   */
  private ActivityChooseInvoiceTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutList,
      @NonNull PartialActChoosePagerThemePreviewBinding layoutPreview,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.layoutPreview = layoutPreview;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_invoice_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseInvoiceTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so a break reports the right view; layoutList, layoutPreview
    // and list are checked in that order.
    missingId: {
      id = R.id.layoutList;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      View layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }
      // The preview include is located as a plain View and then bound by its own binding class
      // before list is looked up, so any failure there happens before list is checked.
      PartialActChoosePagerThemePreviewBinding binding_layoutPreview = PartialActChoosePagerThemePreviewBinding.bind(layoutPreview);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only with all three children present; the root must be a RelativeLayout.
      return new ActivityChooseInvoiceTemplateBinding((RelativeLayout) rootView, layoutList,
          binding_layoutPreview, list);
    }
    // For example, a missing list reports the resource name of R.id.list, in package:id/list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
