/*
 * Turns an ActionMenuState into Compose state that recomposes its readers each time the menu state
 * reports a change. asState remembers a MutableState holding the menu state object itself. Through
 * a DisposableEffect it registers a listener in the object's change-listener collection. Every
 * notification writes that same object back into the state, and because the state never treats
 * values as equal, each write counts as a change.
 */
package com.jallevo.compose;

import com.jallevo.ui.menuactions.ActionMenuState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMenuStateComposablesKt {
    public static final <T extends ActionMenuState> State<T> asState(final T actionMenuState, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(actionMenuState, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1706381854, $changed, -1, "com.jallevo.compose.asState (ActionMenuStateComposables.kt:23)");
        }
        // The receiver's change flag is either still to be checked or already known as changed.
        int receiverFlags = ($changed & 14) ^ 6;
        // Slot value 0 (uncertain) gives 6, so the composer is asked. Values 2 (same) and 6
        // (static) give 4 and 0, so it is not asked. Value 4 (different) gives 2, but (4 & 6) == 4
        // still makes invalid true.
        boolean invalid = (receiverFlags > 4 && composer.changed(actionMenuState)) || ($changed & 6) == 4;
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            // The never-equal policy is needed because the mutable menu object is stored directly;
            // without it, writing back the same instance would not notify readers.
            value = SnapshotStateKt.mutableStateOf(actionMenuState, SnapshotStateKt.neverEqualPolicy());
            composer.updateRememberedValue(value);
        }
        final MutableState mutableState = (MutableState) value;
        // The effect lambda is rebuilt under the same receiver test, or when the remembered state
        // instance changes.
        boolean invalid2 = composer.changed(mutableState) | ((receiverFlags > 4 && composer.changedInstance(actionMenuState)) || ($changed & 6) == 4);
        Object effect = composer.rememberedValue();
        if (invalid2 || effect == Composer.Companion.getEmpty()) {
            effect = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return observeActionMenuState(actionMenuState, mutableState, (DisposableEffectScope) obj);
                }
            };
            composer.updateRememberedValue(effect);
        }
        // When the receiver or state changes, the old listener is disposed before a new one is
        // added.
        EffectsKt.DisposableEffect(actionMenuState, mutableState, (Function1) effect, composer, $changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return mutableState;
    }

    private static final DisposableEffectResult observeActionMenuState(final ActionMenuState menuState, final MutableState state, DisposableEffectScope effectScope) {
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        final Function1 observer = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return updateState(state, menuState, (ActionMenuState) obj);
            }
        };
        menuState.getOnChangeListeners().add(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                // Removes exactly the observer added above, so a disposed effect stops pushing
                // updates.
                menuState.getOnChangeListeners().remove(observer);
            }
        };
    }

    private static final Unit updateState(MutableState state, ActionMenuState menuState, ActionMenuState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener's argument is only null-checked; the captured receiver is written instead,
        // which for a single-object state is the same instance.
        state.setValue(menuState);
        return Unit.INSTANCE;
    }
}
