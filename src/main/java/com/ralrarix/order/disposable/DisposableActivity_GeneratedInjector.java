/*
 * Declares the single hook through which a DisposableActivity receives its injected fields.
 */
package com.ralrarix.order.disposable;

public interface DisposableActivity_GeneratedInjector {
  void injectDisposableActivity(DisposableActivity disposableActivity);
}
