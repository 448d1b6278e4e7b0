package org.rallavio.alpharemote;

/**
 * A data binding holder class.
 */
public class BR {
  /**
   * Values must equal the keys in DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int viewModel = 2;
}
