/*
 * Gives typed access to the views of the fragment_workspace_share layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id, wraps each of the eight menu rows in its own
 * LayoutMenuRowBinding, and calls the private constructor only once every view has been found.
 * getRoot returns the LinearLayout the tree was bound from. All references are final, so a binding
 * stays tied to one view tree, and inflating again yields a new binding over new views.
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

public final class FragmentWorkspaceShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its LinearLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each menu-row field is a nested binding over an included row view, so the row's inner views
   * are reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutMenuRowBinding itemDownload;

  @NonNull
  public final LayoutMenuRowBinding itemEmail;

  @NonNull
  public final LayoutMenuRowBinding itemEmailEdit;

  @NonNull
  public final LayoutMenuRowBinding itemImageShare;

  @NonNull
  public final LayoutMenuRowBinding itemPdfShare;

  @NonNull
  public final LayoutMenuRowBinding itemPrint;

  @NonNull
  public final LayoutMenuRowBinding itemSms;

  @NonNull
  public final LayoutMenuRowBinding itemText;

  /**
   * layoutContainer and txtTitle are plain views used as found, with no nested binding around
   * them.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is a
   * found view.
   */
  private FragmentWorkspaceShareBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMenuRowBinding itemDownload, @NonNull LayoutMenuRowBinding itemEmail,
      @NonNull LayoutMenuRowBinding itemEmailEdit, @NonNull LayoutMenuRowBinding itemImageShare,
      @NonNull LayoutMenuRowBinding itemPdfShare, @NonNull LayoutMenuRowBinding itemPrint,
      @NonNull LayoutMenuRowBinding itemSms, @NonNull LayoutMenuRowBinding itemText,
      @NonNull LinearLayout layoutContainer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.itemDownload = itemDownload;
    this.itemEmail = itemEmail;
    this.itemEmailEdit = itemEmailEdit;
    this.itemImageShare = itemImageShare;
    this.itemPdfShare = itemPdfShare;
    this.itemPrint = itemPrint;
    this.itemSms = itemSms;
    this.itemText = itemText;
    this.layoutContainer = layoutContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below applies the parent's layout params during
    // inflation, while attachment depends on attachToParent alone. With attachToParent true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_workspace_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceShareBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.itemDownload;
      View itemDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemDownload == null) {
        break missingId;
      }
      // The row is bound right after its lookup, so a row whose own inner views are incomplete
      // fails inside LayoutMenuRowBinding.bind before any later id here is checked.
      LayoutMenuRowBinding binding_itemDownload = LayoutMenuRowBinding.bind(itemDownload);

      id = R.id.itemEmail;
      View itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemEmail = LayoutMenuRowBinding.bind(itemEmail);

      id = R.id.itemEmailEdit;
      View itemEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEmailEdit == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemEmailEdit = LayoutMenuRowBinding.bind(itemEmailEdit);

      id = R.id.itemImageShare;
      View itemImageShare = ViewBindings.findChildViewById(rootView, id);
      if (itemImageShare == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemImageShare = LayoutMenuRowBinding.bind(itemImageShare);

      id = R.id.itemPdfShare;
      View itemPdfShare = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfShare == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemPdfShare = LayoutMenuRowBinding.bind(itemPdfShare);

      id = R.id.itemPrint;
      View itemPrint = ViewBindings.findChildViewById(rootView, id);
      if (itemPrint == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemPrint = LayoutMenuRowBinding.bind(itemPrint);

      id = R.id.itemSms;
      View itemSms = ViewBindings.findChildViewById(rootView, id);
      if (itemSms == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemSms = LayoutMenuRowBinding.bind(itemSms);

      id = R.id.itemText;
      View itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemText = LayoutMenuRowBinding.bind(itemText);

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new FragmentWorkspaceShareBinding((LinearLayout) rootView, binding_itemDownload,
          binding_itemEmail, binding_itemEmailEdit, binding_itemImageShare, binding_itemPdfShare,
          binding_itemPrint, binding_itemSms, binding_itemText, layoutContainer, txtTitle);
    }
    // Example: if itemEmail is not found, id still holds R.id.itemEmail, getResourceName gives a
    // name in package:type/entry form ending in id/itemEmail, and the message is "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
