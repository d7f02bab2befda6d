/*
 * Declares the one injection method through which an instance of ModifyPrinterFontActivity
 * receives its dependencies.
 */
package com.ralrarix.printer.modify.font;

public interface ModifyPrinterFontActivity_GeneratedInjector {
    void injectModifyPrinterFontActivity(ModifyPrinterFontActivity activity);
}
