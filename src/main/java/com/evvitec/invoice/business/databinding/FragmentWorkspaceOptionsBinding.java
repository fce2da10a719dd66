/*
 * Binds the workspace options menu to typed fields: a title text and six menu rows, each wrapped
 * in its own LayoutMenuRowBinding. inflate creates the layout from fragment_workspace_options,
 * optionally adds it to parent, then calls bind. bind finds each row and wraps it at once, then
 * finds the title. It calls the constructor only after all seven lookups succeed. If a lookup
 * fails, bind stops there and throws with that view's resource name. getRoot returns the
 * LinearLayout that bind received.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentWorkspaceOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMenuRowBinding itemConvertInvoice;

  @NonNull
  public final LayoutMenuRowBinding itemDelete;

  @NonNull
  public final LayoutMenuRowBinding itemDuplicate;

  @NonNull
  public final LayoutMenuRowBinding itemMarkPaid;

  @NonNull
  public final LayoutMenuRowBinding itemToggleSent;

  @NonNull
  public final LayoutMenuRowBinding itemToggleStar;

  @NonNull
  public final TextView txtTitle;

  private FragmentWorkspaceOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMenuRowBinding itemConvertInvoice, @NonNull LayoutMenuRowBinding itemDelete,
      @NonNull LayoutMenuRowBinding itemDuplicate, @NonNull LayoutMenuRowBinding itemMarkPaid,
      @NonNull LayoutMenuRowBinding itemToggleSent, @NonNull LayoutMenuRowBinding itemToggleStar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.itemConvertInvoice = itemConvertInvoice;
    this.itemDelete = itemDelete;
    this.itemDuplicate = itemDuplicate;
    this.itemMarkPaid = itemMarkPaid;
    this.itemToggleSent = itemToggleSent;
    this.itemToggleStar = itemToggleStar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create matching layout params; attach stays false so the
    // layout root comes back to be passed to bind.
    View root = inflater.inflate(R.layout.fragment_workspace_options, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceOptionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: six rows, then the title. A break at any step skips all
    // later lookups and the constructor.
    missingId: {
      id = R.id.itemConvertInvoice;
      View itemConvertInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemConvertInvoice == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found, so rows earlier in the order are already bound
      // when a later lookup fails; any failure inside LayoutMenuRowBinding.bind leaves this method
      // unchanged.
      LayoutMenuRowBinding binding_itemConvertInvoice = LayoutMenuRowBinding.bind(itemConvertInvoice);

      id = R.id.itemDelete;
      View itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemDelete = LayoutMenuRowBinding.bind(itemDelete);

      id = R.id.itemDuplicate;
      View itemDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (itemDuplicate == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemDuplicate = LayoutMenuRowBinding.bind(itemDuplicate);

      id = R.id.itemMarkPaid;
      View itemMarkPaid = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkPaid == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemMarkPaid = LayoutMenuRowBinding.bind(itemMarkPaid);

      id = R.id.itemToggleSent;
      View itemToggleSent = ViewBindings.findChildViewById(rootView, id);
      if (itemToggleSent == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemToggleSent = LayoutMenuRowBinding.bind(itemToggleSent);

      id = R.id.itemToggleStar;
      View itemToggleStar = ViewBindings.findChildViewById(rootView, id);
      if (itemToggleStar == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemToggleStar = LayoutMenuRowBinding.bind(itemToggleStar);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six rows and the title were found; the cast requires the layout's root element to be a
      // LinearLayout.
      return new FragmentWorkspaceOptionsBinding((LinearLayout) rootView, binding_itemConvertInvoice,
          binding_itemDelete, binding_itemDuplicate, binding_itemMarkPaid, binding_itemToggleSent,
          binding_itemToggleStar, txtTitle);
    }
    // id still holds the value set before the failed lookup; if itemMarkPaid and txtTitle are both
    // missing, only itemMarkPaid is named because it comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
