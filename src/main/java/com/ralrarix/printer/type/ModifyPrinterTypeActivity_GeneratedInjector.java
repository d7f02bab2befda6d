/*
 * Declares the injection method through which a ModifyPrinterTypeActivity receives its
 * dependencies.
 */
package com.ralrarix.printer.type;

public interface ModifyPrinterTypeActivity_GeneratedInjector {
    void injectModifyPrinterTypeActivity(ModifyPrinterTypeActivity activity);
}
