/*
 * Binds a template preview layout with a LinearLayout root, holding two images, a badge container
 * and an OK text view. Both inflate overloads go through bind. bind checks the four children in
 * order and builds the object only when all are found, so each public field refers to a live child
 * view of getRoot(). A missing id raises an exception naming that id, and no binding is returned.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutTemplatePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is set once by the constructor and never reassigned, because
   * every field is final.
   */
  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final TextView txtOk;

  private LayoutTemplatePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOk,
      @NonNull ImageView imgPreview, @NonNull LinearLayout layoutBadge, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgOk = imgOk;
    this.imgPreview = imgPreview;
    this.layoutBadge = layoutBadge;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the preview root. The optional manual
    // addView below then places it in the parent.
    View root = inflater.inflate(R.layout.layout_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePreviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Order matters only for error reporting: with imgOk present but imgPreview and txtOk
      // missing, id ends on R.id.imgPreview and that name goes into the message.
      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      // The badge is a LinearLayout container, found by id like the leaf views. If its element in
      // the layout is not a LinearLayout, the assignment fails with a ClassCastException.
      LinearLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Reached only after all four checks pass. The root cast requires a LinearLayout at the top
      // of the layout.
      return new LayoutTemplatePreviewBinding((LinearLayout) rootView, imgOk, imgPreview,
          layoutBadge, txtOk);
    }
    // The message is built from id's resource name, so it shows the entry name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
