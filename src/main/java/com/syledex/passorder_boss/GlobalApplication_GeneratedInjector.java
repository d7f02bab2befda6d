/*
 * Declares one method that receives the GlobalApplication instance to be injected.
 */
package com.syledex.passorder_boss;

public interface GlobalApplication_GeneratedInjector {
  void injectGlobalApplication(GlobalApplication globalApplication);
}
