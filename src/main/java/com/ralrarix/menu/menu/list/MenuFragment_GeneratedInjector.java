/*
 * Declares the method Hilt calls to inject dependencies into MenuFragment.
 */
package com.ralrarix.menu.menu.list;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
