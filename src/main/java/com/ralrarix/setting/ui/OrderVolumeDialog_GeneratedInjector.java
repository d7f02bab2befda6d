/*
 * Declares the hook through which a Hilt component injects an OrderVolumeDialog's members.
 */
package com.ralrarix.setting.ui;

public interface OrderVolumeDialog_GeneratedInjector {
  void injectOrderVolumeDialog(OrderVolumeDialog orderVolumeDialog);
}
