package com.jallevo.ui.autoupload.settings;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.StateProvider;

import unnamed.j1h;
import unnamed.n1h;
import unnamed.n3f;
import unnamed.po7;

/**
 * Forwards StateProvider to the provider built from context and autoUploadManager. Both arguments
 * must be non-null.
 */
public final class SaveModeSuggestionViewModel extends j1h implements StateProvider<Boolean> {
    public static final int $stable = 8;
    private final StateProvider<Boolean> delegate;
    private final n3f<Boolean> active;
    private final n3f<Boolean> state;

    public SaveModeSuggestionViewModel(@Global Context context, AutoUploadManager autoUploadManager) {
        po7.h(context, "context");
        po7.h(autoUploadManager, "autoUploadManager");
        StateProvider<Boolean> statePropertyFlow = SaveModeSuggestionViewModelKt.buildSaveModeSuggestionProvider(context, autoUploadManager, n1h.a(this));
        this.delegate = statePropertyFlow;
        // state and active are read only once, here, so the getters return these same objects for
        // the view model's whole life. pause and start still go to the delegate on every call.
        this.state = statePropertyFlow.getState();
        this.active = statePropertyFlow.getActive();
    }

    @Override // com.jallevo.utils.StateProvider
    public n3f<Boolean> getActive() {
        return this.active;
    }

    @Override // com.jallevo.utils.StateProvider
    public n3f<Boolean> getState() {
        return this.state;
    }

    @Override // com.jallevo.utils.StateProvider
    public boolean pause() {
        return this.delegate.pause();
    }

    @Override // com.jallevo.utils.StateProvider
    public boolean start() {
        return this.delegate.start();
    }
}
