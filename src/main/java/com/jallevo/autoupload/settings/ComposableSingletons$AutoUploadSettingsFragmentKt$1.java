/*
 * Composable body for one lazy-list item, reached through
 * ComposableSingletons$AutoUploadSettingsFragmentKt.lambda_1. That wrapper uses key 463971097, the
 * same key this body passes to traceEventStart. The body captures nothing, so one instance serves
 * every use.
 */
package com.jallevo.autoupload.settings;

import androidx.compose.ui.Modifier;

import com.jallevo.WindowsInsetsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/**
 * Shared content for an item. It applies horizontal window-inset padding through WindowInsetsPaddingKt.windowInsetsPadding and passes
 * the result to SpacerKt.Spacer.
 */
final class ComposableSingletons$AutoUploadSettingsFragmentKt$1 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * Stateless, so a single shared instance serves all call sites.
     */
    public static final ComposableSingletons$AutoUploadSettingsFragmentKt$1 INSTANCE = new ComposableSingletons$AutoUploadSettingsFragmentKt$1();

    public ComposableSingletons$AutoUploadSettingsFragmentKt$1() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        invoke(item, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The content is skipped only when ($changed & 81) == 16 and composer.getSkipping() is true. Any
        // other value runs it.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(463971097, $changed, -1, "com.jallevo.autoupload.settings.ComposableSingletons$AutoUploadSettingsFragmentKt.lambda-1.<anonymous> (AutoUploadSettingsFragment.kt:164)");
        }
        // The Spacer gets no size of its own, so its size comes only from the horizontal inset
        // padding. WindowsInsetsKt.horizontal receives 8 as its changed flags, and Spacer receives
        // 0.
        SpacerKt.Spacer(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, WindowsInsetsKt.horizontal(WindowInsets.Companion, $composer, 8)), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
