/*
 * A plain Preference that doubles as a LifecycleOwner and ViewModelStoreOwner, with each role
 * handled by its own helper built in every constructor after super. onAttached and onDetached
 * drive both helpers in mirrored order, so the store is present at both lifecycle transitions.
 */
package com.jallevo.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecyclePreference extends Preference implements LifecycleOwner, ViewModelStoreOwner {
    private final PreferenceLifecycleOwnerHelper lifecycleOwner;
    private final PreferenceViewModelStoreOwnerHelper viewModelStoreOwnerHelper;

    public LifecyclePreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecyclePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecyclePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecyclePreference(Context context) {
        super(context);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        // Declared final, so subclasses cannot replace the registry that onAttached and onDetached
        // drive.
        return this.lifecycleOwner.getLifecycle();
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        // Available only while attached; reading it before attaching or after detaching throws
        // IllegalStateException.
        return this.viewModelStoreOwnerHelper.getViewModelStore();
    }
    
    @Override
    public void onAttached() {
        super.onAttached();
        // This order lets observers that respond to RESUMED already use the store.
        this.viewModelStoreOwnerHelper.onAttached();
        this.lifecycleOwner.onAttached();
    }

    @Override
    public void onDetached() {
        this.lifecycleOwner.onDetached();
        // DESTROYED is dispatched before a private store is cleared and its reference dropped.
        this.viewModelStoreOwnerHelper.onDetached();
        super.onDetached();
    }
}
