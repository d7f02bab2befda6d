/*
 * Numbers the binding variables: 0 is _all and 1 is viewModel, matching InnerBrLookup in
 * DataBinderMapperImpl.
 */
package com.ralrarix.story;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
