/*
 * A created-date filter bounded only from above. Both constructors reach the same range, with the
 * Date form converted through asUtcSeconds first.
 */
package com.jallevo.dataset.cloudentry;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreatedBeforeFilter extends DateCreatedFilter {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public CreatedBeforeFilter(long endInclusive) {
      // Mask 1 replaces the 0 start with Long.MIN_VALUE, so the range is everything up to
      // endInclusive.
      super(0L, endInclusive, 1, (DefaultConstructorMarker)null);
   }

   public CreatedBeforeFilter(Date date) {
      this(FileFiltersKt.asUtcSeconds(date));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
