/*
 * Holds three composable lambdas as static singletons, so the same instances are reused across
 * recompositions instead of being reallocated. Each is wrapped by composableLambdaInstance with a
 * fixed key and tracking off, and each is exposed through a getter to the rest of the module. Two
 * of them draw a 24 dp filled icon tinted with the theme's tertiary color: a search icon with
 * padding and a clear icon without it. Each body first asks the composer whether it may skip, and
 * wraps its work in trace start and end calls only while tracing is running.
 */
package com.jallevo.ui.autoupload.mediafolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$MediaFolderUIComponentsKt {
  /**
   * The getters are called on this instance. The lambdas themselves are static and are created
   * once, when the class loads.
   */
  public static final ComposableSingletons$MediaFolderUIComponentsKt INSTANCE = new ComposableSingletons$MediaFolderUIComponentsKt();

  private static Function2<Composer, Integer, Unit> lambda$_1980291675 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      -1980291675, false,
      new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer $changed) {
          // shouldExecute reads the $changed flags to decide whether the body must run. When it
          // returns false, the group is skipped and its previous output stays.
          if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress())  {
              ComposerKt.traceEventStart(-1980291675, $changed, -1, "com.jallevo.ui.autoupload.mediafolder.ComposableSingletons$MediaFolderUIComponentsKt.lambda$-1980291675.<anonymous> (MediaFolderUIComponents.kt:330)");
            }
            // Padding comes before size in the chain, so the 24 by 24 dp icon sits inside 16 dp
            // horizontal and 12 dp vertical padding. That gives a 56 by 48 dp slot (24 + 2×16
            // wide, 24 + 2×12 tall).
            Modifier padded = PaddingKt.padding-VpY3zN4(Modifier.Companion, Dp.constructor-impl(16), Dp.constructor-impl(12));
            float size = 24;
            Modifier modifier = SizeKt.size-VpY3zN4(padded, Dp.constructor-impl(size), Dp.constructor-impl(size));
            // The color is read from the current MaterialTheme during composition, so the tint
            // follows theme changes.
            long color = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)
            .getTertiary-0d7_KjU();
            // Passing null as the content description makes accessibility services treat this icon
            // as decorative.
            IconKt.Icon-ww6aTOc(SearchKt.getSearch(Icons.Filled.INSTANCE), null, modifier, color, composer, 432, 0);
            if (ComposerKt.isTraceInProgress())  {
              ComposerKt.traceEventEnd();
            }
          } else {
            // Skipping keeps the group's earlier content instead of emitting the icon again.
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      });

  private static Function2<Composer, Integer, Unit> lambda$_276572336 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      -276572336, false,
      new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer $changed) {
          if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress())  {
              ComposerKt.traceEventStart(-276572336, $changed, -1, "com.jallevo.ui.autoupload.mediafolder.ComposableSingletons$MediaFolderUIComponentsKt.lambda$-276572336.<anonymous> (MediaFolderUIComponents.kt:345)");
            }
            // Same icon setup as the search lambda but with no padding, so the slot is exactly 24
            // by 24 dp.
            Modifier.Companion companion = Modifier.Companion;
            float size = 24;
            Modifier modifier = SizeKt.size-VpY3zN4(companion, Dp.constructor-impl(size), Dp.constructor-impl(size));
            long color = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)
            .getTertiary-0d7_KjU();
            IconKt.Icon-ww6aTOc(ClearKt.getClear(Icons.Filled.INSTANCE), null, modifier, color, composer, 432, 0);
            if (ComposerKt.isTraceInProgress())  {
              ComposerKt.traceEventEnd();
            }
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      });

  private static Function2<Composer, Integer, Unit> lambda$178451248 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      178451248, false,
      new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer $changed) {
          if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress())  {
              ComposerKt.traceEventStart(178451248, $changed, -1, "com.jallevo.ui.autoupload.mediafolder.ComposableSingletons$MediaFolderUIComponentsKt.lambda$178451248.<anonymous> (MediaFolderUIComponents.kt:358)");
            }
            if (ComposerKt.isTraceInProgress())  {
              ComposerKt.traceEventEnd();
            }
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      });

  /**
   * Each getter returns the one shared static instance, so repeated calls hand out the same lambda
   * object.
   */
  public final Function2<Composer, Integer, Unit> getLambda$_1980291675$autoupload_release() {
    return lambda$_1980291675;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_276572336$autoupload_release() {
    return lambda$_276572336;
  }

  public final Function2<Composer, Integer, Unit> getLambda$178451248$autoupload_release() {
    return lambda$178451248;
  }
}
