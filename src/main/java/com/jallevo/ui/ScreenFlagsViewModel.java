/*
 * Exposes a ScreenFlags as an Android ViewModel so it can be held across the view model's
 * lifecycle. It keeps no state of its own: every read, write and listener call is forwarded
 * unchanged to the injected delegate, after a Kotlin not-null check on the argument. Listeners
 * therefore live on the delegate, and registering through this object is the same as registering
 * on the delegate.
 */
package com.jallevo.ui;

import com.jallevo.utils.Observable;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class ScreenFlagsViewModel extends ViewModel implements ScreenFlags {
    public static final int $stable = 8;
    private final ScreenFlags delegate;

    /**
     * The delegate is fixed for the life of the view model and must be non-null.
     */
    public ScreenFlagsViewModel(ScreenFlags screenFlags) {
        Intrinsics.checkNotNullParameter(screenFlags, "screenFlags");
        this.delegate = screenFlags;
    }

    @Override
    public boolean get(String flagKey) {
        Intrinsics.checkNotNullParameter(flagKey, "key");
        // The not-null check reports the argument under the name "key"; a null key throws
        // NullPointerException before the delegate is reached.
        return this.delegate.get(flagKey);
    }

    @Override
    public Set<String> getScreenFlagKeys() {
        return this.delegate.getScreenFlagKeys();
    }

    @Override
    public void set(String flagKey, boolean flagValue) {
        Intrinsics.checkNotNullParameter(flagKey, "key");
        // Writes straight through; any change notification comes from the delegate, not from this
        // class.
        this.delegate.set(flagKey, flagValue);
    }

    @Override
    public void registerOnChangedListener(Function1<? super ScreenFlags, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Both listener forms, function and OnChangedListener, go to the matching delegate method,
        // so a listener must be unregistered with the same form it was registered with.
        this.delegate.registerOnChangedListener(action);
    }

    @Override
    public void unregisterOnChangedListener(Function1<? super ScreenFlags, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.unregisterOnChangedListener(action);
    }

    @Override
    public void registerOnChangedListener(Observable.OnChangedListener<? super ScreenFlags> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.registerOnChangedListener(listener);
    }

    @Override
    public void unregisterOnChangedListener(Observable.OnChangedListener<? super ScreenFlags> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.unregisterOnChangedListener(listener);
    }
}
