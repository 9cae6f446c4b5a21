package com.jallevo.dataset;

public final class ActiveShares extends EntryTypeFilter {
  public static final int $stable = 0;

  /**
   * The single shared instance. readResolve keeps identity after deserialization, so ==
   * comparisons hold.
   */
  public static final ActiveShares INSTANCE = new ActiveShares();

  private ActiveShares() {
    super(null);
  }

  /**
   * Avoids creating a new instance of the object on deserialization instead of using the one available in memory.
   */
  private final Object readResolve() {
    return INSTANCE;
  }
}
