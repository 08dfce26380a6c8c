/*
 * Ids for data-binding variables, which DataBinderMapperImpl maps back to their names.
 */
package com.telnero.apps;

public class BR {
  public static final int _all = 0;

  public static final int profile = 1;
}
