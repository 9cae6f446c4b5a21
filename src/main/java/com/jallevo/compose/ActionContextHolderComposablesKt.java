/*
 * Exposes the current context of an ObservableActionContextHolder as Compose state that follows
 * its changes. asState remembers a MutableState seeded from getActionContext and starts a
 * DisposableEffect that adds a listener to the holder's change-listener collection. Each callback
 * writes the new context into the state, and disposal removes the listener. A different holder
 * instance recreates both the state and the effect.
 */
package com.jallevo.compose;

import com.jallevo.ui.menuactions.ObservableActionContextHolder;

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

public final class ActionContextHolderComposablesKt {
    public static final <T> State<T> asState(final ObservableActionContextHolder<T> observableActionContextHolder, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(observableActionContextHolder, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-876326535, $changed, -1, "com.jallevo.compose.asState (ActionContextHolderComposables.kt:23)");
        }
        // A different holder yields a fresh state seeded with that holder's current context,
        // rather than keeping the previous holder's value.
        boolean invalid = composer.changed(observableActionContextHolder);
        Object value = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (invalid || value == companion.getEmpty()) {
            // Structural equality means writing a context equal to the current one triggers no
            // recomposition.
            value = SnapshotStateKt.mutableStateOf(observableActionContextHolder.getActionContext(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        final MutableState mutableState = (MutableState) value;
        // The effect lambda is rebuilt when the state or the holder instance changes, matching the
        // keys DisposableEffect restarts on.
        boolean invalid2 = composer.changed(mutableState) | composer.changedInstance(observableActionContextHolder);
        Object effect = composer.rememberedValue();
        if (invalid2 || effect == companion.getEmpty()) {
            effect = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return observeActionContext(observableActionContextHolder, mutableState, (DisposableEffectScope) obj);
                }
            };
            composer.updateRememberedValue(effect);
        }
        // When a key changes, the old listener is disposed before a new one is registered on the
        // current holder.
        EffectsKt.DisposableEffect(observableActionContextHolder, mutableState, (Function1) effect, composer, $changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return mutableState;
    }

    private static final DisposableEffectResult observeActionContext(final ObservableActionContextHolder holder, final MutableState state, DisposableEffectScope effectScope) {
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        final Function1 changeListener = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return updateState(state, obj);
            }
        };
        // The listener is registered only when the effect runs after composition, not while
        // asState is executing.
        holder.getOnContextChangeListeners().add(changeListener);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                // Removes the same listener instance that was added, so each disposed effect
                // leaves no listener on the holder.
                holder.getOnContextChangeListeners().remove(changeListener);
            }
        };
    }

    private static final Unit updateState(MutableState state, Object it) {
        state.setValue(it);
        return Unit.INSTANCE;
    }
}
