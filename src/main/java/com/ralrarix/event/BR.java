package com.ralrarix.event;

/**
 * A list of integer constants associated with layout file variables. 
 * <p>
 *     Each variable in a layout file is called a <code>binding variable</code>. Binding adapters get
 *     a mapping from binding variable names to associated IDs within this class.
 */
@SuppressWarnings("unused")
public class BR {
  /**
   * Id 0 is reserved for the catch-all that refreshes every binding variable; real variables start
   * at 1.
   */
  public static final int _all = 0;

  /**
   * The ID associated with the 'viewModel' binding variable.
   */
  public static final int viewModel = 1;
}
