package com.jallevo.dataset.cloudentry;

import java.util.Date;

import unnamed.fu3;

public final class CreatedBeforeFilter extends DateCreatedFilter {
   public static final Companion Companion = new Companion((fu3)null);

   public CreatedBeforeFilter(long endInclusive) {
      // Mask 1 leaves the start open, so the range runs from Long.MIN_VALUE to endInclusive.
      super(0L, endInclusive, 1, (fu3)null);
   }

   public CreatedBeforeFilter(Date date) {
      this(FileFiltersKt.asUtcSeconds(date));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(fu3 marker) {
         this();
      }
   }
}
