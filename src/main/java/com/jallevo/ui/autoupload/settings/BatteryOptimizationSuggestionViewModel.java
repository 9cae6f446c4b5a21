/*
 * Exposes a Boolean StateProvider as a view model by forwarding every call to a provider built by
 * buildBatteryOptimizationSuggestionProvider. That provider receives the @Global context, the
 * auto-upload manager and this view model's viewModelScope, so anything it runs in that scope ends
 * when the view model is cleared.
 */
package com.jallevo.ui.autoupload.settings;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.StateProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class BatteryOptimizationSuggestionViewModel extends ViewModel implements StateProvider<Boolean> {
    public static final int $stable = 8;
    private final Lazy<StateProvider<Boolean>> delegate;
    private final StateFlow<Boolean> state;
    private final StateFlow<Boolean> active;

    public BatteryOptimizationSuggestionViewModel(@Global Context context, AutoUploadManager autoUploadManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
        this.delegate = LazyKt.lazy(() -> delegate_delegate$lambda$0(context, autoUploadManager, this));
        // Reading the state here forces the lazy delegate during construction, so the provider is
        // built at once, and state and active are references taken only once.
        this.state = getDelegate().getState();
        this.active = getDelegate().getActive();
    }

    private static final StateProvider delegate_delegate$lambda$0(Context context, AutoUploadManager autoUploadManager, BatteryOptimizationSuggestionViewModel viewModel) {
        return BatteryOptimizationSuggestionViewModelKt.buildBatteryOptimizationSuggestionProvider(context, autoUploadManager, ViewModelKt.getViewModelScope(viewModel));
    }

    private final StateProvider<Boolean> getDelegate() {
        Lazy $this$getValue$iv = this.delegate;
        return (StateProvider) $this$getValue$iv.getValue();
    }

    @Override
    public StateFlow<Boolean> getState() {
        return this.state;
    }

    /**
     * start and pause return whatever the delegate returns and keep no state of their own.
     */
    @Override
    public boolean start() {
        return getDelegate().start();
    }

    @Override
    public boolean pause() {
        return getDelegate().pause();
    }

    @Override
    public StateFlow<Boolean> getActive() {
        return this.active;
    }
}
