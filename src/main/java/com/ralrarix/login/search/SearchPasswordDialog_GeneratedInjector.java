/*
 * Declares one method that injects dependencies into a SearchPasswordDialog instance.
 */
package com.ralrarix.login.search;

public interface SearchPasswordDialog_GeneratedInjector {
  void injectSearchPasswordDialog(SearchPasswordDialog searchPasswordDialog);
}
