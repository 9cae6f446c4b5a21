/*
 * Answers layout questions about the current window size. Each function reads the window size
 * class from Material 3 adaptive info during composition and compares its width or height against
 * fixed dp breakpoints. The "at least" checks test a breakpoint directly, the compact checks
 * negate the lowest breakpoint, and the "at most" checks negate the next "at least" check up, so
 * each pair splits the axis at the same value. Every function needs the active Composer, so it can
 * only be called from composition.
 */
package com.jallevo.compose.adaptive;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.adaptive.AndroidWindowAdaptiveInfo_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class Material3AdaptiveUtilsKt {
    /**
     * True when the window is 600 dp wide or more, so a 599 dp window gives false. The tracing
     * calls around the lookup run only while a trace is recording, and the start and end must stay
     * paired around the same check.
     */
    public static final boolean isAtLeastMediumWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1861752356, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtLeastMediumWidth> (Material3AdaptiveUtils.kt:28)");
        }
        boolean result = AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isWidthAtLeastBreakpoint(600);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Uses 840 dp, so a 700 dp window passes the medium check above but fails this one.
     */
    public static final boolean isAtLeastExpandedWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(481840932, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtLeastExpandedWidth> (Material3AdaptiveUtils.kt:41)");
        }
        boolean result = AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isWidthAtLeastBreakpoint(840);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Same pattern at 1200 dp, and isAtMostExpandedWidth is its negation.
     */
    public static final boolean isAtLeastLargeWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-61396968, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtLeastLargeWidth> (Material3AdaptiveUtils.kt:53)");
        }
        boolean result = AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isWidthAtLeastBreakpoint(1200);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Uses 1600 dp, the highest width breakpoint here, and isAtMostLargeWidth is its negation.
     */
    public static final boolean isAtLeastExtraLargeWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-625701532, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtLeastExtraLargeWidth> (Material3AdaptiveUtils.kt:65)");
        }
        boolean result = AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isWidthAtLeastBreakpoint(1600);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Height checks use their own breakpoints, 480 dp here, and call isHeightAtLeastBreakpoint
     * instead of the width test.
     */
    public static final boolean isAtLeastMediumHeight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1921064566, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtLeastMediumHeight> (Material3AdaptiveUtils.kt:125)");
        }
        boolean result = AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isHeightAtLeastBreakpoint(480);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Uses 900 dp of height, so a 600 dp tall window passes the 480 dp check but not this one,
     * which makes isAtMostMediumHeight true.
     */
    public static final boolean isAtLeastExpandedHeight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1892980526, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtLeastExpandedHeight> (Material3AdaptiveUtils.kt:137)");
        }
        boolean result = AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isHeightAtLeastBreakpoint(900);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Negates the 600 dp width test directly instead of calling isAtLeastMediumWidth, so for any
     * window it is true below 600 dp and the exact opposite of that function.
     */
    public static final boolean isCompactWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2054124452, $changed, -1, "com.jallevo.compose.adaptive.<get-isCompactWidth> (Material3AdaptiveUtils.kt:15)");
        }
        boolean result = !AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isWidthAtLeastBreakpoint(600);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * True below 840 dp. For a 700 dp window isAtLeastExpandedWidth is false, so this returns true
     * while isCompactWidth is false. A 400 dp window makes both true.
     */
    public static final boolean isAtMostMediumWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-570363228, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtMostMediumWidth> (Material3AdaptiveUtils.kt:78)");
        }
        // 0 & 14 evaluates to 0, so the nested check gets no change flags of its own. It uses the
        // same Composer, so its trace event nests inside this one.
        boolean result = !isAtLeastExpandedWidth($composer, 0 & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    public static final boolean isAtMostExpandedWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1070891348, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtMostExpandedWidth> (Material3AdaptiveUtils.kt:90)");
        }
        // True below 1200 dp, by negating the large-width check.
        boolean result = !isAtLeastLargeWidth($composer, 0 & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    public static final boolean isAtMostLargeWidth(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(256773604, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtMostLargeWidth> (Material3AdaptiveUtils.kt:102)");
        }
        // True below 1600 dp, so only an extra-large window makes it false.
        boolean result = !isAtLeastExtraLargeWidth($composer, 0 & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * True below 480 dp of height, the exact opposite of isAtLeastMediumHeight.
     */
    public static final boolean isCompactHeight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-173601914, $changed, -1, "com.jallevo.compose.adaptive.<get-isCompactHeight> (Material3AdaptiveUtils.kt:113)");
        }
        boolean result = !AndroidWindowAdaptiveInfo_androidKt.currentWindowAdaptiveInfo(false, $composer, 0, 1).getWindowSizeClass().isHeightAtLeastBreakpoint(480);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * True below 900 dp of height, by negating the expanded-height check, so a window 480 to 899
     * dp tall counts as both at least medium and at most medium.
     */
    public static final boolean isAtMostMediumHeight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-55383548, $changed, -1, "com.jallevo.compose.adaptive.<get-isAtMostMediumHeight> (Material3AdaptiveUtils.kt:150)");
        }
        boolean result = !isAtLeastExpandedHeight($composer, 0 & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
