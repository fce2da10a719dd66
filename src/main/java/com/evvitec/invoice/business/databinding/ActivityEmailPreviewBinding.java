/*
 * Wraps the email preview screen's layout so that callers reach its twenty-two named child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree from R.layout.activity_email_preview and hands its root to bind. bind looks up each child
 * by ID in a fixed order and calls the private constructor only after all of them are found, so a
 * returned instance has every field set. If the layout lacks any one of these IDs, bind throws
 * instead of returning a partial binding.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityEmailPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnEditAll;

  @NonNull
  public final ImageButton btnEditFooter;

  @NonNull
  public final ImageButton btnMoreFooter;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox checkAttachment;

  @NonNull
  public final CheckBox checkBcc;

  @NonNull
  public final EditText editFooter;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final LinearLayout editorLayout;

  @NonNull
  public final LinearLayout layoutBtnsAction;

  @NonNull
  public final LinearLayout layoutContinue;

  @NonNull
  public final LinearLayout layoutFooterContent;

  @NonNull
  public final LinearLayout layoutInvDetails;

  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final SwitchCompat switchFooter;

  @NonNull
  public final SwitchCompat switchInvDetails;

  @NonNull
  public final TextView txtAdditionalDetails;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtNameFormat;

  @NonNull
  public final TextView txtRead;

  /**
   * Private, so instances come only from bind, after every lookup there has returned non-null. The
   * constructor stores the references without checking them again.
   */
  private ActivityEmailPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnContinue, @NonNull Button btnEditAll,
      @NonNull ImageButton btnEditFooter, @NonNull ImageButton btnMoreFooter,
      @NonNull Button btnSend, @NonNull CheckBox checkAttachment, @NonNull CheckBox checkBcc,
      @NonNull EditText editFooter, @NonNull EditText editMessage,
      @NonNull LinearLayout editorLayout, @NonNull LinearLayout layoutBtnsAction,
      @NonNull LinearLayout layoutContinue, @NonNull LinearLayout layoutFooterContent,
      @NonNull LinearLayout layoutInvDetails, @NonNull LinearLayout readLayout,
      @NonNull SwitchCompat switchFooter, @NonNull SwitchCompat switchInvDetails,
      @NonNull TextView txtAdditionalDetails, @NonNull TextView txtFooter,
      @NonNull TextView txtNameFormat, @NonNull TextView txtRead) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.btnEditAll = btnEditAll;
    this.btnEditFooter = btnEditFooter;
    this.btnMoreFooter = btnMoreFooter;
    this.btnSend = btnSend;
    this.checkAttachment = checkAttachment;
    this.checkBcc = checkBcc;
    this.editFooter = editFooter;
    this.editMessage = editMessage;
    this.editorLayout = editorLayout;
    this.layoutBtnsAction = layoutBtnsAction;
    this.layoutContinue = layoutContinue;
    this.layoutFooterContent = layoutFooterContent;
    this.layoutInvDetails = layoutInvDetails;
    this.readLayout = readLayout;
    this.switchFooter = switchFooter;
    this.switchInvDetails = switchInvDetails;
    this.txtAdditionalDetails = txtAdditionalDetails;
    this.txtFooter = txtFooter;
    this.txtNameFormat = txtNameFormat;
    this.txtRead = txtRead;
  }

  /**
   * Every public field refers to a descendant of this view, because bind found each one by
   * searching under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityEmailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing a parent to inflate lets the
   * root take layout params from it even before it is attached.
   */
  @NonNull
  public static ActivityEmailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. With true, LayoutInflater would return parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_email_preview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException. The root is added before bind runs, so if a lookup then
      // fails, the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the throw below still knows which
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The checks run in field
    // order, so if both btnSend and txtRead were missing, the error would name btnSend, which is
    // checked first.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an ID
      // placed on the root element would not be found.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnEditAll;
      Button btnEditAll = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAll == null) {
        break missingId;
      }

      id = R.id.btnEditFooter;
      ImageButton btnEditFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFooter == null) {
        break missingId;
      }

      id = R.id.btnMoreFooter;
      ImageButton btnMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFooter == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkAttachment;
      CheckBox checkAttachment = ViewBindings.findChildViewById(rootView, id);
      if (checkAttachment == null) {
        break missingId;
      }

      id = R.id.checkBcc;
      CheckBox checkBcc = ViewBindings.findChildViewById(rootView, id);
      if (checkBcc == null) {
        break missingId;
      }

      id = R.id.editFooter;
      EditText editFooter = ViewBindings.findChildViewById(rootView, id);
      if (editFooter == null) {
        break missingId;
      }

      id = R.id.editMessage;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.editorLayout;
      LinearLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.layoutBtnsAction;
      LinearLayout layoutBtnsAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnsAction == null) {
        break missingId;
      }

      id = R.id.layoutContinue;
      LinearLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.layoutFooterContent;
      LinearLayout layoutFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterContent == null) {
        break missingId;
      }

      id = R.id.layoutInvDetails;
      LinearLayout layoutInvDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvDetails == null) {
        break missingId;
      }

      id = R.id.readLayout;
      LinearLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.switchFooter;
      SwitchCompat switchFooter = ViewBindings.findChildViewById(rootView, id);
      if (switchFooter == null) {
        break missingId;
      }

      id = R.id.switchInvDetails;
      SwitchCompat switchInvDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchInvDetails == null) {
        break missingId;
      }

      id = R.id.txtAdditionalDetails;
      TextView txtAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtNameFormat;
      TextView txtNameFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFormat == null) {
        break missingId;
      }

      id = R.id.txtRead;
      TextView txtRead = ViewBindings.findChildViewById(rootView, id);
      if (txtRead == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActivityEmailPreviewBinding((RelativeLayout) rootView, bottomLayout, btnContinue,
          btnEditAll, btnEditFooter, btnMoreFooter, btnSend, checkAttachment, checkBcc, editFooter,
          editMessage, editorLayout, layoutBtnsAction, layoutContinue, layoutFooterContent,
          layoutInvDetails, readLayout, switchFooter, switchInvDetails, txtAdditionalDetails,
          txtFooter, txtNameFormat, txtRead);
    }
    // Turns the failing integer ID into its resource name, so the exception message names the
    // layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
