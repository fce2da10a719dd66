/*
 * Holds typed references to the ten child views of the layout_child_stmt_signature layout, among
 * them an EdittextScrollView and a SwitchCompat, plus its LinearLayout root. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * by calling bind on a tree inflated elsewhere. bind looks up the ten ids in declaration order and
 * throws on the first absent one, so a returned instance has no null field. Two bindings made by
 * calling bind twice on one tree hold the same view objects.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.views.EdittextScrollView;

public final class LayoutChildStmtSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final EdittextScrollView editDesign;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView txtPartyHeader;

  private LayoutChildStmtSignatureBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit,
      @NonNull EdittextScrollView editDesign, @NonNull ImageView imgSign,
      @NonNull LinearLayout layoutAdd, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutPreview, @NonNull SwitchCompat switchBtn,
      @NonNull TextView txtPartyHeader) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.editDesign = editDesign;
    this.imgSign = imgSign;
    this.layoutAdd = layoutAdd;
    this.layoutContent = layoutContent;
    this.layoutPreview = layoutPreview;
    this.switchBtn = switchBtn;
    this.txtPartyHeader = txtPartyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildStmtSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no parent-derived layout params, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildStmtSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the method returns this layout's own root and a
    // given parent only shapes its layout params. With attachToParent true, the view is then added
    // to the parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_child_stmt_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildStmtSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.editDesign;
      // findChildViewById is generic, so the found view is cast to EdittextScrollView on
      // assignment. A view with this id but of another class throws ClassCastException rather than
      // reaching the null check.
      EdittextScrollView editDesign = ViewBindings.findChildViewById(rootView, id);
      if (editDesign == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // As with editDesign, a view under switchBtn whose class is not SwitchCompat fails with
      // ClassCastException instead of a missing-view error.
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txtPartyHeader;
      TextView txtPartyHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPartyHeader == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new LayoutChildStmtSignatureBinding((LinearLayout) rootView, btnAdd, btnDelete, btnEdit,
          editDesign, imgSign, layoutAdd, layoutContent, layoutPreview, switchBtn, txtPartyHeader);
    }
    // For example, if btnAdd, btnDelete and btnEdit are found but editDesign is not, id is
    // R.id.editDesign and the message names package:id/editDesign. Later ids such as switchBtn are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
