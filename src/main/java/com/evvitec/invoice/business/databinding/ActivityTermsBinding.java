/*
 * Turns the activity_terms layout into a binding with a single EdittextScrollView. Both inflate
 * overloads create the tree from R.layout.activity_terms and end in bind. bind returns an instance
 * only when editTerms is found and the root is a RelativeLayout.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.views.EdittextScrollView;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EdittextScrollView editTerms;

  private ActivityTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull EdittextScrollView editTerms) {
    this.rootView = rootView;
    this.editTerms = editTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; addView attaches the root when attachToParent is true,
   * which needs parent to be non-null.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the only possible missing-view message names editTerms; a root that is not a
   * RelativeLayout fails at the cast instead.
   */
  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editTerms;
      EdittextScrollView editTerms = ViewBindings.findChildViewById(rootView, id);
      if (editTerms == null) {
        break missingId;
      }

      return new ActivityTermsBinding((RelativeLayout) rootView, editTerms);
    }
    // getResourceName turns the failed id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
