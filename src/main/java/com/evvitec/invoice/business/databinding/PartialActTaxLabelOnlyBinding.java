/*
 * Wraps a LinearLayout whose only required child is an EditText, editLabel. inflate builds it from
 * R.layout.partial_act_tax_label_only and calls bind, which finds that child and returns the
 * holder or throws naming R.id.editLabel.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialActTaxLabelOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single field; a binding object exists only if this view was found.
   */
  @NonNull
  public final EditText editLabel;

  private PartialActTaxLabelOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLabel) {
    this.rootView = rootView;
    this.editLabel = editLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActTaxLabelOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActTaxLabelOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_act_tax_label_only, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActTaxLabelOnlyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // With only one lookup, the id reported on failure is always R.id.editLabel.
    missingId: {
      id = R.id.editLabel;
      EditText editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a LinearLayout throws
      // ClassCastException here even though editLabel was found.
      return new PartialActTaxLabelOnlyBinding((LinearLayout) rootView, editLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
