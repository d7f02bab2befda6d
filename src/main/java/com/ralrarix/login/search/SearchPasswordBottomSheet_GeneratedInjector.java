/*
 * Declares one method that injects dependencies into a SearchPasswordBottomSheet instance.
 */
package com.ralrarix.login.search;

public interface SearchPasswordBottomSheet_GeneratedInjector {
  void injectSearchPasswordBottomSheet(SearchPasswordBottomSheet searchPasswordBottomSheet);
}
