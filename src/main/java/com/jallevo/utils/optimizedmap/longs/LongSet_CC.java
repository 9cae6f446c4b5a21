package com.jallevo.utils.optimizedmap.longs;

import android.support.annotation.NonNull;

import java.util.Iterator;

/**
 * Static bodies of {@link LongSet}'s default methods.
 */
public final class LongSet_CC {
  /**
   * Forwards to the instance's own iterator(); no state is kept here.
   */
  @NonNull
  public static Iterator $default$iterator(LongSet _this) {
    return _this.iterator();
  }
}
