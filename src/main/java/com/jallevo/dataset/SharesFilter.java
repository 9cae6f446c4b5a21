/*
 * Abstract, serializable base for share filters; the public marker constructor just delegates to
 * the private no-argument one.
 */
package com.jallevo.dataset;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SharesFilter implements Filter, Serializable {
  public static final int $stable = 0;

  public SharesFilter(DefaultConstructorMarker marker) {
    this();
  }

  private SharesFilter() {
  }
}
