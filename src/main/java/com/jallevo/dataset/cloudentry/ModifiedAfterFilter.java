/*
 * Date-modified filter with only a lower bound. The Date constructor converts its argument with
 * asUtcSeconds and passes the result on, so the long constructor expects that same unit. The 0L
 * upper value is a placeholder that the mask leaves unused. Companion is an empty holder.
 */
package com.jallevo.dataset.cloudentry;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModifiedAfterFilter extends DateModifiedFilter {
  public static final ModifiedAfterFilter.Companion Companion = new ModifiedAfterFilter.Companion(null);

  public ModifiedAfterFilter(long modifiedAfter) {
    // Mask 2 keeps the default for the upper bound.
    super(modifiedAfter, 0L, 2, null);
  }

  public ModifiedAfterFilter(Date date) {
    this(FileFiltersKt.asUtcSeconds(date));
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}
  }
}
