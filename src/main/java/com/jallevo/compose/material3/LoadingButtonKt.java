/*
 * Renders a full-width Material 3 button that shows either a text label or a 24 dp circular
 * progress indicator, depending on loading. LoadingButton fills in defaults and records in a
 * packed flags word which arguments changed. It remembers a click wrapper that drops clicks while
 * loading. Button gets a remembered content lambda that picks the indicator or the text. When
 * state read during the body changes, a restart scope calls LoadingButton again with the same
 * arguments.
 */
package com.jallevo.compose.material3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class LoadingButtonKt {

    /**
     * Each parameter has a three-bit slot in changed, starting at bit 1 and stepping by 3:
     * modifier 6, loading 48, text 384, enabled 3072, onClick 24576. Within a slot, the values 4,
     * 2, 6 and 0 (shifted into place) mean changed, same, static and unknown. Bit 0 forces
     * execution. In defaultFlags, bits 1, 2, 4, 8 and 16, in the same order, ask for the default.
     */
    public static final void LoadingButton(Modifier modifier, boolean loading, String text, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int defaultFlags) {
        int iUpdateChangedFlags = changed;
        Modifier modifier2;
        String text2;
        Function0<Unit> function02;
        Composer $composer2 = composer.startRestartGroup(2077125100);
        if ((defaultFlags & 1) != 0) {
            iUpdateChangedFlags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            iUpdateChangedFlags = changed | ($composer2.changed(modifier) ? 4 : 2);
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            iUpdateChangedFlags |= 48;
        } else if ((changed & 48) == 0) {
            iUpdateChangedFlags |= $composer2.changed(loading) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            iUpdateChangedFlags |= 384;
            text2 = text;
        } else if ((changed & 384) == 0) {
            text2 = text;
            iUpdateChangedFlags |= $composer2.changed(text2) ? 256 : 128;
        } else {
            text2 = text;
        }
        if ((defaultFlags & 8) != 0) {
            iUpdateChangedFlags |= 3072;
        } else if ((changed & 3072) == 0) {
            iUpdateChangedFlags |= $composer2.changed(enabled) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            iUpdateChangedFlags |= 24576;
            function02 = onClick;
        } else if ((changed & 24576) == 0) {
            function02 = onClick;
            // onClick is compared by instance rather than equality, so a new lambda on each call
            // counts as changed.
            iUpdateChangedFlags |= $composer2.changedInstance(function02) ? 16384 : 8192;
        } else {
            function02 = onClick;
        }
        // 9363 picks bit 0 plus the low bit of each slot. The result equals 9362 only when all
        // five arguments are reported same or static and no rerun was forced, and only then is
        // skipping offered.
        if ($composer2.shouldExecute((iUpdateChangedFlags & 9363) != 9362, iUpdateChangedFlags & 1)) {
            // Defaults are substituted only here. The restart lambda below receives the original
            // defaultFlags, so the defaults are applied again on every rerun.
            if ((defaultFlags & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaultFlags & 2) != 0) {
                loading = false;
            }
            if ((defaultFlags & 4) != 0) {
                text2 = "";
            }
            if ((defaultFlags & 8) != 0) {
                enabled = true;
            }
            if ((defaultFlags & 16) != 0) {
                // The default handler is remembered, so the same no-op instance is reused across
                // recompositions instead of a new one each time.
                Object it$iv$iv = $composer2.rememberedValue();
                if (it$iv$iv == Composer.Companion.getEmpty()) {
                    it$iv$iv = (Function0<Unit>) () -> LoadingButton$lambda$0$0();
                    $composer2.updateRememberedValue(it$iv$iv);
                }
                function02 = (Function0<Unit>) it$iv$iv;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2077125100, iUpdateChangedFlags, -1, "com.jallevo.compose.material3.LoadingButton (LoadingButton.kt:19)");
            }
            Modifier modifierThen = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            // Bits 4 to 6 equal to 32 mean loading changed, and bits 13 to 15 equal to 16384 mean
            // onClick changed. Either one builds a new wrapper, because the wrapper captures both
            // values when it is created. With a stale wrapper, a button that stopped loading would
            // still drop clicks.
            boolean invalid$iv = (112 & iUpdateChangedFlags) == 32 | ((57344 & iUpdateChangedFlags) == 16384);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                boolean clickLoading = loading;
                Function0<Unit> clickAction = function02;
                it$iv = (Function0<Unit>) () -> LoadingButton$lambda$1$0(clickLoading, clickAction);
                $composer2.updateRememberedValue(it$iv);
            }
            Function0<Unit> function03 = (Function0<Unit>) it$iv;
            boolean contentLoading = loading;
            String contentText = text2;
            // Button's third slot takes enabled's slot moved down three bits (mask 896). 805306368
            // is 6 shifted to bits 28 and 29, marking the content lambda static. Default mask 504
            // (bits 3 to 8) leaves the six nulled parameters to Button's defaults.
            ButtonKt.Button(function03, modifierThen, enabled, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1678742052, true,
                    (Function3<RowScope, Composer, Integer, Unit>) ($this$Button, $composer, $changed) -> LoadingButton$lambda$2(contentLoading, contentText, $this$Button, $composer, (int) $changed), $composer2, 54),
                    $composer2, ((iUpdateChangedFlags >> 3) & 896) | 805306368, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier2;
            boolean loading4 = loading;
            String text4 = text2;
            boolean enabled4 = enabled;
            Function0<Unit> onClick4 = function02;
            endRestartGroup.updateScope(($composer3, $force) -> LoadingButton$lambda$3(modifier4, loading4, text4, enabled4, onClick4, changed, defaultFlags, $composer3, (int) $force));
        }
    }

    private static final Unit LoadingButton$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit LoadingButton$lambda$1$0(boolean loading, Function0 onClick) {
        // Clicks are ignored while the button shows its progress indicator.
        if (!loading) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit LoadingButton$lambda$2(boolean loading, String text, RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1678742052, $changed, -1, "com.jallevo.compose.material3.LoadingButton.<anonymous> (LoadingButton.kt:29)");
            }
            // Separate replace groups with distinct keys give the indicator and the text their own
            // slots, so toggling loading swaps one for the other cleanly.
            if (loading) {
                $composer.startReplaceGroup(-805233199);
                long color = MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getPrimary();
                // Only the modifier and the color are given. Flag 6 marks the modifier static, and
                // default mask 60 (bits 2 to 5) leaves the other four parameters to the
                // indicator's defaults.
                ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, Dp.constructorImpl(24)), color, 0.0f, 0L, 0, 0.0f, $composer, 6, 60);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-805072867);
                // Mask 262142 sets bits 1 to 17, so every parameter except the text takes Text's
                // default.
                TextKt.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit LoadingButton$lambda$3(Modifier modifier, boolean loading, String text, boolean enabled, Function0 onClick, int changed, int defaultFlags, Composer composer, int force) {
        // Setting bit 0 of the original flags makes the rerun execute instead of skipping.
        LoadingButton(modifier, loading, text, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
