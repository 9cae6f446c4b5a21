/*
 * Holds whether the auto-upload card is shown, as a mutable state flow that starts as true;
 * callers read and write it directly through the getter.
 */
package com.jallevo.media.ui.gallery;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

public final class AutoUploadCardViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableStateFlow<Boolean> displayAutoUploadCard = StateFlowKt.MutableStateFlow(true);

    public final MutableStateFlow<Boolean> getDisplayAutoUploadCard() {
        return this.displayAutoUploadCard;
    }
}
