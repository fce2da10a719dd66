/*
 * Wraps one section of a form built from four LinearLayouts, two EditTexts, a SwitchCompat and six
 * TextViews under a LinearLayout root, each exposed as a typed public field. inflate creates the
 * tree from R.layout.partial_act_edit_itembucket_stock and hands its root to bind; bind may also
 * wrap a tree built elsewhere. bind looks up thirteen children by id in field order and builds the
 * holder only when all are present, so a caller holding an instance can use every field without
 * null checks.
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

public final class PartialActEditItembucketStockBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, returned by getRoot(); bind's cast requires the passed view to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAdjustStock;

  @NonNull
  public final LinearLayout btnSkDate;

  @NonNull
  public final EditText editSkQty;

  @NonNull
  public final EditText editSkRate;

  @NonNull
  public final LinearLayout rowStockDisplay;

  @NonNull
  public final LinearLayout rowStockEdit;

  /**
   * A SwitchCompat from AppCompat, so its on or off state is read through isChecked() like any
   * CompoundButton.
   */
  @NonNull
  public final SwitchCompat switchStock;

  @NonNull
  public final TextView txtAvailQty;

  @NonNull
  public final TextView txtEditSkDate;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSkDate;

  @NonNull
  public final TextView txtSkQty;

  @NonNull
  public final TextView txtSkRate;

  /**
   * Private; bind is the only caller, and it passes views already checked for null in the same
   * order as these parameters.
   */
  private PartialActEditItembucketStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAdjustStock, @NonNull LinearLayout btnSkDate,
      @NonNull EditText editSkQty, @NonNull EditText editSkRate,
      @NonNull LinearLayout rowStockDisplay, @NonNull LinearLayout rowStockEdit,
      @NonNull SwitchCompat switchStock, @NonNull TextView txtAvailQty,
      @NonNull TextView txtEditSkDate, @NonNull TextView txtLabel, @NonNull TextView txtSkDate,
      @NonNull TextView txtSkQty, @NonNull TextView txtSkRate) {
    this.rootView = rootView;
    this.btnAdjustStock = btnAdjustStock;
    this.btnSkDate = btnSkDate;
    this.editSkQty = editSkQty;
    this.editSkRate = editSkRate;
    this.rowStockDisplay = rowStockDisplay;
    this.rowStockEdit = rowStockEdit;
    this.switchStock = switchStock;
    this.txtAvailQty = txtAvailQty;
    this.txtEditSkDate = txtEditSkDate;
    this.txtLabel = txtLabel;
    this.txtSkDate = txtSkDate;
    this.txtSkQty = txtSkQty;
    this.txtSkRate = txtSkRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActEditItembucketStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout_ attributes in the XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActEditItembucketStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the root's XML layout attributes are resolved
    // against it; attaching is done separately below, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.partial_act_edit_itembucket_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActEditItembucketStockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run in field order; each failure breaks out with id naming the view that
    // failed, so if both editSkRate and txtSkQty are missing only editSkRate is reported, because
    // later lookups never run.
    missingId: {
      id = R.id.btnAdjustStock;
      LinearLayout btnAdjustStock = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustStock == null) {
        break missingId;
      }

      id = R.id.btnSkDate;
      LinearLayout btnSkDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSkDate == null) {
        break missingId;
      }

      id = R.id.editSkQty;
      EditText editSkQty = ViewBindings.findChildViewById(rootView, id);
      if (editSkQty == null) {
        break missingId;
      }

      id = R.id.editSkRate;
      EditText editSkRate = ViewBindings.findChildViewById(rootView, id);
      if (editSkRate == null) {
        break missingId;
      }

      id = R.id.rowStockDisplay;
      LinearLayout rowStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rowStockDisplay == null) {
        break missingId;
      }

      id = R.id.rowStockEdit;
      LinearLayout rowStockEdit = ViewBindings.findChildViewById(rootView, id);
      if (rowStockEdit == null) {
        break missingId;
      }

      id = R.id.switchStock;
      // The lookup is generic, so a view with this id but a type other than SwitchCompat fails
      // with ClassCastException at this assignment rather than with the missing-view exception.
      SwitchCompat switchStock = ViewBindings.findChildViewById(rootView, id);
      if (switchStock == null) {
        break missingId;
      }

      id = R.id.txtAvailQty;
      TextView txtAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailQty == null) {
        break missingId;
      }

      id = R.id.txtEditSkDate;
      TextView txtEditSkDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEditSkDate == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSkDate;
      TextView txtSkDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSkDate == null) {
        break missingId;
      }

      id = R.id.txtSkQty;
      TextView txtSkQty = ViewBindings.findChildViewById(rootView, id);
      if (txtSkQty == null) {
        break missingId;
      }

      id = R.id.txtSkRate;
      TextView txtSkRate = ViewBindings.findChildViewById(rootView, id);
      if (txtSkRate == null) {
        break missingId;
      }

      // All thirteen children were found, so the root cast is the last step that can fail here.
      return new PartialActEditItembucketStockBinding((LinearLayout) rootView, btnAdjustStock,
          btnSkDate, editSkQty, editSkRate, rowStockDisplay, rowStockEdit, switchStock,
          txtAvailQty, txtEditSkDate, txtLabel, txtSkDate, txtSkQty, txtSkRate);
    }
    // Reached only via break; getResourceName turns the failed id into its full resource name for
    // the message, raised as NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
