package com.jallevo.ui.util;

import androidx.lifecycle.LiveData;

/**
 * The bound ensures every emitted value exposes state().
 */
public interface ViewStateProvider<T extends ViewState<?>> {

    /**
     * Exposes the latest view state publicly.
     * @return A LiveData object with view state data
     */
    LiveData<T> state();
}
