/*
 * Hilt entry point with a single method that injects members into a HolidayPickerDialog.
 */
package com.ralrarix.business_hour.ui.holiday;

public interface HolidayPickerDialog_GeneratedInjector {
  void injectHolidayPickerDialog(HolidayPickerDialog holidayPickerDialog);
}
