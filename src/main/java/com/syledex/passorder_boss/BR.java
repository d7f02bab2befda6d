/*
 * Defines the integer ids of the data-binding variables, _all and viewModel.
 */
package com.syledex.passorder_boss;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
