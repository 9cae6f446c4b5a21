package com.jallevo.ui;

import unnamed.l03;
import unnamed.nb7;
import unnamed.tc6;

/**
 * Forwards every call to a delegate that is obtained once, at construction. All dismissal state
 * lives in that delegate, not in this view model.
 */
public final class AutoUploadSettingsSuggestionsControllerViewModel extends nb7 implements SuggestionsDismissalController {

    public static final int $stable = 8;
    private final SuggestionsDismissalController delegate;

    public AutoUploadSettingsSuggestionsControllerViewModel() {
        this.delegate = SuggestionsDismissalController.Companion_2.invoke();
    }

    @Override
    public void dismiss(String key, DismissMode mode) {
        l03.g(key, "key");
        l03.g(mode, "mode");
        delegate.dismiss(key, mode);
    }

    @Override
    public boolean isDismissed(String key) {
        l03.g(key, "key");
        return delegate.isDismissed(key);
    }

    @Override
    public tc6<Boolean> isDismissedState(String key) {
        l03.g(key, "key");
        return delegate.isDismissedState(key);
    }

}
