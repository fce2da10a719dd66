/*
 * Wraps one settings row made of a title TextView, a SwitchCompat and an EditText inside a
 * LinearLayout root, exposing each as a field. inflate builds the row from
 * R.layout.partial_act_itembucket_settings_field and hands it to bind, which can also wrap a row
 * inflated elsewhere. Each inflate call produces a new tree and a new binding, so the same layout
 * can back several rows.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialActItembucketSettingsFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editField;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView txtTitle;

  private PartialActItembucketSettingsFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editField, @NonNull SwitchCompat switchBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editField = editField;
    this.switchBtn = switchBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActItembucketSettingsFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActItembucketSettingsFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree, so two calls with attachToParent true and the same parent
    // add two separate rows, each with its own binding.
    View root = inflater.inflate(R.layout.partial_act_itembucket_settings_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActItembucketSettingsFieldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Ids are searched under this root only, so identical ids such as R.id.switchBtn in sibling
    // rows do not clash: each binding sees just its own row.
    missingId: {
      id = R.id.editField;
      EditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PartialActItembucketSettingsFieldBinding((LinearLayout) rootView, editField,
          switchBtn, txtTitle);
    }
    // Reached only after a lookup fails; the first missing id among editField, switchBtn and
    // txtTitle is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
