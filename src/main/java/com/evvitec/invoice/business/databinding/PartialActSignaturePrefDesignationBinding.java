/*
 * Wraps a section with a header TextView, a SwitchCompat, a LinearLayout content area and an
 * EdittextScrollView input under a LinearLayout root. inflate builds it from
 * R.layout.partial_act_signature_pref_designation and calls bind, which may also wrap an existing
 * tree. bind resolves the four children in field order and constructs the holder only when each is
 * present, otherwise throwing with the first missing id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.views.EdittextScrollView;

public final class PartialActSignaturePrefDesignationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's EdittextScrollView, so the view at this id in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final EdittextScrollView editDesign;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView txtPartyHeader;

  private PartialActSignaturePrefDesignationBinding(@NonNull LinearLayout rootView,
      @NonNull EdittextScrollView editDesign, @NonNull LinearLayout layoutContent,
      @NonNull SwitchCompat switchBtn, @NonNull TextView txtPartyHeader) {
    this.rootView = rootView;
    this.editDesign = editDesign;
    this.layoutContent = layoutContent;
    this.switchBtn = switchBtn;
    this.txtPartyHeader = txtPartyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActSignaturePrefDesignationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActSignaturePrefDesignationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from it without
    // being added; the explicit addView below does the adding when asked.
    View root = inflater.inflate(R.layout.partial_act_signature_pref_designation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActSignaturePrefDesignationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If, say, switchBtn is missing, id has just been set to R.id.switchBtn, the break skips the
    // txtPartyHeader lookup and the constructor, and the message names switchBtn.
    missingId: {
      id = R.id.editDesign;
      EdittextScrollView editDesign = ViewBindings.findChildViewById(rootView, id);
      if (editDesign == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txtPartyHeader;
      TextView txtPartyHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPartyHeader == null) {
        break missingId;
      }

      return new PartialActSignaturePrefDesignationBinding((LinearLayout) rootView, editDesign,
          layoutContent, switchBtn, txtPartyHeader);
    }
    // The exception type is NullPointerException, so callers catching other runtime exception
    // types will not intercept a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
