/*
 * Maps the current window size to a ScreenDisplayMode for the home screen. HomeScreenDisplayMode
 * is a pure function of a WindowSizeClass, and rememberHomeScreenDisplayMode computes that class
 * from the current activity, then stores the mode in the composition so it is recomputed only when
 * the size class changes.
 */
package com.jallevo.ui;

import com.jallevo.util.ComposeUtilsKt;

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;

public final class HomeScreenDisplayModeKt {
    /**
     * Small whenever b() equals WindowWidthSizeClass.Companion.getCompact(), regardless of a(). Otherwise the mode is Medium if a()
     * matches WindowHeightSizeClass.Companion.getCompact() or b() matches WindowWidthSizeClass.Companion.getMedium(), and Large if neither matches.
     */
    public static final ScreenDisplayMode HomeScreenDisplayMode(WindowSizeClass windowSizeClass) {
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        if (WindowWidthSizeClass.equals-impl0(windowSizeClass.getWidthSizeClass-Y0FxcvE(), WindowWidthSizeClass.Companion.getCompact-Y0FxcvE())) {
            return ScreenDisplayMode.Small;
        }
        // Worked cases: width Expanded with height Compact gives Medium, width Medium with any
        // height gives Medium, and width Expanded with height Medium or Expanded gives Large.
        return (WindowHeightSizeClass.equals-impl0(windowSizeClass.getHeightSizeClass-Pt018CI(), WindowHeightSizeClass.Companion.getCompact-Pt018CI()) || WindowWidthSizeClass.equals-impl0(windowSizeClass.getWidthSizeClass-Y0FxcvE(), WindowWidthSizeClass.Companion.getMedium-Y0FxcvE())) ? ScreenDisplayMode.Medium : ScreenDisplayMode.Large;
    }

    /**
     * Composable entry point: it must be called during composition with the active Composer,
     * because it reads the current activity and keeps its result in a remembered slot.
     */
    public static final ScreenDisplayMode rememberHomeScreenDisplayMode(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2077182392, changed, -1, "com.jallevo.ui.rememberHomeScreenDisplayMode (HomeScreenDisplayMode.kt:13)");
        }
        WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ComposeUtilsKt.currentActivity(composer, 0), composer, 0);
        // changed() compares against the size class seen at the previous composition, so the mode
        // is kept when the window's size class stays the same.
        boolean sizeChanged = composer.changed(windowSizeClass);
        Object remembered = composer.rememberedValue();
        // The Empty check covers the first composition, when nothing has been stored yet.
        if (sizeChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = HomeScreenDisplayMode(windowSizeClass);
            composer.updateRememberedValue(remembered);
        }
        ScreenDisplayMode screenDisplayMode = (ScreenDisplayMode) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return screenDisplayMode;
    }
}
