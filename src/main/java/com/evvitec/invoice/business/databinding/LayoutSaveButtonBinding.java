/*
 * Wraps layout_save_button, whose LinearLayout root is itself the save control. Because of that,
 * bind needs no child lookups and only casts the given view, and inflate builds that root and
 * hands it to bind.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvitec.invoice.business.R;

public final class LayoutSaveButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayoutSave;

  private LayoutSaveButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayoutSave) {
    this.rootView = rootView;
    this.btnLayoutSave = btnLayoutSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveButtonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnLayoutSave and the root are the same LinearLayout; a root of any other type throws
    // ClassCastException.
    LinearLayout btnLayoutSave = (LinearLayout) rootView;

    return new LayoutSaveButtonBinding((LinearLayout) rootView, btnLayoutSave);
  }
}
