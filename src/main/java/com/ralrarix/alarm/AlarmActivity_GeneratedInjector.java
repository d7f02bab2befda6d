/*
 * Declares one method that takes an AlarmActivity to inject into.
 */
package com.ralrarix.alarm;

public interface AlarmActivity_GeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
