package com.jallevo.utils.optimizedmap.ints;

import java.util.Iterator;

/**
 * Static bodies of {@link IntIterable}'s default methods.
 */
public final class IntIterable_CC {
  /**
   * Forwards to the instance's own iterator(); no iteration state is kept here.
   */
  public static Iterator $default$iterator(IntIterable _this) {
    return _this.iterator();
  }
}
