/*
 * Holds three composable lambdas, built once as static singletons and handed out through getters
 * so callers reuse the same instances across recompositions. They draw a back-arrow icon, the
 * customize-navigation title text and a section header placed as a lazy list item. Each body runs
 * only when the composer says it must, wraps its work in optional trace events, and otherwise
 * skips to the end of its group.
 */
package com.jallevo.ui.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

public final class ComposableSingletons$NavigationCustomizationScreenKt {
  public static final ComposableSingletons$NavigationCustomizationScreenKt INSTANCE = new ComposableSingletons$NavigationCustomizationScreenKt();
  /**
   * Uses the same numeric key as the traceEventStart call in its body.
   */
  private static Function2<Composer, Integer, Unit> navigateUpIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1000385679, false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> navigateUpIconContent(composer, changed));
  private static Function2<Composer, Integer, Unit> customizeNavigationLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1067185455, false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> customizeNavigationLabelContent(composer, changed));
  /**
   * Typed as Function3 because the header is content for a lazy list item and receives the
   * LazyItemScope as its first argument.
   */
  private static Function3<LazyItemScope, Composer, Integer, Unit> alsoAvailableHeader = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(830887938, false,
      (Function3<LazyItemScope, Composer, Integer, Unit>) (lazyItemScope, composer, changed) -> alsoAvailableHeaderContent(lazyItemScope, composer, changed));

  /**
   * Getter names embed the lambda keys, with an underscore standing in for the minus sign of a
   * negative key.
   */
  public final Function2<Composer, Integer, Unit> getLambda$_1000385679$settings_release() {
    return navigateUpIcon;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_1067185455$settings_release() {
    return customizeNavigationLabel;
  }

  public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$830887938$settings_release() {
    return alsoAvailableHeader;
  }

  private static final Unit navigateUpIconContent(Composer composer, int i) {
    // With i = 2, (2 & 3) != 2 is false and i & 1 is 0, so the composer may skip the body. With i
    // = 0 the first argument is true and the icon is drawn.
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1000385679, i, -1, "com.jallevo.ui.settings.ComposableSingletons$NavigationCustomizationScreenKt.lambda$-1000385679.<anonymous> (NavigationCustomizationScreen.kt:137)");
      }
      // The back arrow comes from the auto-mirrored set, so it flips in right-to-left layouts, and
      // the navigate-up string serves as its content description.
      IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_navigate_up, composer, 0), null, 0L, composer, 0, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
    }
    // Reached when the composer skips; it jumps past the group so the icon emitted earlier stays
    // as is.
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }

  private static final Unit customizeNavigationLabelContent(Composer composer, int i) {
    // Same skip rule as the icon body, applied to the label text.
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1067185455, i, -1, "com.jallevo.ui.settings.ComposableSingletons$NavigationCustomizationScreenKt.lambda$-1067185455.<anonymous> (NavigationCustomizationScreen.kt:134)");
      }
      TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_customize_navigation, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }

  private static final Unit alsoAvailableHeaderContent(LazyItemScope lazyItemScope, Composer composer, int i) {
    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
    // Checks bits 16 and 0 instead because the item scope comes first. With i = 16, (16 & 17) !=
    // 16 is false, so when i & 1 is also 0 the composer may skip the header.
    if (composer.shouldExecute((i & 17) != 16, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(830887938, i, -1, "com.jallevo.ui.settings.ComposableSingletons$NavigationCustomizationScreenKt.lambda$830887938.<anonymous> (NavigationCustomizationScreen.kt:404)");
      }
      // Delegates to the shared SectionHeader composable with the also-available label and null
      // for its second argument.
      NavigationCustomizationScreenKt.SectionHeader(StringResources_androidKt.stringResource(R.string.label_navigation_customization_also_available, composer, 0), null, composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
}
