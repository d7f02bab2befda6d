/*
 * Hilt entry point with a single method that injects members into a HourSettingActivity.
 */
package com.ralrarix.business_hour.modify.hour;

public interface HourSettingActivity_GeneratedInjector {
  void injectHourSettingActivity(HourSettingActivity hourSettingActivity);
}
