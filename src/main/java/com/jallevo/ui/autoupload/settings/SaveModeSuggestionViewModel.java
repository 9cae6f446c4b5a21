/*
 * View model that exposes a Boolean state about suggesting a save mode, passing all work to a
 * StateProvider built by buildSaveModeSuggestionProvider. That provider is built from the global
 * context, the AutoUploadManager and this view model's coroutine scope. The state and active flows
 * are read once at construction and kept. start and pause pass straight through to the provider.
 */
package com.jallevo.ui.autoupload.settings;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.StateProvider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class SaveModeSuggestionViewModel extends ViewModel implements StateProvider<Boolean> {
    public static final int $stable = 8;
    private final StateProvider<Boolean> delegate;
    private final StateFlow<Boolean> active;
    private final StateFlow<Boolean> state;

    public SaveModeSuggestionViewModel(@Global Context context, AutoUploadManager autoUploadManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
        // Passing viewModelScope ties any coroutines the provider launches in that scope to this
        // view model, so they are cancelled when it is cleared.
        StateProvider<Boolean> statePropertyFlow = SaveModeSuggestionViewModelKt.buildSaveModeSuggestionProvider(context, autoUploadManager, ViewModelKt.getViewModelScope(this));
        this.delegate = statePropertyFlow;
        // getState and getActive return these captured flows rather than asking the provider again
        // on each call.
        this.state = statePropertyFlow.getState();
        this.active = statePropertyFlow.getActive();
    }

    @Override // com.jallevo.utils.StateProvider
    public StateFlow<Boolean> getActive() {
        return this.active;
    }

    @Override // com.jallevo.utils.StateProvider
    public StateFlow<Boolean> getState() {
        return this.state;
    }

    @Override // com.jallevo.utils.StateProvider
    public boolean pause() {
        // The Boolean result comes straight from the provider.
        return this.delegate.pause();
    }

    @Override // com.jallevo.utils.StateProvider
    public boolean start() {
        return this.delegate.start();
    }
}
