/*
 * Drives the duration radio group and the custom start/end date buttons for one date range of a
 * statement filter. User choices are written straight into the DurationFilter that Switcher
 * fetches from the view action's filter. initViews must run before populateViews or clear, because
 * it binds the views those methods touch. User edits (radio changes, picked dates) update the
 * filter, toggle the custom-date row and ask the nav list to refresh its summaries. populateViews
 * goes the other way and pushes the stored filter back into the widgets. It tags the radio group
 * so that its own clearCheck is not taken as a user choice.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.dates;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.enums.statement.filter.DurationType;
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker;
import com.evvitec.invoice.business.models.docs.statement.filter.DurationFilter;
import com.evvitec.invoice.business.utilities.DateUtil;
import com.evvitec.invoice.business.utilities.StringUtil;

public abstract class FilterByDateAbstract {

  /**
   * Sentinel tag set on rgDuration just before a programmatic clearCheck, telling the change
   * listener to skip that callback.
   */
  private final String STOP = "stop_further";

  private NavDateViewType navDateViewType;
  private ViewAction viewAction;
  private Switcher switcher;

  // View
  private RadioGroup rgDuration;
  private LinearLayout layoutCustomDates;
  private Button btnStart;
  private Button btnEnd;
  private Button btnClear;

  public FilterByDateAbstract(ViewAction viewAction,
                              NavDateViewType navDateViewType) {
    this.viewAction = viewAction;
    this.navDateViewType = navDateViewType;
    switcher = new Switcher(this);
  }


  public View initViews(View v) {

    rgDuration = (RadioGroup) v.findViewById(R.id.rgDuration);
    rgDuration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Concatenating with "" turns a null tag into a string, so the comparison needs no null
        // check.
        String tag = rgDuration.getTag() + "";
        if (!StringUtil.Companion.equals(tag, STOP)) {
          // Programmatic check() calls from populateChecked also land here and store the same type
          // again, which also refreshes the nav menus.
          setCheckedItem(checkedId);
        }
        // Resetting the tag here limits the skip to the next callback; the callbacks after it are
        // processed normally.
        rgDuration.setTag(null);
      }
    });

    layoutCustomDates = (LinearLayout) v.findViewById(R.id.layoutCustomDates);
    // Hidden until populateViews or a radio change finds a CUSTOM range.
    layoutCustomDates.setVisibility(View.GONE);
    btnStart = (Button) v.findViewById(R.id.btnStart);
    btnStart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The picker opens on the stored start. The chosen date is written into the shared
        // DurationFilter, then the button labels and nav summaries are redrawn from it.
        MySimpleDatePicker.showDatePicker(viewAction.getContext(), switcher.getDuration().getStart(),
                new MySimpleDatePicker.CustomListener() {
                  @Override
                  public void onSet(long date) {
                    switcher.getDuration().setStart(date);
                    populateCustomDates();
                    viewAction.getNavActions().refreshNavMenus();
                  }
                });
      }
    });
    btnEnd = (Button) v.findViewById(R.id.btnEnd);
    btnEnd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same flow as the start button, for the end of the range.
        MySimpleDatePicker.showDatePicker(viewAction.getContext(), switcher.getDuration().getEnd(),
                new MySimpleDatePicker.CustomListener() {
                  @Override
                  public void onSet(long date) {
                    switcher.getDuration().setEnd(date);
                    populateCustomDates();
                    viewAction.getNavActions().refreshNavMenus();
                  }
                });
      }
    });

    btnClear = v.findViewById(R.id.btnClear);
    btnClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clear();
      }
    });

    return v;
  }

  public void populateViews() {
    populateChecked();
    populateCustomDates();
  }

  /**
   * Swaps in a fresh DurationFilter for this range and redraws both the radio group and the date
   * buttons from it.
   */
  public void clear() {
    switcher.clearDuration();
    populateViews();
  }

  private void populateChecked() {
    DurationFilter durationFilter = switcher.getDuration();
    if (durationFilter == null || durationFilter.getDurationType() == null) {
      // Mark the group before clearCheck so the resulting callback does not write a selection back
      // into the filter.
      rgDuration.setTag(STOP);
      rgDuration.clearCheck();
    } else {
      // Each DurationType maps to one radio button. setCheckedItem holds the inverse mapping, so
      // the two switches must stay in step.
      switch (durationFilter.getDurationType()) {
        case TODAY:
          rgDuration.check(R.id.rbToday);
          break;
        case YESTERDAY:
          rgDuration.check(R.id.rbYesterday);
          break;
        case LAST_7_DAYS:
          rgDuration.check(R.id.rb7Days);
          break;
        case LAST_30_DAYS:
          rgDuration.check(R.id.rb30Days);
          break;
        case THIS_MONTH:
          rgDuration.check(R.id.rbThisMonth);
          break;
        case PREVIOUS_MONTH:
          rgDuration.check(R.id.rbPreviousMonth);
          break;
        case CUSTOM:
          rgDuration.check(R.id.rbCustom);
          break;
      }
    }
  }

  private void populateCustomDates() {
    showHideCustomDates();

    DurationFilter durationFilter = switcher.getDuration();
    if (durationFilter == null) {
      // With no filter, both buttons get a zero date, and setDateView falls back to the From/To
      // label when DateUtil gives no readable text.
      setDateView(0, btnStart, "From");
      setDateView(0, btnEnd, "To");
    } else {
      setDateView(durationFilter.getStart(), btnStart, "From");
      setDateView(durationFilter.getEnd(), btnEnd, "To");
    }
  }

  private void showHideCustomDates() {
    DurationFilter durationFilter = switcher.getDuration();
    // The start/end row appears only for a CUSTOM range; every preset type hides it.
    if (durationFilter != null && durationFilter.getDurationType() == DurationType.CUSTOM) {
      layoutCustomDates.setVisibility(View.VISIBLE);
    } else {
      layoutCustomDates.setVisibility(View.GONE);
    }
  }

  /**
   * Maps the checked button id back to a DurationType on the stored filter; an id that matches no
   * case, such as the -1 that clearCheck reports, leaves the type unchanged.
   */
  private void setCheckedItem(int checkedId) {
    DurationFilter durationFilter = switcher.getDuration();
    switch (checkedId) {
      case R.id.rbToday:
        durationFilter.setDurationType(DurationType.TODAY);
        break;
      case R.id.rbYesterday:
        durationFilter.setDurationType(DurationType.YESTERDAY);
        break;
      case R.id.rb7Days:
        durationFilter.setDurationType(DurationType.LAST_7_DAYS);
        break;
      case R.id.rb30Days:
        durationFilter.setDurationType(DurationType.LAST_30_DAYS);
        break;
      case R.id.rbThisMonth:
        durationFilter.setDurationType(DurationType.THIS_MONTH);
        break;
      case R.id.rbPreviousMonth:
        durationFilter.setDurationType(DurationType.PREVIOUS_MONTH);
        break;
      case R.id.rbCustom:
        durationFilter.setDurationType(DurationType.CUSTOM);
        break;

    }
    showHideCustomDates();
    // Lets the nav list rebuild its description for this range, e.g. "Last 7 days" after rb7Days
    // is picked.
    viewAction.getNavActions().refreshNavMenus();
  }

  /**
   * Shows DateUtil's readable form of the date, or defauldText when StringUtil considers that form
   * empty.
   */
  private void setDateView(long date, Button btn, String defauldText) {
    String str = DateUtil.getReadableDate(date);
    btn.setText(StringUtil.Companion.isEmpty(str) ? defauldText : str);
  }

  public NavDateViewType getNavDateViewType() {
    return navDateViewType;
  }

  public ViewAction getViewAction() {
    return viewAction;
  }
}
