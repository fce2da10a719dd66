/*
 * Inflates or wraps the fragment_home_tab_account layout and returns its back button, action bar
 * and nine included rows as typed fields. Either inflate overload produces the view and passes it
 * to bind. bind can also be used alone on a view that already exists. It resolves each id in a
 * fixed order, wraps every included row in its own binding, and calls the private constructor only
 * when all eleven lookups succeed. The first absent id ends the call with an exception that names
 * it, and the root must be a RelativeLayout.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentHomeTabAccountBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; callers attach or display this view, and the public fields are
   * reached through it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout layoutActionbar;

  /**
   * The nine row fields use four binding types: one user-name binding, three small-row bindings,
   * four list-row bindings and one subscription binding. Rows that share a type expose the same
   * child field names, each over its own views.
   */
  @NonNull
  public final PartialAccountIndexUserNameBinding rowAccount;

  @NonNull
  public final PartialAccountIndexListRowSmallBinding rowContactUs;

  @NonNull
  public final PartialAccountIndexListRowSmallBinding rowPrivacy;

  @NonNull
  public final PartialAccountIndexListRowBinding rowSettings;

  @NonNull
  public final PartialAccountIndexListRowSmallBinding rowShareApp;

  @NonNull
  public final PartialAccountIndexSubscriptionBinding rowSubscription;

  @NonNull
  public final PartialAccountIndexListRowBinding rowSwitchAccounts;

  @NonNull
  public final PartialAccountIndexListRowBinding rowSync;

  @NonNull
  public final PartialAccountIndexListRowBinding rowTrashCan;

  /**
   * Reachable only from bind, so any instance holds a non-null reference in every field.
   */
  private FragmentHomeTabAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout layoutActionbar,
      @NonNull PartialAccountIndexUserNameBinding rowAccount,
      @NonNull PartialAccountIndexListRowSmallBinding rowContactUs,
      @NonNull PartialAccountIndexListRowSmallBinding rowPrivacy,
      @NonNull PartialAccountIndexListRowBinding rowSettings,
      @NonNull PartialAccountIndexListRowSmallBinding rowShareApp,
      @NonNull PartialAccountIndexSubscriptionBinding rowSubscription,
      @NonNull PartialAccountIndexListRowBinding rowSwitchAccounts,
      @NonNull PartialAccountIndexListRowBinding rowSync,
      @NonNull PartialAccountIndexListRowBinding rowTrashCan) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutActionbar = layoutActionbar;
    this.rowAccount = rowAccount;
    this.rowContactUs = rowContactUs;
    this.rowPrivacy = rowPrivacy;
    this.rowSettings = rowSettings;
    this.rowShareApp = rowShareApp;
    this.rowSubscription = rowSubscription;
    this.rowSwitchAccounts = rowSwitchAccounts;
    this.rowSync = rowSync;
    this.rowTrashCan = rowTrashCan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater apply the parent's layout
    // params and still return the layout root, which bind requires. Attaching is then done by
    // addView, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_tab_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnBack first and rowTrashCan last. If the layout lacked rowSync, then btnBack,
   * layoutActionbar and the seven row bindings before it would all be built and then discarded,
   * and the error would name rowSync. Nothing is partly returned.
   */
  @NonNull
  public static FragmentHomeTabAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutActionbar;
      LinearLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }

      id = R.id.rowAccount;
      View rowAccount = ViewBindings.findChildViewById(rootView, id);
      if (rowAccount == null) {
        break missingId;
      }
      // Each included row is bound only after its view is known to exist, and its binding is kept
      // in a local until the constructor call below.
      PartialAccountIndexUserNameBinding binding_rowAccount = PartialAccountIndexUserNameBinding.bind(rowAccount);

      id = R.id.rowContactUs;
      View rowContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rowContactUs == null) {
        break missingId;
      }
      PartialAccountIndexListRowSmallBinding binding_rowContactUs = PartialAccountIndexListRowSmallBinding.bind(rowContactUs);

      id = R.id.rowPrivacy;
      View rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }
      PartialAccountIndexListRowSmallBinding binding_rowPrivacy = PartialAccountIndexListRowSmallBinding.bind(rowPrivacy);

      id = R.id.rowSettings;
      View rowSettings = ViewBindings.findChildViewById(rootView, id);
      if (rowSettings == null) {
        break missingId;
      }
      PartialAccountIndexListRowBinding binding_rowSettings = PartialAccountIndexListRowBinding.bind(rowSettings);

      id = R.id.rowShareApp;
      View rowShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rowShareApp == null) {
        break missingId;
      }
      PartialAccountIndexListRowSmallBinding binding_rowShareApp = PartialAccountIndexListRowSmallBinding.bind(rowShareApp);

      id = R.id.rowSubscription;
      View rowSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rowSubscription == null) {
        break missingId;
      }
      PartialAccountIndexSubscriptionBinding binding_rowSubscription = PartialAccountIndexSubscriptionBinding.bind(rowSubscription);

      id = R.id.rowSwitchAccounts;
      View rowSwitchAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rowSwitchAccounts == null) {
        break missingId;
      }
      PartialAccountIndexListRowBinding binding_rowSwitchAccounts = PartialAccountIndexListRowBinding.bind(rowSwitchAccounts);

      id = R.id.rowSync;
      View rowSync = ViewBindings.findChildViewById(rootView, id);
      if (rowSync == null) {
        break missingId;
      }
      PartialAccountIndexListRowBinding binding_rowSync = PartialAccountIndexListRowBinding.bind(rowSync);

      id = R.id.rowTrashCan;
      View rowTrashCan = ViewBindings.findChildViewById(rootView, id);
      if (rowTrashCan == null) {
        break missingId;
      }
      PartialAccountIndexListRowBinding binding_rowTrashCan = PartialAccountIndexListRowBinding.bind(rowTrashCan);

      // All eleven references are passed in declaration order. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException.
      return new FragmentHomeTabAccountBinding((RelativeLayout) rootView, btnBack, layoutActionbar,
          binding_rowAccount, binding_rowContactUs, binding_rowPrivacy, binding_rowSettings,
          binding_rowShareApp, binding_rowSubscription, binding_rowSwitchAccounts, binding_rowSync,
          binding_rowTrashCan);
    }
    // Turns the numeric id left by the last lookup into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
