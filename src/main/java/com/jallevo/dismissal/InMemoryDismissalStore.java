/*
 * Keeps dismissal settings in memory in a MutableStateFlow and exposes a read-only view of it as
 * state. Every change goes through update, which applies compare-and-set loops to the flow value
 * so that concurrent writes are not lost.
 */
package com.jallevo.dismissal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class InMemoryDismissalStore implements DismissalStore {
  private final MutableStateFlow<DismissalSettings> _data;
  private final Flow<DismissalSettings> state;

  @NotNull
  public Flow<DismissalSettings> getState() {
    return this.state;
  }

  @Nullable
  public Object update(@NotNull String dismissId, @Nullable DismissMode dismissMode, @NotNull Continuation<? super Unit> $completion) {
    // Only ForSession is stored, and null removes the id. Any other mode leaves the settings
    // unchanged, yet the call still completes with Unit.
    if (Intrinsics.areEqual(dismissMode, DismissMode.ForSession.INSTANCE)) {
      MutableStateFlow flow = this._data;

      // Retry until the update is applied without a concurrent change in between.
      do {
        Object current = flow.getValue();
        DismissalSettings currentSettings = (DismissalSettings)current;
        DismissalSettings updated = currentSettings.set(dismissId, dismissMode);
        // compareAndSet fails if another writer changed the value after getValue. The loop then
        // rereads and recomputes from the newer settings.
        if (flow.compareAndSet(current, updated)) {
          break;
        }
      } while(true);
    } else if (dismissMode == null) {
      MutableStateFlow flow = this._data;

      do {
        Object current = flow.getValue();
        DismissalSettings currentSettings = (DismissalSettings)current;
        DismissalSettings updated = currentSettings.minus(dismissId);
        if (flow.compareAndSet(current, updated)) {
          break;
        }
      } while(true);
    }

    return Unit.INSTANCE;
  }

  public InMemoryDismissalStore() {
    this._data = StateFlowKt.MutableStateFlow(DismissalSettings.Companion.getDefault());
    // state is derived from _data, so _data must be assigned first. Collectors of state see the
    // default settings until the first update.
    this.state = FlowKt.asStateFlow(this._data);
  }
}
