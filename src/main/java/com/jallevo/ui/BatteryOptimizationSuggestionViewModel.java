package com.jallevo.ui;

import android.app.Application;

import com.jallevo.StateProvider;

import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;

public final class BatteryOptimizationSuggestionViewModel extends AndroidViewModel implements StateProvider<Boolean> {

    public static final int $stable = 8;
    private final StateProvider<Boolean> delegate;
    private final StateFlow<Boolean> state;
    private final StateFlow<Boolean> active;

    /**
     * The delegate is built from this view model through ViewModelKt.getViewModelScope(this). state and active are read
     * from it once here and cached, so getState and getActive always return the same objects.
     */
    public BatteryOptimizationSuggestionViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.delegate = BatteryOptimizationSuggestionViewModelKt.buildBatteryOptimizationSuggestionProvider(application, ViewModelKt.getViewModelScope(this));
        this.state = delegate.getState();
        this.active = delegate.getActive();
    }

    @Override
    public StateFlow<Boolean> getActive() {
        return this.active;
    }

    @Override
    public StateFlow<Boolean> getState() {
        return this.state;
    }

    @Override
    public boolean pause() {
        return this.delegate.pause();
    }

    @Override
    public boolean start() {
        return this.delegate.start();
    }

}
