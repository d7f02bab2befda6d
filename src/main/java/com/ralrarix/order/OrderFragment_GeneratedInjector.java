/*
 * Declares the method through which OrderFragment receives its injected fields.
 */
package com.ralrarix.order;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
