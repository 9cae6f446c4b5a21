/*
 * Exposes a Boolean StateProvider whose lifetime follows this view model. Both flows are read from
 * the delegate once in the constructor and cached, so getState and getActive always return those
 * same objects. start and pause are forwarded on each call and return the delegate's result.
 */
package com.jallevo.ui;

import android.app.Application;

import com.jallevo.StateProvider;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards start and pause to a delegate built from the application and ViewModelKt.getViewModelScope of this view model.
 */
public final class SaveModeSuggestionViewModel extends AndroidViewModel implements StateProvider<Boolean> {
    public static final int $stable = 8;
    private final StateProvider<Boolean> delegate;
    private final StateFlow<Boolean> state;
    private final StateFlow<Boolean> active;

    public SaveModeSuggestionViewModel(Application application) {
        super(application);
        delegate = SaveModeSuggestionViewModelKt.buildSaveModeSuggestionProvider(application, ViewModelKt.getViewModelScope(this));
        // These reads must come after the delegate is assigned on the line above.
        state = delegate.getState();
        active = delegate.getActive();
    }

    @Override
    public StateFlow<Boolean> getActive() {
        return active;
    }

    @Override
    public StateFlow<Boolean> getState() {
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
