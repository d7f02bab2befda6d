/*
 * Stand-in for com.savvi.rangedatepicker.CalendarPickerView (the "savvi" range date picker library,
 * which no registry serves): a scrolling list of months whose days are picked in SINGLE, MULTIPLE
 * or RANGE mode, with the members the app calls (init/inMode, setOnDateSelectedListener,
 * selectDate, scrollToDate, getSelectedDates). Selection follows the library: MULTIPLE toggles a
 * day; RANGE keeps a start and an end, and a third pick (or one before the start) starts again,
 * reporting the dropped start and end as unselected; only taps report to the listener.
 */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends ListView {

  public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

  public interface OnDateSelectedListener {
    void onDateSelected(Date date);

    void onDateUnselected(Date date);
  }

  private static final int COLOR_SELECTED = Color.parseColor("#FF7A00");
  private static final int COLOR_IN_RANGE = Color.parseColor("#FFE4CC");
  private static final int COLOR_TEXT = Color.parseColor("#1B1D1F");
  private static final int COLOR_DISABLED = Color.parseColor("#C5C8CE");

  private final List<Calendar> months = new ArrayList<>();
  private final List<Calendar> selectedCals = new ArrayList<>();
  private final MonthAdapter adapter = new MonthAdapter();
  private Calendar minCal;
  private Calendar maxCal;
  private DateFormat monthNameFormat = DateFormat.getDateInstance();
  private SelectionMode selectionMode = SelectionMode.SINGLE;
  private OnDateSelectedListener dateListener;

  /**
   * Only ListView sees these attributes; the day colours are the fixed constants above, whereas
   * the library styles its days from attributes of its own.
   */
  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDivider(null);
    setDividerHeight(0);
  }

  /** Shows the months from minDate up to maxDate (exclusive); days outside can't be picked. */
  public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
    if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
      throw new IllegalArgumentException("minDate must be before maxDate");
    }
    this.monthNameFormat = monthNameFormat;
    minCal = dayOf(minDate);
    maxCal = dayOf(maxDate);
    selectedCals.clear();
    months.clear();
    Calendar month = dayOf(minDate);
    month.set(Calendar.DAY_OF_MONTH, 1);
    while (month.before(maxCal)) {
      months.add((Calendar) month.clone());
      month.add(Calendar.MONTH, 1);
    }
    setAdapter(adapter);
    return new FluentInitializer();
  }

  public class FluentInitializer {
    public FluentInitializer inMode(SelectionMode mode) {
      selectionMode = mode;
      selectedCals.clear();
      adapter.notifyDataSetChanged();
      return this;
    }
  }

  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    dateListener = listener;
  }

  /** Selects the day as a tap would, without telling the listener of it. */
  public boolean selectDate(Date date) {
    // A null date or one outside the shown range makes this return false, whereas the library's
    // selectDate throws IllegalArgumentException for such dates.
    if (date == null || !isSelectable(dayOf(date))) {
      return false;
    }
    boolean selected = doSelectDate(dayOf(date));
    adapter.notifyDataSetChanged();
    return selected;
  }

  public void scrollToDate(Date date) {
    Calendar day = dayOf(date);
    for (int i = 0; i < months.size(); i++) {
      Calendar month = months.get(i);
      if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR)
          && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
        final int position = i;
        post(() -> setSelection(position));
        return;
      }
    }
  }

  /**
   * Only the picked days are kept, so a finished range gives just its start and end, whereas the
   * library's list also holds every day between them.
   */
  public List<Date> getSelectedDates() {
    List<Date> dates = new ArrayList<>();
    for (Calendar cal : selectedCals) {
      dates.add(cal.getTime());
    }
    return dates;
  }

  private void onDayClicked(Calendar day) {
    if (!isSelectable(day)) {
      return;
    }
    boolean selected = doSelectDate(day);
    if (dateListener != null) {
      if (selected) {
        dateListener.onDateSelected(day.getTime());
      } else {
        dateListener.onDateUnselected(day.getTime());
      }
    }
    adapter.notifyDataSetChanged();
  }

  /** Returns whether the day ends up selected. */
  private boolean doSelectDate(Calendar day) {
    switch (selectionMode) {
      case RANGE:
        if (selectedCals.size() > 1
            || (selectedCals.size() == 1 && day.before(selectedCals.get(0)))) {
          clearOldSelections();
        }
        break;
      case MULTIPLE:
        for (Calendar cal : selectedCals) {
          if (cal.equals(day)) {
            selectedCals.remove(cal);
            return false;
          }
        }
        break;
      case SINGLE:
        clearOldSelections();
        break;
    }
    selectedCals.add(day);
    Collections.sort(selectedCals);
    return true;
  }

  private void clearOldSelections() {
    List<Calendar> old = new ArrayList<>(selectedCals);
    selectedCals.clear();
    if (dateListener == null) {
      return;
    }
    for (int i = 0; i < old.size(); i++) {
      if (selectionMode != SelectionMode.RANGE || i == 0 || i == old.size() - 1) {
        dateListener.onDateUnselected(old.get(i).getTime());
      }
    }
  }

  private boolean isSelectable(Calendar day) {
    return minCal != null && !day.before(minCal) && day.before(maxCal);
  }

  private boolean isSelected(Calendar day) {
    return selectedCals.contains(day);
  }

  private boolean isInRange(Calendar day) {
    return selectionMode == SelectionMode.RANGE && selectedCals.size() > 1
        && day.after(selectedCals.get(0)) && day.before(selectedCals.get(selectedCals.size() - 1));
  }

  private static Calendar dayOf(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  private class MonthAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      return months.size();
    }

    @Override
    public Object getItem(int position) {
      return months.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      Context context = parent.getContext();
      Calendar month = months.get(position);
      float density = context.getResources().getDisplayMetrics().density;
      int cellHeight = (int) (40 * density);

      LinearLayout monthView = new LinearLayout(context);
      monthView.setOrientation(LinearLayout.VERTICAL);
      monthView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));

      TextView title = new TextView(context);
      title.setText(monthNameFormat.format(month.getTime()));
      title.setTextColor(COLOR_TEXT);
      title.setTextSize(16);
      title.setGravity(Gravity.CENTER);
      monthView.addView(title);

      LinearLayout header = newWeekRow(context);
      String[] weekdays = new DateFormatSymbols().getShortWeekdays();
      // Weeks here always start on Sunday, both in this header and in the blank cells before day
      // 1, whereas the library orders its weeks by the locale's first day of the week.
      for (int dow = Calendar.SUNDAY; dow <= Calendar.SATURDAY; dow++) {
        header.addView(newCell(context, weekdays[dow], COLOR_DISABLED, cellHeight));
      }
      monthView.addView(header);

      Calendar day = (Calendar) month.clone();
      int lead = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
      int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
      LinearLayout row = newWeekRow(context);
      for (int i = 0; i < lead; i++) {
        row.addView(newCell(context, "", COLOR_TEXT, cellHeight));
      }
      for (int d = 1; d <= days; d++) {
        day.set(Calendar.DAY_OF_MONTH, d);
        final Calendar cellDay = (Calendar) day.clone();
        boolean selectable = isSelectable(cellDay);
        TextView cell = newCell(context, String.valueOf(d), selectable ? COLOR_TEXT : COLOR_DISABLED, cellHeight);
        if (isSelected(cellDay)) {
          cell.setBackgroundColor(COLOR_SELECTED);
          cell.setTextColor(Color.WHITE);
        } else if (isInRange(cellDay)) {
          cell.setBackgroundColor(COLOR_IN_RANGE);
        }
        cell.setEnabled(selectable);
        cell.setOnClickListener(v -> onDayClicked(cellDay));
        row.addView(cell);
        if (row.getChildCount() == 7) {
          monthView.addView(row);
          row = newWeekRow(context);
        }
      }
      if (row.getChildCount() > 0) {
        while (row.getChildCount() < 7) {
          row.addView(newCell(context, "", COLOR_TEXT, cellHeight));
        }
        monthView.addView(row);
      }
      return monthView;
    }

    private LinearLayout newWeekRow(Context context) {
      LinearLayout row = new LinearLayout(context);
      row.setOrientation(LinearLayout.HORIZONTAL);
      return row;
    }

    private TextView newCell(Context context, String text, int color, int height) {
      TextView cell = new TextView(context);
      cell.setText(text);
      cell.setTextColor(color);
      cell.setGravity(Gravity.CENTER);
      cell.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1f));
      return cell;
    }
  }
}
