/*
 * A closed range of created-date values used as a file tree filter. Value equality and hashing
 * depend only on the two bounds, so subclasses with equal bounds compare equal. contains is true
 * when start ≤ value ≤ endInclusive, and isEmpty is true when start > endInclusive.
 */
package com.jallevo.dataset.cloudentry;

import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DateCreatedFilter extends FileTreeFilter implements ClosedRange {
   private final long endInclusive;
   private final long start;

   public boolean contains(long value) {
      return ClosedRange.DefaultImpls.contains(this, value);
   }

   private DateCreatedFilter(long start, long endInclusive) {
      super((DefaultConstructorMarker)null);
      this.start = start;
      this.endInclusive = endInclusive;
   }

   public DateCreatedFilter(long start, long endInclusive, DefaultConstructorMarker marker) {
      this(start, endInclusive);
   }

   public final Long getEndInclusive() {
      return this.endInclusive;
   }

   public final Long getStart() {
      return this.start;
   }

   // Bit 1 of mask leaves the start open, bit 2 the end.
   public DateCreatedFilter(long start, long endInclusive, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 with start 100 gives a range from 100 to Long.MAX_VALUE, and mask 3
      // gives the full long range.
      this((mask & 1) != 0 ? Long.MIN_VALUE : start, (mask & 2) != 0 ? Long.MAX_VALUE : endInclusive, (DefaultConstructorMarker)null);
   }

   public String toString() {
      // With an open end the maximum long prints literally, as in
      // "Created:[100..9223372036854775807]".
      return "Created:[" + this.getStart() + ".." + this.getEndInclusive() + "]";
   }

   public int hashCode() {
      // Combines the bounds as 31 × hash(start) + hash(end), matching equals, which compares only
      // the bounds.
      return Long.hashCode(this.getStart().longValue()) * 31 + Long.hashCode(this.getEndInclusive().longValue());
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DateCreatedFilter)) {
         return false;
      } else {
         DateCreatedFilter filter = (DateCreatedFilter)other;
         // Matches any DateCreatedFilter subclass, so a CreatedAfterFilter and a
         // CreatedBeforeFilter are equal only if their bounds coincide.
         if(!filter.getStart().equals(this.getStart())) {
            return false;
         } else {
            return filter.getEndInclusive().equals(this.getEndInclusive());
         }
      }
   }

   @Override
   public boolean contains(Comparable value) {
      // A value that is not a Number fails the cast and throws, instead of returning false.
      return this.contains(((Number)value).longValue());
   }

   @Override
   public boolean isEmpty() {
      return ClosedRange.DefaultImpls.isEmpty(this);
   }
}
