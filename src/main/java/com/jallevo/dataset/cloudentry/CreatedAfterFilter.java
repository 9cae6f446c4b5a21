/*
 * A created-date filter bounded only from below. Both constructors reach the same range, with the
 * Date form converted through asUtcSeconds first.
 */
package com.jallevo.dataset.cloudentry;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreatedAfterFilter extends DateCreatedFilter {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public CreatedAfterFilter(long startInclusive) {
      // Mask 2 replaces the 0 end with Long.MAX_VALUE, so the range is from startInclusive upward.
      super(startInclusive, 0L, 2, (DefaultConstructorMarker)null);
   }

   public CreatedAfterFilter(Date date) {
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
