/*
 * Abstract file-tree filter for an inclusive range of file sizes. It implements Kotlin's
 * ClosedRange, so contains and isEmpty come from the range's default implementations over start
 * and endInclusive. Equality, hashing and the text form all rest on the same two bounds.
 */
package com.jallevo.dataset.cloudentry;

import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FileSizeFilter extends FileTreeFilter implements ClosedRange {
  private final long start;

  private final long endInclusive;

  public FileSizeFilter(long start, long endInclusive, DefaultConstructorMarker marker) {
    this(start, endInclusive);
  }

  private FileSizeFilter(long start, long endInclusive) {
    super(null);
    this.start = start;
    this.endInclusive = endInclusive;
    // Checked after the fields are set. Negative bounds throw. A start above the end is allowed
    // and makes an empty range: start 10, end 5 gives isEmpty() true and matches no size.
    if (start < 0L || endInclusive < 0L)
      throw new IllegalArgumentException("File sizes must zero or positive numbers."); 
  }

  // Bit 0 of the mask defaults the start to 0, bit 1 defaults the end to Long.MAX_VALUE.
  public FileSizeFilter(long start, long endInclusive, int defaultsMask, DefaultConstructorMarker marker) {
    // Example: mask 3 gives 0..Long.MAX_VALUE, which accepts every size whatever values were
    // passed.
    this((defaultsMask & 1) != 0 ? 0L : start, (defaultsMask & 2) != 0 ? Long.MAX_VALUE : endInclusive, null);
  }

  /**
   * Boxes the primitive, as ClosedRange's generic getters require.
   */
  public final Long getStart() {
    return this.start;
  }

  public final Long getEndInclusive() {
    return this.endInclusive;
  }

  /**
   * Inclusive at both ends: with 0..100, sizes 0 and 100 match and 101 does not.
   */
  public boolean contains(long value) {
    return ClosedRange.DefaultImpls.contains(this, value);
  }

  @Override
  public boolean contains(Comparable value) {
    // Narrows any Number to long, so a Double 99.9 is tested as 99. A non-Number argument throws
    // ClassCastException.
    return contains(((Number) value).longValue());
  }

  @Override
  public boolean isEmpty() {
    return ClosedRange.DefaultImpls.isEmpty(this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    // Any FileSizeFilter subclass with the same bounds counts as equal, whatever its concrete
    // type.
    if (!(other instanceof FileSizeFilter))
      return false;
    FileSizeFilter filter = (FileSizeFilter) other;
    if (this.start != filter.start)
      return false;
    return this.endInclusive == filter.endInclusive;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.start) * 31 + Long.hashCode(this.endInclusive);
  }

  @Override
  public String toString() {
    return "Size:[" + this.start + ".." + this.endInclusive + "]";
  }
}
