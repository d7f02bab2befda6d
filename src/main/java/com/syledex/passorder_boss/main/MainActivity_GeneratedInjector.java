/*
 * Declares the one method through which MainActivity's members are injected.
 */
package com.syledex.passorder_boss.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
