/*
 * Declares the single hook through which an OrderHistoryFragment receives its injected fields.
 */
package com.ralrarix.order.history;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
