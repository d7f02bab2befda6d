/*
 * Declares the hook through which an injection component fills in a SplashActivity's fields.
 */
package com.syledex.passorder_boss.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
