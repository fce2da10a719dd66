/*
 * Wraps a LinearLayout with a content container and two custom field rows, each row wrapped in its
 * own PartialInvItemCustomFieldRowBinding. bind finds layoutContent, then row1, then row2, binding
 * each row as soon as it is found, so the nested lookups run in that order too.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialInvItemCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PartialInvItemCustomFieldRowBinding row1;

  @NonNull
  public final PartialInvItemCustomFieldRowBinding row2;

  private PartialInvItemCustomFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull PartialInvItemCustomFieldRowBinding row1,
      @NonNull PartialInvItemCustomFieldRowBinding row2) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.row1 = row1;
    this.row2 = row2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvItemCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInvItemCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so root is this layout, not the parent.
    View root = inflater.inflate(R.layout.partial_inv_item_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInvItemCustomFieldsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // row1 is fetched as a plain View because its children are resolved by the nested bind, not
      // here.
      id = R.id.row1;
      View row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming an inner id, such as
      // btnBarcode, when the row lacks one, and ClassCastException when the row is not a
      // LinearLayout. Either propagates straight out of this method, bypassing the labeled block.
      PartialInvItemCustomFieldRowBinding binding_row1 = PartialInvItemCustomFieldRowBinding.bind(row1);

      id = R.id.row2;
      View row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }
      // row2 is bound only after row1 fully succeeded; a failure in row1 means row2 is never
      // looked up.
      PartialInvItemCustomFieldRowBinding binding_row2 = PartialInvItemCustomFieldRowBinding.bind(row2);

      return new PartialInvItemCustomFieldsBinding((LinearLayout) rootView, layoutContent,
          binding_row1, binding_row2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
