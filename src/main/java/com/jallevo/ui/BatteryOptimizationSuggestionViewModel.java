package com.jallevo.ui;

import android.app.Application;

import com.jallevo.StateProvider;

import unnamed.ah;
import unnamed.l03;
import unnamed.qb7;
import unnamed.uc6;

public final class BatteryOptimizationSuggestionViewModel extends ah implements StateProvider<Boolean> {

    public static final int $stable = 8;
    private final StateProvider<Boolean> delegate;
    private final uc6<Boolean> state;
    private final uc6<Boolean> active;

    /**
     * The delegate is built from this view model through qb7.a(this). state and active are read
     * from it once here and cached, so getState and getActive always return the same objects.
     */
    public BatteryOptimizationSuggestionViewModel(Application application) {
        super(application);
        l03.g(application, "application");
        this.delegate = BatteryOptimizationSuggestionViewModelKt.buildBatteryOptimizationSuggestionProvider(application, qb7.a(this));
        this.state = delegate.getState();
        this.active = delegate.getActive();
    }

    @Override
    public uc6<Boolean> getActive() {
        return this.active;
    }

    @Override
    public uc6<Boolean> getState() {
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
