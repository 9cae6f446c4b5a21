/*
 * A view model that holds one suggestion-dismissal controller and forwards dismiss, isDismissed
 * and isDismissedState to it after null-checking the key and mode, so callers use it exactly like
 * the controller it wraps.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.State;

public final class AutoUploadSettingsSuggestionsControllerViewModel extends ViewModel implements SuggestionsDismissalController {

    public static final int $stable = 8;
    private final SuggestionsDismissalController delegate;

    public AutoUploadSettingsSuggestionsControllerViewModel() {
        // Each view model instance gets its own delegate from the companion factory, so two
        // instances do not share it.
        this.delegate = SuggestionsDismissalController.Companion_2.invoke();
    }

    @Override
    public void dismiss(String key, DismissMode mode) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mode, "mode");
        delegate.dismiss(key, mode);
    }

    @Override
    public boolean isDismissed(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return delegate.isDismissed(key);
    }

    @Override
    public State<Boolean> isDismissedState(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return delegate.isDismissedState(key);
    }

}
