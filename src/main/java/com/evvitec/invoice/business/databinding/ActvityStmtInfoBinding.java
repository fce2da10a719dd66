/*
 * Binds actvity_stmt_info, a layout with thirteen child views: a clear button, three edit fields,
 * four containers and five text views. inflate builds the tree from the layout and calls bind,
 * which looks up each view in a fixed order and returns a binding only when every lookup succeeds.
 * On the first failed lookup, control leaves the labelled block and bind throws with that view's
 * resource name, so later views are not checked. The root must be a RelativeLayout.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActvityStmtInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnClearDate2;

  public final EditText editInvSecNo;

  public final EditText editPO;

  public final EditText editStmtNo;

  public final LinearLayout layoutAdditional;

  public final LinearLayout layoutDate2;

  public final LinearLayout layoutInv;

  public final LinearLayout layoutPO;

  public final TextView txtDate1Label;

  public final TextView txtDate1Val;

  public final TextView txtDate2Label;

  public final TextView txtDate2Val;

  public final TextView txtNoLabel;

  /**
   * Each argument is stored unchanged in the field of the same name. The constructor is private,
   * so bind is the only way to build one, and bind passes only non-null views.
   */
  private ActvityStmtInfoBinding(RelativeLayout rootView, ImageButton btnClearDate2,
      EditText editInvSecNo, EditText editPO, EditText editStmtNo, LinearLayout layoutAdditional,
      LinearLayout layoutDate2, LinearLayout layoutInv, LinearLayout layoutPO, TextView txtDate1Label,
      TextView txtDate1Val, TextView txtDate2Label, TextView txtDate2Val, TextView txtNoLabel) {
    this.rootView = rootView;
    this.btnClearDate2 = btnClearDate2;
    this.editInvSecNo = editInvSecNo;
    this.editPO = editPO;
    this.editStmtNo = editStmtNo;
    this.layoutAdditional = layoutAdditional;
    this.layoutDate2 = layoutDate2;
    this.layoutInv = layoutInv;
    this.layoutPO = layoutPO;
    this.txtDate1Label = txtDate1Label;
    this.txtDate1Val = txtDate1Val;
    this.txtDate2Label = txtDate2Label;
    this.txtDate2Val = txtDate2Val;
    this.txtNoLabel = txtNoLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActvityStmtInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActvityStmtInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent forced to false lets parent supply layout parameters without
    // attaching. The view is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_stmt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActvityStmtInfoBinding bind(View rootView) {
    int id;
    // Lookups run in the order below. For example, if both editPO and txtDate2Val are absent,
    // lookups stop at editPO and the message names only that view.
    missingId: {
      id = R.id.btnClearDate2;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // ID, which is what makes the null tests the failure path.
      ImageButton btnClearDate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDate2 == null) {
        break missingId;
      }

      id = R.id.editInvSecNo;
      EditText editInvSecNo = ViewBindings.findChildViewById(rootView, id);
      if (editInvSecNo == null) {
        break missingId;
      }

      id = R.id.editPO;
      EditText editPO = ViewBindings.findChildViewById(rootView, id);
      if (editPO == null) {
        break missingId;
      }

      id = R.id.editStmtNo;
      EditText editStmtNo = ViewBindings.findChildViewById(rootView, id);
      if (editStmtNo == null) {
        break missingId;
      }

      id = R.id.layoutAdditional;
      LinearLayout layoutAdditional = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditional == null) {
        break missingId;
      }

      id = R.id.layoutDate2;
      LinearLayout layoutDate2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate2 == null) {
        break missingId;
      }

      id = R.id.layoutInv;
      LinearLayout layoutInv = ViewBindings.findChildViewById(rootView, id);
      if (layoutInv == null) {
        break missingId;
      }

      id = R.id.layoutPO;
      LinearLayout layoutPO = ViewBindings.findChildViewById(rootView, id);
      if (layoutPO == null) {
        break missingId;
      }

      id = R.id.txtDate1Label;
      TextView txtDate1Label = ViewBindings.findChildViewById(rootView, id);
      if (txtDate1Label == null) {
        break missingId;
      }

      id = R.id.txtDate1Val;
      TextView txtDate1Val = ViewBindings.findChildViewById(rootView, id);
      if (txtDate1Val == null) {
        break missingId;
      }

      id = R.id.txtDate2Label;
      TextView txtDate2Label = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2Label == null) {
        break missingId;
      }

      id = R.id.txtDate2Val;
      TextView txtDate2Val = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2Val == null) {
        break missingId;
      }

      id = R.id.txtNoLabel;
      TextView txtNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLabel == null) {
        break missingId;
      }

      return new ActvityStmtInfoBinding((RelativeLayout) rootView, btnClearDate2, editInvSecNo,
          editPO, editStmtNo, layoutAdditional, layoutDate2, layoutInv, layoutPO, txtDate1Label,
          txtDate1Val, txtDate2Label, txtDate2Val, txtNoLabel);
    }
    // This point is reached only through a break, so id here always holds an ID from R that
    // getResourceName can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
