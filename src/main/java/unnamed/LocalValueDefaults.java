/*
 * Declares two composition locals of TextContextMenuProvider whose default factories both return
 * null, so a read with no provided value above it yields null; the getters return the same static
 * instances.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalValueDefaults {
  /**
   * The factory is used when the local is read without a provided value.
   */
  public static final ProvidableCompositionLocal<TextContextMenuProvider> firstLazy =
      CompositionLocalKt.compositionLocalOf$default(null, () -> LocalValueDefaults.createFirst(), 1, null);

  public static final ProvidableCompositionLocal<TextContextMenuProvider> secondLazy =
      CompositionLocalKt.compositionLocalOf$default(null, () -> createSecond(), 1, null);

  public static final TextContextMenuProvider createFirst() {
    return null;
  }

  public static final TextContextMenuProvider createSecond() {
    return null;
  }

  public static final ProvidableCompositionLocal<TextContextMenuProvider> getFirstLazy() {
    return firstLazy;
  }

  public static final ProvidableCompositionLocal<TextContextMenuProvider> getSecondLazy() {
    return secondLazy;
  }
}
