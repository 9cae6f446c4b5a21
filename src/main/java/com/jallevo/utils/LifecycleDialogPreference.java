/*
 * A DialogPreference that is its own LifecycleOwner and ViewModelStoreOwner through two helpers,
 * built the same way in all four constructors. Its lifecycle is INITIALIZED until onAttached,
 * RESUMED while attached and DESTROYED after onDetached. Its view-model store can only be read
 * while it is attached.
 */
package com.jallevo.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleDialogPreference extends DialogPreference implements LifecycleOwner, ViewModelStoreOwner {
    private final PreferenceLifecycleOwnerHelper lifecycleOwner;
    private final PreferenceViewModelStoreOwnerHelper viewModelStoreOwnerHelper;

    public LifecycleDialogPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecycleDialogPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecycleDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecycleDialogPreference(Context context) {
        super(context);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        // Returns the helper's registry, whose events carry this preference as their source.
        return this.lifecycleOwner.getLifecycle();
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        // Returns either the store shared from the preference manager's listener or a private one,
        // and throws IllegalStateException when not attached.
        return this.viewModelStoreOwnerHelper.getViewModelStore();
    }
    
    @Override
    public void onAttached() {
        super.onAttached();
        // Store first, lifecycle second, so observers woken by the move to RESUMED can already
        // obtain view models.
        this.viewModelStoreOwnerHelper.onAttached();
        this.lifecycleOwner.onAttached();
    }

    @Override
    public void onDetached() {
        // Reverses the order of onAttached: the lifecycle goes to DESTROYED while the store is
        // still set, and then a private store is cleared.
        this.lifecycleOwner.onDetached();
        this.viewModelStoreOwnerHelper.onDetached();
        super.onDetached();
    }
}
