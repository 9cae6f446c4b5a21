package com.jallevo.ui;

import android.app.Application;

import com.jallevo.StateProvider;

import unnamed.ah;
import unnamed.qb7;
import unnamed.uc6;

/**
 * Forwards start and pause to a delegate built from the application and qb7.a of this view model.
 */
public final class SaveModeSuggestionViewModel extends ah implements StateProvider<Boolean> {
    public static final int $stable = 8;
    private final StateProvider<Boolean> delegate;
    private final uc6<Boolean> state;
    private final uc6<Boolean> active;

    public SaveModeSuggestionViewModel(Application application) {
        super(application);
        delegate = SaveModeSuggestionViewModelKt.buildSaveModeSuggestionProvider(application, qb7.a(this));
        // state and active are read once, here. The getters keep returning these same objects for
        // the life of this view model.
        state = delegate.getState();
        active = delegate.getActive();
    }

    @Override
    public uc6<Boolean> getActive() {
        return active;
    }

    @Override
    public uc6<Boolean> getState() {
        return state;
    }

    @Override
    public boolean pause() {
        return delegate.pause();
    }

    @Override
    public boolean start() {
        return delegate.start();
    }
}
