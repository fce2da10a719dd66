/*
 * Binds the layout_stmt_filter_nav_child_duration layout: a RadioGroup, seven RadioButtons named
 * for preset and custom periods, start and end Buttons, a LinearLayout named for custom dates, a
 * clear Button and an inner LinearLayout. LayoutStmtFilterBinding binds it twice, on the views
 * under layoutDueDate and layoutIssuedDate, so each use is a separate instance over its own
 * subtree. bind walks thirteen ids in a fixed order and creates the binding through the private
 * constructor only once all are found. The first missing id ends it with a NullPointerException
 * carrying that view's resource name.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutStmtFilterNavChildDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout layoutCustomDates;

  @NonNull
  public final LinearLayout navList;

  /**
   * The seven radio buttons are fields in their own right beside rgDuration, so callers can read
   * or set each one directly instead of going through the group.
   */
  @NonNull
  public final RadioButton rb30Days;

  @NonNull
  public final RadioButton rb7Days;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbPreviousMonth;

  @NonNull
  public final RadioButton rbThisMonth;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgDuration;

  /**
   * Takes the root plus thirteen views in the same order bind finds them. It is private so that no
   * instance exists with a null view.
   */
  private LayoutStmtFilterNavChildDurationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnEnd, @NonNull Button btnStart,
      @NonNull LinearLayout layoutCustomDates, @NonNull LinearLayout navList, @NonNull RadioButton rb30Days,
      @NonNull RadioButton rb7Days, @NonNull RadioButton rbCustom, @NonNull RadioButton rbPreviousMonth,
      @NonNull RadioButton rbThisMonth, @NonNull RadioButton rbToday, @NonNull RadioButton rbYesterday,
      @NonNull RadioGroup rgDuration) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.layoutCustomDates = layoutCustomDates;
    this.navList = navList;
    this.rb30Days = rb30Days;
    this.rb7Days = rb7Days;
    this.rbCustom = rbCustom;
    this.rbPreviousMonth = rbPreviousMonth;
    this.rbThisMonth = rbThisMonth;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgDuration = rgDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStmtFilterNavChildDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's own layout_* params are dropped until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStmtFilterNavChildDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so addView below does the attaching. The
    // binding is built from the returned root in both cases, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_stmt_filter_nav_child_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStmtFilterNavChildDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, btnClear through rgDuration. A layout lacking rbCustom and
    // rbToday reports rbCustom, since it is checked eighth and rbToday eleventh.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      Button btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layoutCustomDates;
      LinearLayout layoutCustomDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDates == null) {
        break missingId;
      }

      id = R.id.navList;
      LinearLayout navList = ViewBindings.findChildViewById(rootView, id);
      if (navList == null) {
        break missingId;
      }

      id = R.id.rb30Days;
      RadioButton rb30Days = ViewBindings.findChildViewById(rootView, id);
      if (rb30Days == null) {
        break missingId;
      }

      id = R.id.rb7Days;
      RadioButton rb7Days = ViewBindings.findChildViewById(rootView, id);
      if (rb7Days == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbPreviousMonth;
      RadioButton rbPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbPreviousMonth == null) {
        break missingId;
      }

      id = R.id.rbThisMonth;
      RadioButton rbThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbThisMonth == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rbYesterday;
      RadioButton rbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.rgDuration;
      RadioGroup rgDuration = ViewBindings.findChildViewById(rootView, id);
      if (rgDuration == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new LayoutStmtFilterNavChildDurationBinding((LinearLayout) rootView, btnClear, btnEnd,
          btnStart, layoutCustomDates, navList, rb30Days, rb7Days, rbCustom, rbPreviousMonth,
          rbThisMonth, rbToday, rbYesterday, rgDuration);
    }
    // Only the first missing id is reported and later ones are never looked up, so a layout
    // lacking several views reveals them one per bind attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
