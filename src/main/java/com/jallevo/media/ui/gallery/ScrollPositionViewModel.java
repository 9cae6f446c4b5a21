/*
 * Holds a scroll position in a ViewModel-owned state flow, so it survives configuration changes.
 * It starts at -1 until some caller writes a position.
 */
package com.jallevo.media.ui.gallery;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

public final class ScrollPositionViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableStateFlow<Integer> scrollPosition = StateFlowKt.MutableStateFlow(-1);

    public final MutableStateFlow<Integer> getScrollPosition() {
        return this.scrollPosition;
    }
}
