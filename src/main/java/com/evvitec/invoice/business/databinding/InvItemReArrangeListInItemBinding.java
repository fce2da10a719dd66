/*
 * Gives typed access to the views of the inv_item_re_arrange_list_in_item layout: a LinearLayout
 * root holding a drag ImageButton, five TextViews and two included insert sections. inflate builds
 * the tree and passes it to bind. bind looks up each child by id in a fixed order and wraps both
 * insert sections in PartialInvItemReArrangeInsertBinding before constructing the binding. Any
 * absent view stops binding with a NullPointerException that names its id.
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

public final class InvItemReArrangeListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgDrag;

  /**
   * layoutAddBottom and layoutAddTop share one binding type, so each wraps a separate instance of
   * the same included layout, and only their ids tell them apart.
   */
  @NonNull
  public final PartialInvItemReArrangeInsertBinding layoutAddBottom;

  @NonNull
  public final PartialInvItemReArrangeInsertBinding layoutAddTop;

  @NonNull
  public final TextView txtAdditionalDetails;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSl;

  /**
   * Reached only from bind, after every view has been found, so each stored reference points to a
   * view of the same tree.
   */
  private InvItemReArrangeListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgDrag, @NonNull PartialInvItemReArrangeInsertBinding layoutAddBottom,
      @NonNull PartialInvItemReArrangeInsertBinding layoutAddTop,
      @NonNull TextView txtAdditionalDetails, @NonNull TextView txtDescription,
      @NonNull TextView txtItemTotal, @NonNull TextView txtQuantity, @NonNull TextView txtSl) {
    this.rootView = rootView;
    this.imgDrag = imgDrag;
    this.layoutAddBottom = layoutAddBottom;
    this.layoutAddTop = layoutAddTop;
    this.txtAdditionalDetails = txtAdditionalDetails;
    this.txtDescription = txtDescription;
    this.txtItemTotal = txtItemTotal;
    this.txtQuantity = txtQuantity;
    this.txtSl = txtSl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvItemReArrangeListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvItemReArrangeListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still supplies layout
    // params; the explicit addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.inv_item_re_arrange_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvItemReArrangeListInItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.imgDrag;
      ImageButton imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      // Lookup order decides which id the error names. With both layoutAddBottom and txtSl absent,
      // layoutAddBottom is reported, because it is checked first and binding stops there.
      id = R.id.layoutAddBottom;
      View layoutAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBottom == null) {
        break missingId;
      }
      // A problem inside the included insert section surfaces from
      // PartialInvItemReArrangeInsertBinding.bind here, before layoutAddTop or any TextView is
      // looked up.
      PartialInvItemReArrangeInsertBinding binding_layoutAddBottom = PartialInvItemReArrangeInsertBinding.bind(layoutAddBottom);

      id = R.id.layoutAddTop;
      View layoutAddTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTop == null) {
        break missingId;
      }
      PartialInvItemReArrangeInsertBinding binding_layoutAddTop = PartialInvItemReArrangeInsertBinding.bind(layoutAddTop);

      id = R.id.txtAdditionalDetails;
      TextView txtAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtItemTotal;
      TextView txtItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTotal == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtSl;
      TextView txtSl = ViewBindings.findChildViewById(rootView, id);
      if (txtSl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching getRoot's return type;
      // any other root type raises ClassCastException.
      return new InvItemReArrangeListInItemBinding((LinearLayout) rootView, imgDrag,
          binding_layoutAddBottom, binding_layoutAddTop, txtAdditionalDetails, txtDescription,
          txtItemTotal, txtQuantity, txtSl);
    }
    // Example: with txtQuantity absent, id holds R.id.txtQuantity, and the message ends with its
    // resource name in package:type/entry form, ending in id/txtQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
