/*
 * Declares the single method a dependency component implements to inject fields into a
 * BusinessHourSettingActivity instance.
 */
package com.ralrarix.business_hour;

public interface BusinessHourSettingActivity_GeneratedInjector {
  void injectBusinessHourSettingActivity(BusinessHourSettingActivity businessHourSettingActivity);
}
