/*
 * Holds the current search query text as a StateFlow that starts empty, for observers of this
 * ViewModel.
 */
package com.jallevo.ui.files.search;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableStateFlow<String> _query = StateFlowKt.MutableStateFlow("");
    private final StateFlow<String> query = this._query;

    public final StateFlow<String> getQuery() {
        return this.query;
    }

    /**
     * Replaces the query; StateFlow collectors receive the new text unless it equals the current
     * value.
     */
    public final void set(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this._query.setValue(value);
    }
}
