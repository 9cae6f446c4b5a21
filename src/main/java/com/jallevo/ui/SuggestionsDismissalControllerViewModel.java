/*
 * Keeps a SuggestionsDismissalController inside a ViewModel, so its delegate lives as long as the
 * ViewModelStore keeps this view model, across recompositions and configuration changes. All three
 * calls forward to the single delegate created at construction.
 */
package com.jallevo.ui;

import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.State;

public final class SuggestionsDismissalControllerViewModel extends ViewModel implements SuggestionsDismissalController {
    private final SuggestionsDismissalController delegate = SuggestionsDismissalController.Companion_2.invoke();

    @Override
    public void dismiss(String key, DismissMode mode) {
        delegate.dismiss(key, mode);
    }

    @Override
    public boolean isDismissed(String key) {
        return delegate.isDismissed(key);
    }

    @Override
    public State<Boolean> isDismissedState(String key) {
        return delegate.isDismissedState(key);
    }
}
