/*
 * Makes a preference category act as a LifecycleOwner and a ViewModelStoreOwner, so lifecycle
 * observers and view models can be bound to it. Two helpers, each given this instance, supply the
 * lifecycle and the view model store. The owner getters forward to them. onAttached and onDetached
 * notify the helpers in mirrored order around the base class callbacks.
 */
package com.jallevo.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.preference.PreferenceCategory;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleCategoryPreference extends PreferenceCategory implements LifecycleOwner, ViewModelStoreOwner {

    /**
     * Field initialisers run right after the superclass constructor returns. The helper therefore
     * exists before any attach callback, but it receives this before the subclass constructor body
     * has run.
     */
    private final PreferenceLifecycleOwnerHelper<LifecycleCategoryPreference> lifecycleOwner =
            new PreferenceLifecycleOwnerHelper<>(this);

    private final PreferenceViewModelStoreOwnerHelper viewModelStoreOwnerHelper =
            new PreferenceViewModelStoreOwnerHelper(this);

    public LifecycleCategoryPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LifecycleCategoryPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LifecycleCategoryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifecycleCategoryPreference(Context context) {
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
        // The base attach runs first, then the store helper, then the lifecycle helper. The store
        // helper is therefore notified before the lifecycle helper.
        super.onAttached();
        viewModelStoreOwnerHelper.onAttached();
        lifecycleOwner.onAttached();
    }

    @Override
    public void onDetached() {
        // Detaching reverses the attach order: lifecycle helper first, store helper second, base
        // class last.
        lifecycleOwner.onDetached();
        viewModelStoreOwnerHelper.onDetached();
        super.onDetached();
    }
}
