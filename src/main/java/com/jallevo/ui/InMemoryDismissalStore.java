/*
 * Holds dismissal settings in memory, starting from the default settings, and exposes them as a
 * read-only state flow. update replaces the whole settings value through compare-and-set loops, so
 * concurrent callers never lose each other's changes.
 */
package com.jallevo.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class InMemoryDismissalStore implements DismissalStore {

    @Override
    public StateFlow<DismissalSettings> getState() {
        return state;
    }

    private final MutableStateFlow<DismissalSettings> _data = StateFlowKt.MutableStateFlow(DismissalSettings.Companion.getDefault());
    /**
     * Read-only view of _data that getState hands out, so outside code cannot write the value.
     */
    private final StateFlow<DismissalSettings> state = FlowKt.asStateFlow(_data);


    @Nullable
    @Override
    public Object update(@NotNull String key, @Nullable DismissMode mode, @NotNull Continuation<? super Unit> $completion) {
        if (Intrinsics.areEqual(mode, DismissMode.ForSession.INSTANCE)) {
            DismissalSettings oldValue, newValue;
            // Retries when another caller replaced the value between the read and compareAndSet.
            do {
                oldValue = _data.getValue();
                newValue = oldValue.set(key, mode);
            } while (!_data.compareAndSet(oldValue, newValue));
        } else if(mode == null) {
            DismissalSettings oldValue, newValue;
            do {
                oldValue = _data.getValue();
                // A null mode removes the key's entry instead of storing one.
                newValue = oldValue.minus(key);
            } while (!_data.compareAndSet(oldValue, newValue));
        }
        return Unit.INSTANCE;
    }



}
