package com.ralrarix.common;

/**
 * Data binding property ids.
 */
public class BR {
  /**
   * ID 0 stands for all properties at once; named property IDs start at 1.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}
