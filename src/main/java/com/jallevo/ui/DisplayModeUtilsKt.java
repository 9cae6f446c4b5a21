/*
 * Maps the current activity's window size class to a ScreenDisplayMode, and maps that mode to a
 * width fraction for suggestion cards; both results are cached in the composition.
 * rememberScreenDisplayMode reads the size class and remembers screenDisplayMode's result.
 * suggestionCardWidthFraction calls it when no displayMode is passed. Each cached value is rebuilt
 * only when its input counts as changed, so recompositions with the same size class reuse the
 * stored mode and fraction.
 */
package com.jallevo.ui;

import com.jallevo.util.ComposeUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class DisplayModeUtilsKt {
   public static final ScreenDisplayMode rememberScreenDisplayMode(Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-117008209, $changed, -1, "com.jallevo.ui.rememberScreenDisplayMode (DisplayModeUtils.kt:13)");
      }

      // The size class is read on each call, and composer.changed compares it with the value
      // stored at the previous call, so only a different class sets invalid.
      WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ComposeUtilsKt.currentActivity($composer, 0), $composer, 0);
      boolean invalid = $composer.changed(windowSizeClass);
      Object value = $composer.rememberedValue();
      // value is replaced only when invalid is set or value equals the sentinel from Composer.Companion.getEmpty();
      // otherwise the earlier value is returned as is.
      if (invalid || value == Composer.Companion.getEmpty()) {
         value = screenDisplayMode(windowSizeClass);
         $composer.updateRememberedValue(value);
      }

      ScreenDisplayMode mode = (ScreenDisplayMode)value;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return mode;
   }

   /**
    * Width is tested first, so a match with widthClasses.d() is Small whatever the other axis.
    * Large needs both a() to differ from WindowHeightSizeClass.Companion.getCompact() and b() to differ from widthClasses.g();
    * anything else is Medium.
    */
   public static final ScreenDisplayMode screenDisplayMode(WindowSizeClass windowSizeClass) {
      WindowWidthSizeClass.Companion widthClasses = WindowWidthSizeClass.Companion;
      ScreenDisplayMode mode;
      if (WindowWidthSizeClass.equals-impl0(windowSizeClass.getWidthSizeClass-Y0FxcvE(), widthClasses.getCompact-Y0FxcvE())) {
         mode = ScreenDisplayMode.Small;
      } else if (!WindowHeightSizeClass.equals-impl0(windowSizeClass.getHeightSizeClass-Pt018CI(), WindowHeightSizeClass.Companion.getCompact-Pt018CI()) && !WindowWidthSizeClass.equals-impl0(windowSizeClass.getWidthSizeClass-Y0FxcvE(), widthClasses.getMedium-Y0FxcvE())) {
         // For example, width Expanded with height Medium reaches here. Width Expanded with height
         // Compact, or width Medium with any height, falls to Medium below.
         mode = ScreenDisplayMode.Large;
      } else {
         mode = ScreenDisplayMode.Medium;
      }

      return mode;
   }

   public static final float suggestionCardWidthFraction(ScreenDisplayMode displayMode, Composer $composer, int $changed, int $default) {
      // Bit 1 of $default means the caller passed no displayMode, so the mode is derived from the
      // window size class instead.
      if (($default & 1) != 0) {
         displayMode = rememberScreenDisplayMode($composer, 0);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1716021793, $changed, -1, "com.jallevo.ui.suggestionCardWidthFraction (DisplayModeUtils.kt:28)");
      }

      // invalid comes from the $changed bits alone, or, when those bits call for a check, from the
      // composer comparing displayMode's ordinal with the stored one; otherwise the remembered
      // fraction is reused.
      boolean invalid = ($changed & 14 ^ 6) > 4 && $composer.changed(displayMode.ordinal()) || ($changed & 6) == 4;
      Object value = $composer.rememberedValue();
      if (invalid || value == Composer.Companion.getEmpty()) {
         float fraction;
         // The fraction shrinks as the mode grows: Small 0.5 fits two per width, Medium 0.33 about
         // three, and Large 0.25 four.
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
         $composer.updateRememberedValue(value);
      }

      float result = ((Number)value).floatValue();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }
}
