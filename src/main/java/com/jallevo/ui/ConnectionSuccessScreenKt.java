/*
 * Compose UI for a success screen built on StatusScreen, using the backups module's
 * connection-success title, message and checkmark drawable, plus a width-limited button that calls
 * onBack. The public ConnectionSuccessScreen records in a dirty bit mask whether modifier and
 * onBack changed, and skips its body when neither did. Each function registers a restart lambda
 * when its restart group ends, and that lambda calls the same function again with the captured
 * arguments. A private overload with no parameters calls the public one with fillMaxSize and a
 * remembered no-op onBack.
 */
package com.jallevo.ui;

import com.jallevo.screen.StatusScreenKt;
import com.jallevo.ui.backups.R;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

public final class ConnectionSuccessScreenKt {
    /**
     * Any nonzero changed makes the body run. With changed 0, the composer may skip the body and
     * jump to the end of the group.
     */
    private static final void ConnectionSuccessScreen(Composer composer, int changed) {
        Composer restartedComposer = composer.startRestartGroup(-670507120);
        if (restartedComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-670507120, changed, -1, "com.jallevo.ui.ConnectionSuccessScreen (ConnectionSuccessScreen.kt:19)");
            }
            Modifier modifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
            // rememberedValue returns Composer.Empty only on the first composition of this slot.
            // The no-op lambda is therefore created once, and the same instance is passed on later
            // runs, so changedInstance in the callee sees no new onBack.
            Object onBack = restartedComposer.rememberedValue();
            if (onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0<Unit>) () -> ConnectionSuccessScreen$lambda$0$0();
                restartedComposer.updateRememberedValue(onBack);
            }
            // 54 sets both parameter bit groups (6 for modifier, 0x30 for onBack), so the callee
            // compares neither value itself. Its dirty mask stays 54, 54 & 0x13 is 18, and its
            // body may be skipped. Defaults 0 keeps the fillMaxSize modifier.
            ConnectionSuccessScreen(modifier, (Function0) onBack, restartedComposer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartedComposer.skipToGroupEnd();
        }
        // The restart callback runs this again with changed | 1 passed through RecomposeScopeImplKt.updateChangedFlags.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> ConnectionSuccessScreen$lambda$1(changed, nextComposer, (int) force));
        }
    }

    public static final void ConnectionSuccessScreen(Modifier modifier, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer restartedComposer = composer.startRestartGroup(1500610733);
        // Bit 1 of defaults means the caller left modifier out. It is replaced by Modifier.Companion only
        // when the body actually runs.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // OR-ing in 6 marks modifier as settled, so no changed() comparison is made for a
            // value that is about to be replaced by the default.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // Here changed has neither modifier bit, so exactly one is set afterwards: 4 if
            // modifier differs from the value stored in the slot table, 2 if it is the same.
            dirty = (restartedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // onBack uses the same scheme in bits 0x30, with 32 for differs and 16 for same, and
            // it is compared by instance.
            dirty |= restartedComposer.changedInstance(onBack) ? 32 : 16;
        }
        // dirty & 0x13 keeps bit 1, modifier's bit 2 and onBack's bit 16. For example, dirty 2|16
        // gives 18, so the body may be skipped. 4|16 gives 16, which is not 18, so the body runs.
        if (restartedComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is applied only when the body runs. A skipped pass keeps the
                // modifier as passed, and the restart lambda hands back the original defaults so
                // the default is applied again on that run.
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500610733, dirty, -1, "com.jallevo.ui.ConnectionSuccessScreen (ConnectionSuccessScreen.kt:30)");
            }
            // The changed mask for StatusScreen combines modifier's change bits (dirty & 0xe) with
            // the Painter stability flag.
            StatusScreenKt.StatusScreen_Wu8B24Y(actualModifier, null, StringResources_androidKt.stringResource(R.string.title_backup_connection_success, restartedComposer, 0),
                    null, StringResources_androidKt.stringResource(R.string.message_backup_connection_success, restartedComposer, 0), null,
                    PainterResources_androidKt.painterResource(R.drawable.success_checkmark, restartedComposer, 0), null, 0.0F, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1590571329, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, innerComposer, innerChanged) -> ConnectionSuccessScreen$lambda$2(onBack, columnScope, innerComposer,
                    (int) innerChanged), restartedComposer, 54), restartedComposer, dirty & 0xe | Painter.$stable << 18, 6, 938);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // The lambda can capture only an effectively final local, so actualModifier is copied
            // here.
            Modifier finalModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> ConnectionSuccessScreen$lambda$3(finalModifier, onBack, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * The onBack of the private overload, so its button does nothing when pressed.
     */
    private static final Unit ConnectionSuccessScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ConnectionSuccessScreen$lambda$1(int changed, Composer composer, int force) {
        ConnectionSuccessScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for StatusScreen. It is skipped in the same way when (changed & 0x11) equals
     * 16, and otherwise hands onBack to ButtonKt.Button.
     */
    private static final Unit ConnectionSuccessScreen$lambda$2(Function0 onBack, ColumnScope $this$StatusScreen, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$StatusScreen, "$this$StatusScreen");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1590571329, changed, -1,
                        "com.jallevo.ui.ConnectionSuccessScreen.<anonymous> (ConnectionSuccessScreen.kt:37)");
            }
            // The button has an 8 dp top padding only and fills the available width up to 420 dp.
            // Its label comes from a shared composable singleton.
            ButtonKt.Button(onBack,
                    SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, Dp.constructor-impl(420), 1, null), 0.0F,
                    1, null), false, null, null, null, null, null, null,
                    ComposableSingletons$ConnectionSuccessScreenKt.INSTANCE.getLambda$_1378813745$backups_release(), composer,
                    805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-invokes the public overload with the captured modifier, onBack and defaults, so a
     * defaulted modifier is replaced again on that run.
     */
    private static final Unit ConnectionSuccessScreen$lambda$3(Modifier modifier, Function0 onBack, int changed, int defaults, Composer composer, int force) {
        ConnectionSuccessScreen(modifier, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
