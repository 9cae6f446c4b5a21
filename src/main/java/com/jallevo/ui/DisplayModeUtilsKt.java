package com.jallevo.ui;

import com.jallevo.util.ComposeUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import unnamed.f9h;
import unnamed.ih2;
import unnamed.lbh;
import unnamed.pbh;
import unnamed.tt;
import unnamed.yh2;

/**
 * Maps the current window size class to a ScreenDisplayMode, keyed on windowSizeClass.
 */
public final class DisplayModeUtilsKt {
   public static final ScreenDisplayMode rememberScreenDisplayMode(ih2 $composer, int $changed) {
      if (yh2.m()) {
         yh2.q(-117008209, $changed, -1, "com.jallevo.ui.rememberScreenDisplayMode (DisplayModeUtils.kt:13)");
      }

      lbh windowSizeClass = tt.a(ComposeUtilsKt.currentActivity($composer, 0), $composer, 0);
      boolean invalid = $composer.X(windowSizeClass);
      Object value = $composer.F();
      // value is replaced only when invalid is set or value equals the sentinel from ih2.a_4.a();
      // otherwise the earlier value is returned as is.
      if (invalid || value == ih2.a_4.a()) {
         value = screenDisplayMode(windowSizeClass);
         $composer.v(value);
      }

      ScreenDisplayMode mode = (ScreenDisplayMode)value;
      if (yh2.m()) {
         yh2.p();
      }

      return mode;
   }

   /**
    * Width is tested first, so a match with widthClasses.d() is Small whatever the other axis.
    * Large needs both a() to differ from f9h.c.d() and b() to differ from widthClasses.g();
    * anything else is Medium.
    */
   public static final ScreenDisplayMode screenDisplayMode(lbh windowSizeClass) {
      pbh.a widthClasses = pbh.c;
      ScreenDisplayMode mode;
      if (pbh.q(windowSizeClass.b(), widthClasses.d())) {
         mode = ScreenDisplayMode.Small;
      } else if (!f9h.q(windowSizeClass.a(), f9h.c.d()) && !pbh.q(windowSizeClass.b(), widthClasses.g())) {
         mode = ScreenDisplayMode.Large;
      } else {
         mode = ScreenDisplayMode.Medium;
      }

      return mode;
   }

   public static final float suggestionCardWidthFraction(ScreenDisplayMode displayMode, ih2 $composer, int $changed, int $default) {
      // Bit 1 of $default set means no displayMode was passed, so it is taken from the window.
      if (($default & 1) != 0) {
         displayMode = rememberScreenDisplayMode($composer, 0);
      }

      if (yh2.m()) {
         yh2.q(-1716021793, $changed, -1, "com.jallevo.ui.suggestionCardWidthFraction (DisplayModeUtils.kt:28)");
      }

      boolean invalid = ($changed & 14 ^ 6) > 4 && $composer.c(displayMode.ordinal()) || ($changed & 6) == 4;
      Object value = $composer.F();
      if (invalid || value == ih2.a_4.a()) {
         float fraction;
         // 0.33F is rounded, so three cards add up to 0.99, not 1. A new ScreenDisplayMode
         // constant reaches default and throws until it gets a case.
         switch (displayMode) {
            case Small:
               fraction = 0.5F;
               break;
            case Medium:
               fraction = 0.33F;
               break;
            case Large:
               fraction = 0.25F;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         value = fraction;
         $composer.v(value);
      }

      float result = ((Number)value).floatValue();
      if (yh2.m()) {
         yh2.p();
      }

      return result;
   }
}
