/*
 * Date-modified filter with only an upper bound. The Date constructor converts its argument with
 * asUtcSeconds and hands it to the long constructor, so both constructors use that unit. The 0L
 * lower value is a placeholder that the mask replaces. Companion holds nothing.
 */
package com.jallevo.dataset.cloudentry;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModifiedBeforeFilter extends DateModifiedFilter {
  public static final ModifiedBeforeFilter.Companion Companion = new ModifiedBeforeFilter.Companion(null);

  public ModifiedBeforeFilter(long modifiedBefore) {
    // Mask 1 keeps the default for the lower bound.
    super(0L, modifiedBefore, 1, null);
  }

  public ModifiedBeforeFilter(Date date) {
    this(FileFiltersKt.asUtcSeconds(date));
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}
  }
}
