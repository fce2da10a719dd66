/*
 * Holds typed references to the image, progress bar and title text of a context menu row whose
 * root is a LinearLayout. Both inflate methods create the view and pass it to bind, and callers
 * can also call bind on a view they already have. bind looks up each child by ID and builds an
 * instance only when all three are found.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutContextMenuRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTitle;

  private LayoutContextMenuRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContextMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContextMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, and inflate
    // returns the row root itself rather than the parent, which is what bind needs. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_context_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContextMenuRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches. A break therefore leaves id naming the
    // first missing child, and the code after the block reports that ID.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all three children were found.
      return new LayoutContextMenuRowBinding((LinearLayout) rootView, imgView, progressBar,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
