/*
 * Assigns integer ids to data binding property names; 0 is named _all.
 */
package com.ralrarix.setting;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
