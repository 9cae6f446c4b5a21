/*
 * Keeps one shared composable lambda for the gallery group grid screen that emits nothing. When
 * the composer lets it run it only opens and closes a trace section, and otherwise it skips its
 * group.
 */
package com.jallevo.ui.gallery;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$GalleryGroupGridScreenKt {
  public static final ComposableSingletons$GalleryGroupGridScreenKt INSTANCE = new ComposableSingletons$GalleryGroupGridScreenKt();

  /**
   * Because the lambda is created once, anyone passing it as an empty slot gets the same object on
   * every pass.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_449728578 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-449728578, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-449728578, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGroupGridScreenKt.lambda$-449728578.<anonymous> (GalleryGroupGridScreen.kt:31)");
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * Returns the shared empty lambda.
   */
  public final Function2<Composer, Integer, Unit> getLambda$_449728578$gallery_release() {
    return _lambda$_449728578;
  }
}
