package unnamed;

public final class LocalValueDefaults {
  /**
   * Both factories return null, so each lazy value is null once created.
   */
  public static final flc<cqf> firstLazy =
      jj2.h(null, () -> LocalValueDefaults.createFirst(), 1, null);

  public static final flc<cqf> secondLazy =
      jj2.h(null, () -> createSecond(), 1, null);

  public static final cqf createFirst() {
    return null;
  }

  public static final cqf createSecond() {
    return null;
  }

  public static final flc<cqf> getFirstLazy() {
    return firstLazy;
  }

  public static final flc<cqf> getSecondLazy() {
    return secondLazy;
  }
}
