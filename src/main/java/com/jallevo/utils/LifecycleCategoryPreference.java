/*
 * A PreferenceCategory that serves as its own LifecycleOwner and ViewModelStoreOwner by delegating
 * to two helpers created in every constructor. Attaching sets up a view-model store and then moves
 * the lifecycle to RESUMED. Detaching moves the lifecycle to DESTROYED and then releases the
 * store, so the store is present at both lifecycle transitions.
 */
package com.jallevo.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleCategoryPreference extends PreferenceCategory implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * Both helpers exist only after the superclass constructor returns, so the getters below must
     * not be reached from that constructor.
     */
    private final PreferenceLifecycleOwnerHelper lifecycleOwner;
    private final PreferenceViewModelStoreOwnerHelper viewModelStoreOwnerHelper;

    public LifecycleCategoryPreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecycleCategoryPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecycleCategoryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    public LifecycleCategoryPreference(Context context) {
        super(context);
        this.lifecycleOwner = new PreferenceLifecycleOwnerHelper(this);
        this.viewModelStoreOwnerHelper = new PreferenceViewModelStoreOwnerHelper(this);
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.lifecycleOwner.getLifecycle();
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        // Throws IllegalStateException outside the span from onAttached to onDetached.
        return this.viewModelStoreOwnerHelper.getViewModelStore();
    }
    
    @Override // androidx.preference.Preference
    public void onAttached() {
        super.onAttached();
        // The store is set up before the lifecycle reaches RESUMED, so observers reacting to that
        // event can already fetch view models.
        this.viewModelStoreOwnerHelper.onAttached();
        this.lifecycleOwner.onAttached();
    }

    @Override
    public void onDetached() {
        this.lifecycleOwner.onDetached();
        // The store is released only after DESTROYED is dispatched, so observers still have it
        // while handling that event.
        this.viewModelStoreOwnerHelper.onDetached();
        super.onDetached();
    }
}
