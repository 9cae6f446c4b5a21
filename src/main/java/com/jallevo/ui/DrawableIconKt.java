package com.jallevo.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ja7;
import unnamed.no;
import unnamed.nu0;
import unnamed.rud;
import unnamed.uaa;
import unnamed.w2d;
import unnamed.yh2;

public final class DrawableIconKt {
   public static final void DrawableIcon(Drawable drawable, int defaultWidthDp, int defaultHeightDp, uaa modifier, ih2 $composer, int $changed, int $default) {
      $composer = $composer.j(-1222578995);
      int $dirty = $changed;
      // Each parameter owns a bit group of $dirty: drawable 6, width 48, height 384, modifier
      // 3072. A defaulted parameter gets its whole group set.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.H(drawable) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.c(defaultWidthDp) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.c(defaultHeightDp) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer.X(modifier) ? 2048 : 1024;
      }

      // 1171 is bit 0 plus the lower bit of each group (1+2+16+128+1024). The argument is false
      // only when $dirty & 1171 equals exactly 1170.
      if (!$composer.r(($dirty & 1171) != 1170, $dirty & 1)) {
         $composer.O();
      } else {
         // Unset sizes default to 48 and the modifier to uaa.a_4.
         if (($default & 2) != 0) {
            defaultWidthDp = 48;
         }

         if (($default & 4) != 0) {
            defaultHeightDp = 48;
         }

         if (($default & 8) != 0) {
            modifier = uaa.a_4;
         }

         if (yh2.m()) {
            yh2.q(-1222578995, $dirty, -1, "com.jallevo.ui.DrawableIcon (DrawableIcon.kt:18)");
         }

         boolean invalid = $composer.X(drawable);
         Object painter = $composer.F();
         // Only drawable feeds invalid, so changing defaultWidthDp or defaultHeightDp alone keeps
         // the old painter.
         if (invalid || painter == ih2.a_4.a()) {
            // Fall back to the defaults when the drawable has no intrinsic size
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // A drawable reporting -1 for both sizes yields a 48 x 48 bitmap with the default
            // sizes.
            int width = intrinsicWidth > 0 ? intrinsicWidth : defaultWidthDp;
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int height = intrinsicHeight > 0 ? intrinsicHeight : defaultHeightDp;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Bounds must be set before draw, or the drawable paints into an empty rectangle. This
            // also changes the bounds of the caller's drawable.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            nu0 bitmapPainter = new nu0(no.c(bitmap), 0L, 0L, 6, null);
            $composer.v(bitmapPainter);
            painter = bitmapPainter;
         }

         // $dirty >> 3 & 896 moves the modifier group (3072) into the third slot (896), matching
         // modifier as ja7.d's third argument.
         ja7.d((nu0)painter, null, modifier, null, null, 0.0F, null, $composer, nu0.L | 48 | $dirty >> 3 & 896, 120);
         if (yh2.m()) {
            yh2.p();
         }
      }

      rud scopeUpdateScope = $composer.m();
      if (scopeUpdateScope != null) {
         int restartWidthDp = defaultWidthDp;
         int restartHeightDp = defaultHeightDp;
         uaa restartModifier = modifier;
         // The restart reuses the resolved sizes and modifier but the original $default, so
         // defaults are applied again.
         scopeUpdateScope.a((composer, changed) -> restartDrawableIcon(drawable, restartWidthDp, restartHeightDp, restartModifier, $changed, $default, composer, (int) changed));
      }

   }

   private static final eng restartDrawableIcon(Drawable drawable, int defaultWidthDp, int defaultHeightDp, uaa modifier, int $changed, int $default, ih2 $composer, int changed) {
      DrawableIcon(drawable, defaultWidthDp, defaultHeightDp, modifier, $composer, w2d.a($changed | 1), $default);
      return eng.a;
   }
}
