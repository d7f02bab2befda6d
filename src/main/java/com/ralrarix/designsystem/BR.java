package com.ralrarix.designsystem;

/**
 * Data binding variable IDs for this module.
 */
public class BR {
  /**
   * Id 0 stands for all variables, used when every binding should refresh.
   */
  public static final int _all = 0;

  /**
   * Must match the variable id used by this module's layouts.
   */
  public static final int viewModel = 1;
}
