package com.jallevo.utils.optimizedmap.longs;

import android.support.annotation.NonNull;

import java.util.Iterator;

/**
 * Static bodies of {@link LongCollection}'s default methods.
 */
public final class LongCollection_CC {
  /**
   * Forwards to the instance's own iterator(); no state is kept here.
   */
  @NonNull
  public static Iterator $default$iterator(LongCollection _this) {
    return _this.iterator();
  }
}
