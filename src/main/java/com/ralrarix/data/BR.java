/*
 * Integer ids for data-binding variable names: 0 is _all and 1 is viewModel.
 */
package com.ralrarix.data;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
