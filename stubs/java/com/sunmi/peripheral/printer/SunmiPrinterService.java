/*
 * Stand-in for com.sunmi.peripheral.printer.SunmiPrinterService of the Sunmi printer library
 * (com.sunmi:printerlibrary, which no registry serves): the inner printer's service, with the
 * calls the app makes. InnerPrinterManager hands out one that keeps what it was sent.
 */
package com.sunmi.peripheral.printer;

public interface SunmiPrinterService {
  void printText(String text, InnerResultCallback callback);

  void sendRAWData(byte[] data, InnerResultCallback callback);

  void cutPaper(InnerResultCallback callback);
}
