/*
 * Each method takes the target collection as _this and forwards to it.
 */
package com.jallevo.utils.optimizedmap.ints;

import java.util.Iterator;

/**
 * Static bodies of {@link IntCollection}'s default methods.
 */
public final class IntCollection_CC {
  @Deprecated
  public static boolean $default$add(IntCollection _this, Object o) {
    // The Object argument is cast to Integer first, so any other type throws ClassCastException
    // before add is reached.
    return _this.add((Integer) o);
  }

  public static Iterator $default$iterator(IntCollection _this) {
    return _this.iterator();
  }
}
