package com.ralrarix.datastore;

/**
 * Data binding variable IDs for this module.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once when bindings are refreshed.
   */
  public static final int _all = 0;

  /**
   * These ids are fixed ints that layouts and bindings share, so they must not be renumbered.
   */
  public static final int viewModel = 1;
}
