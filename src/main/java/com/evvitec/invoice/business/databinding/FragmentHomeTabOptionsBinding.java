/*
 * Inflates or wraps the fragment_home_tab_options layout and returns its ten table rows as typed
 * fields. There are no included sections, so each lookup maps directly to one field. Both inflate
 * overloads hand the new view to bind. bind checks the rows in a fixed order and calls the private
 * constructor only when every one is present. The first missing id is reported in the exception,
 * and the root must be a RelativeLayout.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentHomeTabOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of ten TableRow fields, from rowAccounts to rowSync. Because they are plain views rather
   * than nested bindings, callers reach a row's children only through the row itself.
   */
  @NonNull
  public final TableRow rowAccounts;

  @NonNull
  public final TableRow rowBusinessProfile;

  @NonNull
  public final TableRow rowClients;

  @NonNull
  public final TableRow rowEmail;

  @NonNull
  public final TableRow rowItems;

  @NonNull
  public final TableRow rowPrivacy;

  @NonNull
  public final TableRow rowRatings;

  @NonNull
  public final TableRow rowSettings;

  @NonNull
  public final TableRow rowSharing;

  @NonNull
  public final TableRow rowSync;

  /**
   * Private, so every instance comes from bind and has all ten rows set.
   */
  private FragmentHomeTabOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TableRow rowAccounts, @NonNull TableRow rowBusinessProfile,
      @NonNull TableRow rowClients, @NonNull TableRow rowEmail, @NonNull TableRow rowItems,
      @NonNull TableRow rowPrivacy, @NonNull TableRow rowRatings, @NonNull TableRow rowSettings,
      @NonNull TableRow rowSharing, @NonNull TableRow rowSync) {
    this.rootView = rootView;
    this.rowAccounts = rowAccounts;
    this.rowBusinessProfile = rowBusinessProfile;
    this.rowClients = rowClients;
    this.rowEmail = rowEmail;
    this.rowItems = rowItems;
    this.rowPrivacy = rowPrivacy;
    this.rowRatings = rowRatings;
    this.rowSettings = rowSettings;
    this.rowSharing = rowSharing;
    this.rowSync = rowSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attachToRoot false, so it returns the
    // layout root that bind expects. Attaching happens only through addView below, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_tab_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves rowAccounts first and rowSync last and stops at the first absent id. If rowEmail were
   * missing, rowAccounts, rowBusinessProfile and rowClients would already be found, id would hold
   * R.id.rowEmail, and the exception would name it.
   */
  @NonNull
  public static FragmentHomeTabOptionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.rowAccounts;
      // The lookup's result type is taken from the assignment target. A view of another class
      // under this id therefore fails with ClassCastException here instead of yielding null.
      TableRow rowAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rowAccounts == null) {
        break missingId;
      }

      id = R.id.rowBusinessProfile;
      TableRow rowBusinessProfile = ViewBindings.findChildViewById(rootView, id);
      if (rowBusinessProfile == null) {
        break missingId;
      }

      id = R.id.rowClients;
      TableRow rowClients = ViewBindings.findChildViewById(rootView, id);
      if (rowClients == null) {
        break missingId;
      }

      id = R.id.rowEmail;
      TableRow rowEmail = ViewBindings.findChildViewById(rootView, id);
      if (rowEmail == null) {
        break missingId;
      }

      id = R.id.rowItems;
      TableRow rowItems = ViewBindings.findChildViewById(rootView, id);
      if (rowItems == null) {
        break missingId;
      }

      id = R.id.rowPrivacy;
      TableRow rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.rowRatings;
      TableRow rowRatings = ViewBindings.findChildViewById(rootView, id);
      if (rowRatings == null) {
        break missingId;
      }

      id = R.id.rowSettings;
      TableRow rowSettings = ViewBindings.findChildViewById(rootView, id);
      if (rowSettings == null) {
        break missingId;
      }

      id = R.id.rowSharing;
      TableRow rowSharing = ViewBindings.findChildViewById(rootView, id);
      if (rowSharing == null) {
        break missingId;
      }

      id = R.id.rowSync;
      TableRow rowSync = ViewBindings.findChildViewById(rootView, id);
      if (rowSync == null) {
        break missingId;
      }

      // Every row has been found by this point. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentHomeTabOptionsBinding((RelativeLayout) rootView, rowAccounts,
          rowBusinessProfile, rowClients, rowEmail, rowItems, rowPrivacy, rowRatings, rowSettings,
          rowSharing, rowSync);
    }
    // Converts the id of the failing lookup to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
