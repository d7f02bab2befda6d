/*
 * Hilt entry point with a single method that injects members into a HolidaySettingActivity.
 */
package com.ralrarix.business_hour.modify.holiday;

public interface HolidaySettingActivity_GeneratedInjector {
  void injectHolidaySettingActivity(HolidaySettingActivity holidaySettingActivity);
}
