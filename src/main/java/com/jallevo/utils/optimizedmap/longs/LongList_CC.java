/*
 * Each method takes the target list as _this and forwards to it, passing indexes unchanged.
 */
package com.jallevo.utils.optimizedmap.longs;

import android.support.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Static bodies of {@link LongList}'s default methods.
 */
public final class LongList_CC {
  @NonNull
  public static LongIterator $default$iterator(LongList _this) {
    return _this.iterator();
  }

  /**
   * Same call as the method above, but typed as a raw Iterator for callers that expect the plain
   * Java type.
   */
  @NonNull
  public static Iterator $default$iterator_2(LongList _this) {
    return _this.iterator();
  }

  @NonNull
  public static ListIterator $default$listIterator(LongList _this) {
    return _this.listIterator();
  }

  @NonNull
  public static ListIterator $default$listIterator(LongList _this, int index) {
    // The index is not checked here; range errors come from the list's own listIterator.
    return _this.listIterator(index);
  }

  @NonNull
  public static List $default$subList(LongList _this, int fromIndex, int toIndex) {
    // fromIndex and toIndex pass through unchanged; bounds checks belong to the list's subList.
    return _this.subList(fromIndex, toIndex);
  }
}
