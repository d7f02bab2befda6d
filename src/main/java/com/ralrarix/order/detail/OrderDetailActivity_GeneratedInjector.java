/*
 * Declares the single hook through which an OrderDetailActivity receives its injected fields.
 */
package com.ralrarix.order.detail;

public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
