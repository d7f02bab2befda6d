/*
 * Stand-in for com.sunmi.peripheral.printer.InnerPrinterManager of the Sunmi printer library
 * (com.sunmi:printerlibrary, which no registry serves). There is no Sunmi device here: binding
 * connects at once to a service that keeps what it is sent (text, raw command bytes, cuts, in
 * order) and reports each call as run; getPrinted() reads that back.
 */
package com.sunmi.peripheral.printer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class InnerPrinterManager {
  private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

  private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

  private final SunmiPrinterService service = new SunmiPrinterService() {
    @Override
    public void printText(String text, InnerResultCallback callback) {
      keep(text.getBytes(StandardCharsets.UTF_8));
      callback.onRunResult(true);
    }

    @Override
    public void sendRAWData(byte[] data, InnerResultCallback callback) {
      keep(data);
      callback.onRunResult(true);
    }

    @Override
    public void cutPaper(InnerResultCallback callback) {
      keep(new byte[] {0x1D, 0x56, 0x00});
      callback.onRunResult(true);
    }
  };

  public static InnerPrinterManager getInstance() {
    return INSTANCE;
  }

  /**
   * The library binds the printer service through Android and calls onConnected later, once the
   * service is connected. Here the Context is ignored and onConnected runs at once, before this
   * returns true.
   */
  public boolean bindService(Context context, InnerPrinterCallback callback) {
    if (callback == null) {
      return false;
    }
    callback.onConnected(service);
    return true;
  }

  public void unBindService(Context context, InnerPrinterCallback callback) {
    if (callback != null) {
      callback.onDisconnected();
    }
  }

  /** Everything the printer was sent since the start, as bytes (text in UTF-8). */
  public synchronized byte[] getPrinted() {
    return printed.toByteArray();
  }

  private synchronized void keep(byte[] data) {
    printed.write(data, 0, data.length);
  }
}
