/*
 * Stand-in for com.sunmi.peripheral.printer.InnerResultCallback of the Sunmi printer library
 * (com.sunmi:printerlibrary, which no registry serves): the result of one printer call.
 */
package com.sunmi.peripheral.printer;

public abstract class InnerResultCallback {
  public abstract void onRunResult(boolean isSuccess);

  public abstract void onReturnString(String result);

  public abstract void onRaiseException(int code, String msg);

  public abstract void onPrintResult(int code, String msg);
}
