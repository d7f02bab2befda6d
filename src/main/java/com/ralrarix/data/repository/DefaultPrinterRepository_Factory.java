/*
 * Supplies DefaultPrinterRepository objects to Dagger by wrapping a single PrinterDatasource
 * provider, which is consulted only when get() runs.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.printer.PrinterDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPrinterRepository_Factory implements Factory<DefaultPrinterRepository> {
  private final Provider<PrinterDatasource> printerDatasourceProvider;

  public DefaultPrinterRepository_Factory(
      Provider<PrinterDatasource> printerDatasourceProvider) {
    this.printerDatasourceProvider = printerDatasourceProvider;
  }

  @Override
  public DefaultPrinterRepository get() {
    // A new repository is built on every call around whatever the provider returns then. This
    // factory keeps no reference to past results.
    return newInstance(printerDatasourceProvider.get());
  }

  public static DefaultPrinterRepository_Factory create(
      Provider<PrinterDatasource> printerDatasourceProvider) {
    return new DefaultPrinterRepository_Factory(printerDatasourceProvider);
  }

  /**
   * Static path for callers that already have a PrinterDatasource in hand.
   */
  public static DefaultPrinterRepository newInstance(PrinterDatasource printerDatasource) {
    return new DefaultPrinterRepository(printerDatasource);
  }
}
