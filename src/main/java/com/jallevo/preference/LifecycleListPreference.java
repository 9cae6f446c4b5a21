/*
 * Lets a ListPreference act as a LifecycleOwner and a ViewModelStoreOwner through two helpers that
 * are created lazily. Private getters unwrap the Lazy fields. The owner methods and the attach and
 * detach callbacks all go through those getters, so the first of them to run builds a helper.
 * Attach and detach notify the helpers in mirrored order.
 */
package com.jallevo.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.preference.ListPreference;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleListPreference extends ListPreference
        implements LifecycleOwner, ViewModelStoreOwner {
    public static final int $stable = 8;

    /**
     * Kotlin's lazy with no mode argument is synchronized. The helper is built once, on the first
     * getValue(), and never during construction.
     */
    private final Lazy<PreferenceLifecycleOwnerHelper<LifecycleListPreference>> lifecycleOwner =
            LazyKt.lazy(() -> new PreferenceLifecycleOwnerHelper<>(this));

    /**
     * Same lazy scheme for the store helper; the lambda captures this and passes it to the helper
     * on first access.
     */
    private final Lazy<PreferenceViewModelStoreOwnerHelper> viewModelStoreOwnerHelper =
            LazyKt.lazy(() -> new PreferenceViewModelStoreOwnerHelper(this));

    public LifecycleListPreference(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LifecycleListPreference(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }

    public LifecycleListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifecycleListPreference(Context context) {
        super(context);
    }

    private PreferenceLifecycleOwnerHelper<LifecycleListPreference> getLifecycleOwner() {
        // Every use of the lifecycle helper goes through here, so whichever caller comes first
        // triggers its creation.
        return lifecycleOwner.getValue();
    }

    private PreferenceViewModelStoreOwnerHelper getViewModelStoreOwnerHelper() {
        return viewModelStoreOwnerHelper.getValue();
    }

    /**
     * Not final, unlike the sibling preference classes, so a subclass may override where the
     * lifecycle comes from.
     */
    @Override public Lifecycle getLifecycle() {
        return getLifecycleOwner().getLifecycle();
    }


    @Override
    public ViewModelStore getViewModelStore() {
        return getViewModelStoreOwnerHelper().getViewModelStore();
    }

    @Override
    public void onAttached() {
        // Base attach first, then the store helper, then the lifecycle helper. Both helpers are
        // created here at the latest.
        super.onAttached();
        getViewModelStoreOwnerHelper().onAttached();
        getLifecycleOwner().onAttached();
    }

    @Override
    public void onDetached() {
        // Tears down in reverse: lifecycle helper, store helper, then the base class.
        getLifecycleOwner().onDetached();
        getViewModelStoreOwnerHelper().onDetached();
        super.onDetached();
    }
}
