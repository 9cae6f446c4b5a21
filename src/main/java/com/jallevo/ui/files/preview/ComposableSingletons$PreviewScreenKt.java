/*
 * Supplies two fixed icon bodies for the preview screen: a back arrow and an edit icon. Each is
 * built once into a static field and returned by a getter. When run and not skipped, a body
 * resolves its content-description string, draws one icon, and wraps the draw in trace calls only
 * while tracing. Otherwise it skips to the end of its group.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.ui.files.R;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$PreviewScreenKt {
   public static final ComposableSingletons$PreviewScreenKt INSTANCE = new ComposableSingletons$PreviewScreenKt();
   /**
    * Back-arrow icon body.
    */
   private static Function2<Composer, Integer, Unit> lambda$640729253 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      -640729253,
      false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda$640729253$lambda$0(composer, changed)
   );
   /**
    * Edit icon body.
    */
   private static Function2<Composer, Integer, Unit> lambda$887301385 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      -887301385,
      false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda$887301385$lambda$1(composer, changed)
   );

   /**
    * Draws the auto-mirrored back arrow with its navigate-back description.
    */
   private static final Unit lambda$640729253$lambda$0(Composer $composer, int $changed) {
      // Worked example: $changed = 2 gives 2 & 3 = 2, so false is passed. $changed = 3 gives 3, so
      // true is passed.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-640729253, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$PreviewScreenKt.lambda$-640729253.<anonymous> (PreviewScreen.kt:124)");
         }

         // The description string is looked up on each executed run, so it follows the current
         // resources.
         IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_navigate_back, $composer, 0), null, 0L, $composer, 0, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the edit icon from a drawable resource instead of a vector image.
    */
   private static final Unit lambda$887301385$lambda$1(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-887301385, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$PreviewScreenKt.lambda$-887301385.<anonymous> (PreviewScreen.kt:267)");
         }

         // Loads the painter through painterResource and passes Painter.$stable in the flags slot,
         // unlike the back-arrow call, which passes 0.
         IconKt.Icon-ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.file_edit, $composer, 0), StringResources_androidKt.stringResource(R.string.content_description_edit_in_pcloud_editor, $composer, 0),
               null, 0L, $composer, Painter.$stable, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the back-arrow body.
    */
   public final Function2<Composer, Integer, Unit> getLambda$_640729253$files_release() {
      return lambda$640729253;
   }

   /**
    * Returns the edit icon body.
    */
   public final Function2<Composer, Integer, Unit> getLambda$_887301385$files_release() {
      return lambda$887301385;
   }
}
