/*
 * Adds LifecycleOwner and ViewModelStoreOwner behaviour to a compat switch preference through two
 * helpers that are each handed this instance. The getters forward to the helpers. onAttached and
 * onDetached notify the helpers in opposite orders, so the helper notified last on attach is the
 * first to be notified on detach.
 */
package com.jallevo.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.preference.SwitchPreferenceCompat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleSwitchPreference extends SwitchPreferenceCompat implements LifecycleOwner, ViewModelStoreOwner {

    /**
     * Initialised right after the superclass constructor, before the constructor body; it is ready
     * before any attach callback.
     */
    private final PreferenceLifecycleOwnerHelper<LifecycleSwitchPreference> lifecycleOwner =
            new PreferenceLifecycleOwnerHelper<>(this);

    private final PreferenceViewModelStoreOwnerHelper viewModelStoreOwnerHelper =
            new PreferenceViewModelStoreOwnerHelper(this);

    public LifecycleSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LifecycleSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LifecycleSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifecycleSwitchPreference(Context context) {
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
        // The base class attaches first; the store helper is notified before the lifecycle helper.
        super.onAttached();
        viewModelStoreOwnerHelper.onAttached();
        lifecycleOwner.onAttached();
    }

    @Override
    public void onDetached() {
        // Reverse of attach: lifecycle helper, then store helper, then the base class.
        lifecycleOwner.onDetached();
        viewModelStoreOwnerHelper.onDetached();
        super.onDetached();
    }
}
