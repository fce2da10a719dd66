/*
 * Binds a dates form made of a submit button, two LinearLayouts, seven range options and two date
 * rows. bind finds each child by ID in a fixed order. For each included layout it checks that the
 * included root view exists and then hands it to LayoutBtnRoundStateBinding.bind or
 * LayoutDateRowBinding.bind. The result gives the caller one nested binding per range option and
 * per date row, beside the plain views.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutDatesFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout groupCustomDates;

  @NonNull
  public final LinearLayout layoutOutside;

  /**
   * Each range field is a nested binding over an included view, so the views inside a range option
   * are reached through that binding's own fields rather than through this class.
   */
  @NonNull
  public final LayoutBtnRoundStateBinding rangeAll;

  @NonNull
  public final LayoutBtnRoundStateBinding rangeCurrentMonth;

  @NonNull
  public final LayoutBtnRoundStateBinding rangeCustom;

  @NonNull
  public final LayoutBtnRoundStateBinding rangeLast30Days;

  @NonNull
  public final LayoutBtnRoundStateBinding rangeLast7Days;

  @NonNull
  public final LayoutBtnRoundStateBinding rangeLast90Days;

  @NonNull
  public final LayoutBtnRoundStateBinding rangePreviousMonth;

  /**
   * rowEndDate and rowStartDate each wrap an included date row; their texts are reached as
   * rowStartDate.txtLabel, rowStartDate.txtValue and the same on rowEndDate.
   */
  @NonNull
  public final LayoutDateRowBinding rowEndDate;

  @NonNull
  public final LayoutDateRowBinding rowStartDate;

  private LayoutDatesFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout groupCustomDates, @NonNull LinearLayout layoutOutside,
      @NonNull LayoutBtnRoundStateBinding rangeAll,
      @NonNull LayoutBtnRoundStateBinding rangeCurrentMonth,
      @NonNull LayoutBtnRoundStateBinding rangeCustom,
      @NonNull LayoutBtnRoundStateBinding rangeLast30Days,
      @NonNull LayoutBtnRoundStateBinding rangeLast7Days,
      @NonNull LayoutBtnRoundStateBinding rangeLast90Days,
      @NonNull LayoutBtnRoundStateBinding rangePreviousMonth,
      @NonNull LayoutDateRowBinding rowEndDate, @NonNull LayoutDateRowBinding rowStartDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.groupCustomDates = groupCustomDates;
    this.layoutOutside = layoutOutside;
    this.rangeAll = rangeAll;
    this.rangeCurrentMonth = rangeCurrentMonth;
    this.rangeCustom = rangeCustom;
    this.rangeLast30Days = rangeLast30Days;
    this.rangeLast7Days = rangeLast7Days;
    this.rangeLast90Days = rangeLast90Days;
    this.rangePreviousMonth = rangePreviousMonth;
    this.rowEndDate = rowEndDate;
    this.rowStartDate = rowStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatesFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatesFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the form by hand so that bind
    // receives the form root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_dates_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatesFormBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share this block. id is set before each one, so the first absent child
    // ends the block and is the one named in the exception.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.groupCustomDates;
      LinearLayout groupCustomDates = ViewBindings.findChildViewById(rootView, id);
      if (groupCustomDates == null) {
        break missingId;
      }

      id = R.id.layoutOutside;
      LinearLayout layoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutside == null) {
        break missingId;
      }

      id = R.id.rangeAll;
      // The included view is fetched as a plain View. It is only checked for presence here and
      // then handed to LayoutBtnRoundStateBinding.bind.
      View rangeAll = ViewBindings.findChildViewById(rootView, id);
      if (rangeAll == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. If a later lookup fails, the
      // bindings already built are never returned and become unreachable once the exception is
      // thrown.
      LayoutBtnRoundStateBinding binding_rangeAll = LayoutBtnRoundStateBinding.bind(rangeAll);

      id = R.id.rangeCurrentMonth;
      View rangeCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (rangeCurrentMonth == null) {
        break missingId;
      }
      LayoutBtnRoundStateBinding binding_rangeCurrentMonth = LayoutBtnRoundStateBinding.bind(rangeCurrentMonth);

      id = R.id.rangeCustom;
      View rangeCustom = ViewBindings.findChildViewById(rootView, id);
      if (rangeCustom == null) {
        break missingId;
      }
      LayoutBtnRoundStateBinding binding_rangeCustom = LayoutBtnRoundStateBinding.bind(rangeCustom);

      id = R.id.rangeLast30Days;
      View rangeLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (rangeLast30Days == null) {
        break missingId;
      }
      LayoutBtnRoundStateBinding binding_rangeLast30Days = LayoutBtnRoundStateBinding.bind(rangeLast30Days);

      id = R.id.rangeLast7Days;
      View rangeLast7Days = ViewBindings.findChildViewById(rootView, id);
      if (rangeLast7Days == null) {
        break missingId;
      }
      LayoutBtnRoundStateBinding binding_rangeLast7Days = LayoutBtnRoundStateBinding.bind(rangeLast7Days);

      id = R.id.rangeLast90Days;
      View rangeLast90Days = ViewBindings.findChildViewById(rootView, id);
      if (rangeLast90Days == null) {
        break missingId;
      }
      LayoutBtnRoundStateBinding binding_rangeLast90Days = LayoutBtnRoundStateBinding.bind(rangeLast90Days);

      id = R.id.rangePreviousMonth;
      View rangePreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (rangePreviousMonth == null) {
        break missingId;
      }
      LayoutBtnRoundStateBinding binding_rangePreviousMonth = LayoutBtnRoundStateBinding.bind(rangePreviousMonth);

      // The date rows go through LayoutDateRowBinding.bind, which throws its own
      // NullPointerException naming txtLabel or txtValue if either is missing inside the row.
      id = R.id.rowEndDate;
      View rowEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rowEndDate == null) {
        break missingId;
      }
      LayoutDateRowBinding binding_rowEndDate = LayoutDateRowBinding.bind(rowEndDate);

      id = R.id.rowStartDate;
      View rowStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rowStartDate == null) {
        break missingId;
      }
      LayoutDateRowBinding binding_rowStartDate = LayoutDateRowBinding.bind(rowStartDate);

      // Arguments must follow the constructor's order: the seven range bindings from rangeAll to
      // rangePreviousMonth, then rowEndDate before rowStartDate. Swapping two arguments of the
      // same type would compile but wire the wrong views.
      return new LayoutDatesFormBinding((LinearLayout) rootView, btnSubmit, groupCustomDates,
          layoutOutside, binding_rangeAll, binding_rangeCurrentMonth, binding_rangeCustom,
          binding_rangeLast30Days, binding_rangeLast7Days, binding_rangeLast90Days,
          binding_rangePreviousMonth, binding_rowEndDate, binding_rowStartDate);
    }
    // id holds the last ID assigned, for example R.id.rowEndDate if that include is absent. A view
    // missing inside a date row throws from LayoutDateRowBinding.bind instead, and never reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
