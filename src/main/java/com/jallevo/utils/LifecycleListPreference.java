/*
 * A ListPreference that acts as its own LifecycleOwner and ViewModelStoreOwner, like the other
 * lifecycle preferences, but creates its two helpers lazily through LazyKt.lazy on first use
 * instead of in the constructor. getLifecycle and getViewModelStore read through the lazies and
 * null-check the results. onAttached prepares the store before raising the lifecycle to RESUMED.
 * onDetached destroys the lifecycle before releasing the store.
 */
package com.jallevo.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleListPreference extends ListPreference implements LifecycleOwner, ViewModelStoreOwner {
    public static final int $stable = 8;
    /**
     * Each Lazy runs its initializer once, on the first getValue, and returns the same helper
     * after that.
     */
    private final Lazy lifecycleOwnerLazy;
    private final Lazy viewModelStoreOwnerHelperLazy;

    // Applies the default value 0 for defStyleRes when bit 8 of the mask is set.
    public LifecycleListPreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 8 or 12 passes 0 as defStyleRes, while a mask of 0 or 4 keeps the
        // given value; either way the call lands in the four-argument constructor.
        this(context, attributeSet, defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public LifecycleListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lifecycleOwnerLazy = LazyKt.lazy(new LifecycleListPreference$lifecycleOwner$2(this));
        this.viewModelStoreOwnerHelperLazy = LazyKt.lazy(new LifecycleListPreference$viewModelStoreOwnerHelper$2(this));
    }

    public LifecycleListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.lifecycleOwnerLazy = LazyKt.lazy(new LifecycleListPreference$lifecycleOwner$2(this));
        this.viewModelStoreOwnerHelperLazy = LazyKt.lazy(new LifecycleListPreference$viewModelStoreOwnerHelper$2(this));
    }

    public LifecycleListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lifecycleOwnerLazy = LazyKt.lazy(new LifecycleListPreference$lifecycleOwner$2(this));
        this.viewModelStoreOwnerHelperLazy = LazyKt.lazy(new LifecycleListPreference$viewModelStoreOwnerHelper$2(this));
    }

    public LifecycleListPreference(Context context) {
        super(context);
        this.lifecycleOwnerLazy = LazyKt.lazy(new LifecycleListPreference$lifecycleOwner$2(this));
        this.viewModelStoreOwnerHelperLazy = LazyKt.lazy(new LifecycleListPreference$viewModelStoreOwnerHelper$2(this));
    }

    private final PreferenceLifecycleOwnerHelper getLifecycleOwner() {
        // The first call creates the helper. With LazyKt.lazy's default synchronized mode,
        // concurrent first calls still receive a single instance.
        return (PreferenceLifecycleOwnerHelper) this.lifecycleOwnerLazy.getValue();
    }

    private final PreferenceViewModelStoreOwnerHelper getViewModelStoreOwnerHelper() {
        return (PreferenceViewModelStoreOwnerHelper) this.viewModelStoreOwnerHelperLazy.getValue();
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public androidx.lifecycle.Lifecycle getLifecycle() {
        androidx.lifecycle.Lifecycle lifecycle = getLifecycleOwner().getLifecycle();
        // Throws a NullPointerException if the helper ever returns null, instead of passing null
        // on to callers.
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        return lifecycle;
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public ViewModelStore getViewModelStore() {
        // The helper itself throws IllegalStateException unless this preference is attached.
        ViewModelStore viewModelStore = getViewModelStoreOwnerHelper().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
        return viewModelStore;
    }
    
    @Override // androidx.preference.Preference
    public void onAttached() {
        super.onAttached();
        // The store is set up before the lifecycle, so observers reacting to RESUMED can already
        // fetch view models.
        getViewModelStoreOwnerHelper().onAttached();
        getLifecycleOwner().onAttached();
    }

    @Override // androidx.preference.Preference
    public void onDetached() {
        // The lifecycle is destroyed first, while the store is still available, and the store is
        // released last.
        getLifecycleOwner().onDetached();
        getViewModelStoreOwnerHelper().onDetached();
        super.onDetached();
    }
}
