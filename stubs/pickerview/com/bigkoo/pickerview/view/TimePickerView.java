/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members this app
 * calls. The app's picker layout is shown over the activity; its wheels pick from the items given. */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker over the layout's year, month and day wheels (years 1900 to 2100); hour, min and
 * second wheels are hidden.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(PickerOptions options) {
        super(options);
        year = wheel("year");
        month = wheel("month");
        day = wheel("day");
        // These wheels are hidden whatever the picker options ask, unlike the library, which shows
        // the wheels its type flags select.
        for (String hidden : new String[]{"hour", "min", "second"}) {
            WheelView wheel = wheel(hidden);
            if (wheel != null) {
                wheel.setVisibility(android.view.View.GONE);
            }
        }
        if (year != null) {
            year.setAdapter(new ArrayWheelAdapter<>(range(START_YEAR, END_YEAR)));
            year.setCyclic(false);
            year.setOnItemSelectedListener(index -> fillDays());
        }
        if (month != null) {
            month.setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
            month.setOnItemSelectedListener(index -> fillDays());
        }
        setDate(Calendar.getInstance());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void fillDays() {
        if (day == null) {
            return;
        }
        int selected = day.getCurrentItem();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear(), selectedMonth(), 1);
        day.setAdapter(new ArrayWheelAdapter<>(range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))));
        day.setCurrentItem(selected);
    }

    private int selectedYear() {
        return START_YEAR + (year == null ? 0 : year.getCurrentItem());
    }

    private int selectedMonth() {
        return month == null ? 0 : month.getCurrentItem();
    }

    public void setDate(Calendar date) {
        if (date == null) {
            return;
        }
        if (year != null) {
            year.setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        }
        if (month != null) {
            month.setCurrentItem(date.get(Calendar.MONTH));
        }
        fillDays();
        if (day != null) {
            day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    /** Hands the selected date to the time listener. */
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear(), selectedMonth(), 1 + (day == null ? 0 : day.getCurrentItem()));
        // Passes the picker's contentView as the view, where the library passes the view that was
        // clicked to confirm.
        options.timeSelectListener.onTimeSelect(calendar.getTime(), contentView);
    }
}
