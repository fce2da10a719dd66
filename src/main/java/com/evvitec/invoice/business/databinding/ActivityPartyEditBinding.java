/*
 * Binds the eighteen views of the activity_party_edit layout to public fields: buttons, text
 * inputs, two auto-complete inputs, two linear layouts, a SwitchCompat and a TextView. Callers
 * obtain an instance from inflate, which inflates the layout and delegates to bind, or from bind
 * on an existing tree. bind looks the ids up one after another in the order the constructor takes
 * them. It stops at the first id with no view and throws a NullPointerException carrying that id's
 * resource name, so a partly built object is never returned.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityPartyEditBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to RelativeLayout, so it is never another layout class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearShip;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final EditText editAddr1;

  @NonNull
  public final EditText editAddr2;

  @NonNull
  public final EditText editAddr3;

  @NonNull
  public final AutoCompleteTextView editClientName;

  @NonNull
  public final EditText editContactName;

  @NonNull
  public final AutoCompleteTextView editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editShAddr1;

  @NonNull
  public final EditText editShAddr2;

  @NonNull
  public final EditText editShAddr3;

  @NonNull
  public final EditText editShContName;

  @NonNull
  public final EditText editTelephone;

  @NonNull
  public final LinearLayout layoutShContent;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final SwitchCompat switchShipping;

  @NonNull
  public final TextView txtPartName;

  /**
   * Private, so bind is the only way to build an instance. The arguments arrive in the same order
   * bind looks them up.
   */
  private ActivityPartyEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClearShip,
      @NonNull Button btnImport, @NonNull EditText editAddr1, @NonNull EditText editAddr2,
      @NonNull EditText editAddr3, @NonNull AutoCompleteTextView editClientName,
      @NonNull EditText editContactName, @NonNull AutoCompleteTextView editEmail,
      @NonNull EditText editMobile, @NonNull EditText editShAddr1, @NonNull EditText editShAddr2,
      @NonNull EditText editShAddr3, @NonNull EditText editShContName,
      @NonNull EditText editTelephone, @NonNull LinearLayout layoutShContent,
      @NonNull LinearLayout layoutShipping, @NonNull SwitchCompat switchShipping,
      @NonNull TextView txtPartName) {
    this.rootView = rootView;
    this.btnClearShip = btnClearShip;
    this.btnImport = btnImport;
    this.editAddr1 = editAddr1;
    this.editAddr2 = editAddr2;
    this.editAddr3 = editAddr3;
    this.editClientName = editClientName;
    this.editContactName = editContactName;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editShAddr1 = editShAddr1;
    this.editShAddr2 = editShAddr2;
    this.editShAddr3 = editShAddr3;
    this.editShContName = editShContName;
    this.editTelephone = editTelephone;
    this.layoutShContent = layoutShContent;
    this.layoutShipping = layoutShipping;
    this.switchShipping = switchShipping;
    this.txtPartName = txtPartName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching. The root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only for layout params, and
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_party_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnClearShip;
      // Each lookup searches below rootView, and the assignment casts the result to the declared
      // type. A view under this id of a different class throws ClassCastException instead of
      // reaching the missing-id path.
      Button btnClearShip = ViewBindings.findChildViewById(rootView, id);
      if (btnClearShip == null) {
        break missingId;
      }

      id = R.id.btnImport;
      Button btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.editAddr1;
      EditText editAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr1 == null) {
        break missingId;
      }

      id = R.id.editAddr2;
      EditText editAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr2 == null) {
        break missingId;
      }

      id = R.id.editAddr3;
      EditText editAddr3 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr3 == null) {
        break missingId;
      }

      id = R.id.editClientName;
      // Declared as AutoCompleteTextView, so the view under this id must be that class or a
      // subclass. A plain EditText here would fail the cast.
      AutoCompleteTextView editClientName = ViewBindings.findChildViewById(rootView, id);
      if (editClientName == null) {
        break missingId;
      }

      id = R.id.editContactName;
      EditText editContactName = ViewBindings.findChildViewById(rootView, id);
      if (editContactName == null) {
        break missingId;
      }

      id = R.id.editEmail;
      // Same narrower AutoCompleteTextView type as editClientName, which is checked at this step
      // before the remaining ids.
      AutoCompleteTextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editShAddr1;
      EditText editShAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (editShAddr1 == null) {
        break missingId;
      }

      id = R.id.editShAddr2;
      EditText editShAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (editShAddr2 == null) {
        break missingId;
      }

      id = R.id.editShAddr3;
      EditText editShAddr3 = ViewBindings.findChildViewById(rootView, id);
      if (editShAddr3 == null) {
        break missingId;
      }

      id = R.id.editShContName;
      EditText editShContName = ViewBindings.findChildViewById(rootView, id);
      if (editShContName == null) {
        break missingId;
      }

      id = R.id.editTelephone;
      EditText editTelephone = ViewBindings.findChildViewById(rootView, id);
      if (editTelephone == null) {
        break missingId;
      }

      id = R.id.layoutShContent;
      // The two LinearLayout fields have distinct ids, so each is checked on its own and either
      // one missing stops the lookup.
      LinearLayout layoutShContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShContent == null) {
        break missingId;
      }

      id = R.id.layoutShipping;
      LinearLayout layoutShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.switchShipping;
      // Typed as the AppCompat SwitchCompat, so the layout must use that widget class under this
      // id for the cast to succeed.
      SwitchCompat switchShipping = ViewBindings.findChildViewById(rootView, id);
      if (switchShipping == null) {
        break missingId;
      }

      id = R.id.txtPartName;
      TextView txtPartName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartName == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned a view. Any single missing id skips this
      // line.
      return new ActivityPartyEditBinding((RelativeLayout) rootView, btnClearShip, btnImport,
          editAddr1, editAddr2, editAddr3, editClientName, editContactName, editEmail, editMobile,
          editShAddr1, editShAddr2, editShAddr3, editShContName, editTelephone, layoutShContent,
          layoutShipping, switchShipping, txtPartName);
    }
    // id holds the id that failed. For example, if everything up to editMobile exists but
    // editShAddr1 does not, the message names editShAddr1 and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
