/*
 * Holds typed references to the views of the layout_label_rename_list_in_item layout: an
 * ImageButton, two LinearLayouts and three TextViews under a LinearLayout root. inflate builds the
 * view tree and passes its root to bind. bind finds each child by id in field order and constructs
 * the instance only when all are present; otherwise it throws, naming the first missing id. As a
 * result, every public field is non-null for the life of the object.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutLabelRenameListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If a view of another class sits under R.id.btnOption, the typed assignment in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ImageButton btnOption;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, with references that have already been checked for null.
   */
  private LayoutLabelRenameListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnOption, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutRow, @NonNull TextView txtHeader, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.layoutHeader = layoutHeader;
    this.layoutRow = layoutRow;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelRenameListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
   * inflater gets false so the root is added here exactly once, before binding.
   */
  @NonNull
  public static LayoutLabelRenameListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_label_rename_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelRenameListInItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run as btnOption, layoutHeader, layoutRow, txtHeader, txtSubtitle, txtTitle. The
    // first null result ends the block, and later views are not checked.
    missingId: {
      id = R.id.btnOption;
      ImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException after the children
      // have already been found.
      return new LayoutLabelRenameListInItemBinding((LinearLayout) rootView, btnOption,
          layoutHeader, layoutRow, txtHeader, txtSubtitle, txtTitle);
    }
    // For example, a missing txtSubtitle gives a message ending in id/txtSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
