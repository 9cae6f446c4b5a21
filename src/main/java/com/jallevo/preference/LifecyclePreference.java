/*
 * Turns a plain Preference into a LifecycleOwner and a ViewModelStoreOwner by forwarding to two
 * helpers built with this instance. The getters delegate to the helpers. onAttached and onDetached
 * call the helpers in mirrored order so that setup and teardown stay symmetric around the base
 * class callbacks.
 */
package com.jallevo.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.preference.Preference;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecyclePreference extends Preference implements LifecycleOwner, ViewModelStoreOwner {

    /**
     * Created as a field initialiser, which runs right after super(...) and before any attach
     * callback. It receives this before subclass constructors finish.
     */
    private final PreferenceLifecycleOwnerHelper<LifecyclePreference> lifecycleOwner =
            new PreferenceLifecycleOwnerHelper<>(this);

    private final PreferenceViewModelStoreOwnerHelper viewModelStoreOwnerHelper =
            new PreferenceViewModelStoreOwnerHelper(this);

    public LifecyclePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LifecyclePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LifecyclePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifecyclePreference(Context context) {
        super(context);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleOwner.getLifecycle();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStoreOwnerHelper.getViewModelStore();
    }

    @Override
    public void onAttached() {
        // super first, then the store helper, then the lifecycle helper. The lifecycle helper is
        // notified last.
        super.onAttached();
        viewModelStoreOwnerHelper.onAttached();
        lifecycleOwner.onAttached();
    }

    @Override
    public void onDetached() {
        // Detaching mirrors attaching: the lifecycle helper goes first and super.onDetached() runs
        // last.
        lifecycleOwner.onDetached();
        viewModelStoreOwnerHelper.onDetached();
        super.onDetached();
    }
}
