/*
 * Shared panel for filtering by a date range: a radio group of preset durations, plus From and To
 * buttons for a custom range. Switcher decides whether the panel reads and writes the filter's
 * issued-date or due-date duration. Every change goes straight into that DurationFilter and then
 * refreshes the navigation menus. initViews must run before populateViews or clear, which redraw
 * the radio selection and date labels from the stored duration.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.dates;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;
import com.evvitec.invoice.business.enums.statement.filter.DurationType;
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker;
import com.evvitec.invoice.business.models.docs.statement.filter.DurationFilter;
import com.evvitec.invoice.business.utilities.lib.DateUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public abstract class FilterByDateAbstract {

    private Switcher switcher;
    private ViewAction viewAction;
    private NavDateViewType navDateViewType;
    /**
     * Tag value that marks a radio-group change made by populateChecked, so the change listener
     * does not write it back into the filter.
     */
    private final String STOP = "stop_further";

    private RadioGroup rgDuration;
    private LinearLayout layoutCustomDates;
    private Button btnClear;
    private Button btnStart;
    private Button btnEnd;

    public FilterByDateAbstract(ViewAction viewAction, NavDateViewType navDateViewType) {
        this.viewAction = viewAction;
        this.navDateViewType = navDateViewType;
        this.switcher = new Switcher(this);
    }

    public View initViews(View rootView) {
        rgDuration = (RadioGroup) rootView.findViewById(R.id.rgDuration);
        rgDuration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A null tag becomes the string null and so never equals STOP. The tag is cleared
                // after every callback, so it suppresses only one change.
                if (!StringUtil.Companion.equals(rgDuration.getTag() + "", STOP)) {
                    setCheckedItem(i);
                }
                rgDuration.setTag(null);
            }
        });

        layoutCustomDates = (LinearLayout) rootView.findViewById(R.id.layoutCustomDates);
        layoutCustomDates.setVisibility(View.GONE);

        btnStart = (Button) rootView.findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current start time. When a date is set, it is stored,
                // the labels are redrawn and the menus are refreshed.
                MySimpleDatePicker.showDatePicker(viewAction.getContext(),
                        switcher.getDuration().getStart(),
                        new MySimpleDatePicker.CustomListener() {
                            @Override
                            public void onSet(long timeInMills) {
                                switcher.getDuration().setStart(timeInMills);
                                populateCustomDates();
                                viewAction.getNavActions().refreshNavMenus();
                            }
                        });

            }
        });

        btnEnd = (Button) rootView.findViewById(R.id.btnEnd);
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the start button, applied to the end of the range.
                MySimpleDatePicker.showDatePicker(viewAction.getContext(),
                        switcher.getDuration().getEnd(),
                        new MySimpleDatePicker.CustomListener() {
                            @Override
                            public void onSet(long timeInMills) {
                                switcher.getDuration().setEnd(timeInMills);
                                populateCustomDates();
                                viewAction.getNavActions().refreshNavMenus();
                            }
                        });
            }
        });

        btnClear = (Button) rootView.findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });

        return rootView;
    }

    public void populateViews() {
        // Radio state comes first, then populateCustomDates, which also shows or hides the custom
        // range row.
        populateChecked();
        populateCustomDates();
    }

    public void clear() {
        // Replaces the stored duration with a new DurationFilter and redraws. The redraw clears
        // the radio group when the new filter has no duration type.
        switcher.clearDuration();
        populateViews();
    }

    private void populateChecked() {
        DurationFilter duration = switcher.getDuration();

        if (duration == null || duration.getDurationType() == null) {
            // Set before clearCheck so the listener fired by the clearing skips setCheckedItem. A
            // cleared group reports -1, which matches no case there anyway.
            rgDuration.setTag(STOP);
            rgDuration.clearCheck();
        }else {
            // Calling check() on a different button fires the listener without the STOP tag, so
            // setCheckedItem stores the same type again and refreshes the menus.
            switch (duration.getDurationType()) {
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
        DurationFilter duration = switcher.getDuration();
        // Without a duration, both buttons get 0, and the label depends on what getReadableDate
        // returns for 0.
        if (duration == null) {
            setDateView(0, btnStart, "From");
            setDateView(0, btnEnd, "To");
        }else {
            setDateView(duration.getStart(), btnStart, "From");
            setDateView(duration.getEnd(), btnEnd, "To");
        }
    }

    private void showHideCustomDates() {
        DurationFilter duration = switcher.getDuration();
        // The From and To buttons show only for a CUSTOM duration, for example after the user
        // picks rbCustom.
        if (duration != null && duration.getDurationType() == DurationType.CUSTOM) {
            layoutCustomDates.setVisibility(View.VISIBLE);
        } else {
            layoutCustomDates.setVisibility(View.GONE);
        }
    }

    private void setCheckedItem(int resId) {
        // Maps the clicked button id to a DurationType on the stored duration. An id with no case
        // leaves the type unchanged, but the custom row and menus are still refreshed.
        DurationFilter duration = switcher.getDuration();

        switch (resId) {
            case R.id.rbThisMonth:
                duration.setDurationType(DurationType.THIS_MONTH);
                break;
            case R.id.rbCustom:
                duration.setDurationType(DurationType.CUSTOM);
                break;
            case R.id.rb30Days:
                duration.setDurationType(DurationType.LAST_30_DAYS);
                break;
            case R.id.rb7Days:
                duration.setDurationType(DurationType.LAST_7_DAYS);
                break;
            case R.id.rbPreviousMonth:
                duration.setDurationType(DurationType.PREVIOUS_MONTH);
                break;
            case R.id.rbYesterday:
                duration.setDurationType(DurationType.YESTERDAY);
                break;
            case R.id.rbToday:
                duration.setDurationType(DurationType.TODAY);
                break;
        }
        showHideCustomDates();
        viewAction.getNavActions().refreshNavMenus();
    }

    private void setDateView(long timeInMillis, Button btnButton, String emptyTxt) {
        String dateStr = DateUtil.getReadableDate(timeInMillis);
        // An empty readable date falls back to the placeholder, so the button shows From or To
        // instead.
        if (StringUtil.Companion.isEmpty(dateStr)) {
            btnButton.setText(emptyTxt);
        } else {
            btnButton.setText(dateStr);
        }
    }

    /**
     * Read by Switcher to pick which of the filter's durations this panel uses.
     */
    public NavDateViewType getNavDateViewType() {
        return navDateViewType;
    }

    public ViewAction getViewAction() {
        return viewAction;
    }
}
