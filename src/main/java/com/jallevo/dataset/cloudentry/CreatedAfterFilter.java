package com.jallevo.dataset.cloudentry;

import java.util.Date;

import unnamed.fu3;

public final class CreatedAfterFilter extends DateCreatedFilter {
   public static final Companion Companion = new Companion((fu3)null);

   public CreatedAfterFilter(long startInclusive) {
      // Mask 2 leaves the end open, so the range runs from startInclusive to Long.MAX_VALUE.
      super(startInclusive, 0L, 2, (fu3)null);
   }

   public CreatedAfterFilter(Date date) {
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
