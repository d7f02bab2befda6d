/*
 * Declares one method that injects dependencies into a given DatePickerDialog.
 */
package com.ralrarix.ui.dialog.date;

public interface DatePickerDialog_GeneratedInjector {
  void injectDatePickerDialog(DatePickerDialog datePickerDialog);
}
