package com.jallevo.utils.optimizedmap.longs;

import android.support.annotation.NonNull;

import java.util.Iterator;

/**
 * Static bodies of {@link LongIterable}'s default methods.
 */
public final class LongIterable_CC {
  /**
   * Forwards to the instance's own iterator(); no state is kept here.
   */
  @NonNull
  public static Iterator $default$iterator(LongIterable _this) {
    return _this.iterator();
  }
}
