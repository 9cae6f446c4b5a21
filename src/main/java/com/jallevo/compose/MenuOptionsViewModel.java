/*
 * ViewModel that holds the menu's current target in Compose snapshot state, so composables reading
 * getTarget recompose when setTarget changes it.
 */
package com.jallevo.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

public final class MenuOptionsViewModel<T> extends ViewModel implements MenuTargetHolder<T> {

    /**
     * Starts as null, meaning no target is set yet.
     */
    private final MutableState<T> targetState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);

    @Override
    public T getTarget() {
        return targetState.getValue();
    }

    @Override
    public void setTarget(T target) {
        targetState.setValue(target);
    }
}
