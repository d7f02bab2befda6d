/*
 * Declares the method through which a SettingActivity receives its injected members.
 */
package com.ralrarix.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity unused);
}
