/*
 * Supplies one shared composable lambda that draws the icon for a given SearchFilter at the filter
 * chip icon size. The lambda is built once at class initialisation and returned by a getter
 * reached through INSTANCE. Its method reads the Android context from the composition and loads
 * the filter's Drawable through getSearchFilterIcon. It keeps that Drawable in the composer's
 * remembered slot, so the icon is reloaded only when the filter changes.
 */
package com.jallevo.ui.files.search;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.ui.DrawableIconKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.FilterChipDefaults;
import kotlin.Unit;

// Shared composable lambdas of the type filters bottom sheet.
public final class ComposableSingletons$TypeFiltersBottomSheetKt {

    /**
     * Single object for reaching the getter.
     */
    public static final ComposableSingletons$TypeFiltersBottomSheetKt INSTANCE = new ComposableSingletons$TypeFiltersBottomSheetKt();

    /**
     * The first argument is the SearchFilter whose icon is drawn, rather than a layout scope.
     */
    private static Function3<SearchFilter, Composer, Integer, Unit> _lambda$_1609859065 = (Function3<SearchFilter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1609859065, false,
            (Function3<SearchFilter, Composer, Integer, Unit>) (searchFilter, composer, i) -> filterIcon(searchFilter, composer, i));

    /**
     * Worked case: with i = 0 and a changed filter the flags become 4. Masked with 19 that gives
     * 4, not 18, so the body runs; an unchanged filter with i = 16 gives 18 and may be skipped.
     */
    private static Unit filterIcon(SearchFilter searchFilter, Composer composer, int i) {
        // Record whether the filter changed
        if ((i & 6) == 0) {
            i |= composer.changed(searchFilter) ? 4 : 2;
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1609859065, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$TypeFiltersBottomSheetKt.lambda$-1609859065.<anonymous> (TypeFiltersBottomSheet.kt:34)");
        }
        // The context is needed by getSearchFilterIcon to load the Drawable.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // True only when the filter slot reports a change: i = 4 or 20 gives true, while i = 2 or
        // 18 gives false.
        boolean changed = (i & 14) == 4;
        // Remembered icon, reloaded only when the filter changes
        Object icon = composer.rememberedValue();
        // Empty marks a slot with nothing stored yet, so the drawable is loaded on first
        // composition even when the filter is reported unchanged.
        if (changed || icon == Composer.Companion.getEmpty()) {
            icon = SearchFiltersKt.getSearchFilterIcon(context, searchFilter);
            composer.updateRememberedValue(icon);
        }
        // The remembered value is cast back to Drawable, and the size comes from
        // FilterChipDefaults so the icon matches other chip icons.
        DrawableIconKt.DrawableIcon((Drawable) icon, 0, 0, SizeKt.size-3ABfNKs(Modifier.Companion, FilterChipDefaults.INSTANCE.getIconSize-D9Ej5fM()), composer, 0, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one static lambda, the same instance on every call.
     */
    public final Function3<SearchFilter, Composer, Integer, Unit> getLambda$_1609859065$files_release() {
        return _lambda$_1609859065;
    }
}
