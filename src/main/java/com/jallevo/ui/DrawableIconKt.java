/*
 * Composable that shows a Drawable as an Image by drawing it once into an ARGB_8888 bitmap and
 * holding the resulting BitmapPainter in the composition. DrawableIcon folds argument changes into
 * $dirty, skips itself when allowed, fills in defaults, and rebuilds the painter only for a new
 * drawable. The restart scope re-runs it through restartDrawableIcon with the same arguments.
 */
package com.jallevo.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

public final class DrawableIconKt {
   public static final void DrawableIcon(Drawable drawable, int defaultWidthDp, int defaultHeightDp, Modifier modifier, Composer $composer, int $changed, int $default) {
      $composer = $composer.startRestartGroup(-1222578995);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         // Each argument gets its own bit group in $dirty. When those bits of $changed are zero,
         // the group is set by asking the composer whether the value changed.
         $dirty = $changed | ($composer.changedInstance(drawable) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.changed(defaultWidthDp) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.changed(defaultHeightDp) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer.changed(modifier) ? 2048 : 1024;
      }

      // When the bits show nothing changed and the composer agrees, the body is skipped and the
      // previous output stays in place.
      if (!$composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         $composer.skipToGroupEnd();
      } else {
         // Unset sizes default to 48 and the modifier to Modifier.Companion.
         if (($default & 2) != 0) {
            defaultWidthDp = 48;
         }

         if (($default & 4) != 0) {
            defaultHeightDp = 48;
         }

         if (($default & 8) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1222578995, $dirty, -1, "com.jallevo.ui.DrawableIcon (DrawableIcon.kt:18)");
         }

         // The painter depends only on drawable, so changing defaultWidthDp or defaultHeightDp
         // alone keeps the old bitmap, even for a drawable that used those fallbacks.
         boolean invalid = $composer.changed(drawable);
         Object painter = $composer.rememberedValue();
         if (invalid || painter == Composer.Companion.getEmpty()) {
            // Fall back to the defaults when the drawable has no intrinsic size
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // Sizes go to createBitmap as pixel counts: an intrinsic width of -1 with the default
            // of 48 gives a 48-pixel-wide bitmap, while an intrinsic width of 24 is used as is.
            int width = intrinsicWidth > 0 ? intrinsicWidth : defaultWidthDp;
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int height = intrinsicHeight > 0 ? intrinsicHeight : defaultHeightDp;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // setBounds must come before draw so the drawable is sized to the whole bitmap rather
            // than to its previous bounds.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            BitmapPainter bitmapPainter = new BitmapPainter(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), 0L, 0L, 6, null);
            $composer.updateRememberedValue(bitmapPainter);
            painter = bitmapPainter;
         }

         // $dirty >> 3 & 896 moves the modifier group (3072) into the third slot (896), matching
         // modifier as ImageKt.Image's third argument.
         ImageKt.Image((BitmapPainter)painter, null, modifier, null, null, 0.0F, null, $composer, 48 | $dirty >> 3 & 896, 120); // no BitmapPainter.$stable: the served class has none (no stability claim)
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         // These copies are needed because defaultWidthDp, defaultHeightDp and modifier are
         // reassigned above, and a Java lambda may capture only effectively final locals.
         int restartWidthDp = defaultWidthDp;
         int restartHeightDp = defaultHeightDp;
         Modifier restartModifier = modifier;
         scopeUpdateScope.updateScope((composer, changed) -> restartDrawableIcon(drawable, restartWidthDp, restartHeightDp, restartModifier, $changed, $default, composer, (int) changed));
      }

   }

   private static final Unit restartDrawableIcon(Drawable drawable, int defaultWidthDp, int defaultHeightDp, Modifier modifier, int $changed, int $default, Composer $composer, int changed) {
      // Re-runs with the values resolved in the last run, the original $default, and $changed with
      // 1 ORed in and passed through updateChangedFlags.
      DrawableIcon(drawable, defaultWidthDp, defaultHeightDp, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
