/*
 * Stand-in for com.sunmi.peripheral.printer.InnerPrinterCallback of the Sunmi printer library
 * (com.sunmi:printerlibrary, which no registry serves): told when the inner printer's service is
 * bound and unbound.
 */
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
  protected abstract void onConnected(SunmiPrinterService service);

  protected abstract void onDisconnected();
}
