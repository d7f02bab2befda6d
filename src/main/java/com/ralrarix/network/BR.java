/*
 * Integer ids for data-binding variables: _all is 0 and viewModel is 1.
 */
package com.ralrarix.network;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
