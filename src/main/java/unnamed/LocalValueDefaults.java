package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalValueDefaults {
  /**
   * Both factories return null, so each lazy value is null once created.
   */
  public static final ProvidableCompositionLocal<cqf> firstLazy =
      CompositionLocalKt.compositionLocalOf$default(null, () -> LocalValueDefaults.createFirst(), 1, null);

  public static final ProvidableCompositionLocal<cqf> secondLazy =
      CompositionLocalKt.compositionLocalOf$default(null, () -> createSecond(), 1, null);

  public static final cqf createFirst() {
    return null;
  }

  public static final cqf createSecond() {
    return null;
  }

  public static final ProvidableCompositionLocal<cqf> getFirstLazy() {
    return firstLazy;
  }

  public static final ProvidableCompositionLocal<cqf> getSecondLazy() {
    return secondLazy;
  }
}
