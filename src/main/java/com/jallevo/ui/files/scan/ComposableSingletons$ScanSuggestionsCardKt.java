/*
 * Holds two composable lambdas, each built once into a static field and handed out through a
 * getter, so callers reuse the same instances rather than creating new ones on every composition.
 * The first draws the default close icon with no content description. The second runs with a
 * RowScope receiver and draws the label_scan string resource as text. Both bodies test the changed
 * bitmask through shouldExecute and call skipToGroupEnd when they may be skipped. They wrap their
 * drawing in trace start and end calls only while tracing is active.
 */
package com.jallevo.ui.files.scan;

import com.jallevo.ui.files.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class ComposableSingletons$ScanSuggestionsCardKt {
  public static final ComposableSingletons$ScanSuggestionsCardKt INSTANCE = new ComposableSingletons$ScanSuggestionsCardKt();

  private static Function2<Composer, Integer, Unit> lambda$_134140759 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-134140759, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer $composer, Integer $changed) {
      // Runs the body unless the low two bits of $changed equal 2: for $changed 2, 2 & 3 is 2, so
      // shouldExecute gets false and the group may be skipped; for 0 or 1 the body runs.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-134140759, $changed, -1, "com.jallevo.ui.files.scan.ComposableSingletons$ScanSuggestionsCardKt.lambda$-134140759.<anonymous> (ScanSuggestionsCard.kt:105)");
        }
        IconKt.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), null, null, 0L, $composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * The key 1632187715 passed here must stay distinct from the other lambda's key, since it
   * identifies this group in the composition.
   */
  private static Function3<RowScope, Composer, Integer, Unit> lambda$1632187715 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1632187715, false, new Function3<RowScope, Composer, Integer, Unit>() {
    public final Unit invoke(RowScope $this$TextButton, Composer $composer, Integer $changed) {
      Intrinsics.checkNotNullParameter((Object) $this$TextButton, "$this$TextButton");
      // Same skip test over bits 0 and 4 (mask 17) instead of bits 0 and 1: for $changed 16, 16 &
      // 17 is 16 and the body may be skipped; for 17 it runs.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1632187715, $changed, -1, "com.jallevo.ui.files.scan.ComposableSingletons$ScanSuggestionsCardKt.lambda$1632187715.<anonymous> (ScanSuggestionsCard.kt:164)");
        }
        // The label is resolved through stringResource on every execution, so it follows the
        // current configuration's locale.
        TextKt.Text(StringResources_androidKt.stringResource(R.string.label_scan, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 0, 24576, 245758);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * Getters are the only access to the private fields, so every caller gets the same shared lambda
   * instance.
   */
  public final Function2<Composer, Integer, Unit> getLambda$_134140759$files_release() {
    return lambda$_134140759;
  }

  public final Function3<RowScope, Composer, Integer, Unit> getLambda$1632187715$files_release() {
    return lambda$1632187715;
  }
}
