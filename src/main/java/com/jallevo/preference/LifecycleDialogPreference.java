/*
 * Gives a DialogPreference its own Lifecycle and ViewModelStore by delegating to two helpers that
 * each receive this instance. The owner getters forward to the helpers. The attach and detach
 * callbacks notify the helpers in opposite orders, so the two helpers are torn down in the reverse
 * of the order they were set up.
 */
package com.jallevo.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.preference.DialogPreference;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleDialogPreference extends DialogPreference
        implements LifecycleOwner, ViewModelStoreOwner {

    /**
     * Built during field initialisation, after the superclass constructor but before the
     * constructor body runs. It exists before onAttached can be called.
     */
    private final PreferenceLifecycleOwnerHelper<LifecycleDialogPreference> lifecycleOwner =
            new PreferenceLifecycleOwnerHelper<>(this);

    private final PreferenceViewModelStoreOwnerHelper viewModelStoreOwnerHelper =
            new PreferenceViewModelStoreOwnerHelper(this);


    public LifecycleDialogPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LifecycleDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LifecycleDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LifecycleDialogPreference(Context context) {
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
        // Order matters here: super.onAttached(), then the store helper, then the lifecycle
        // helper. The lifecycle helper is told last.
        super.onAttached();
        viewModelStoreOwnerHelper.onAttached();
        lifecycleOwner.onAttached();
    }

    @Override
    public void onDetached() {
        // The reverse of onAttached: the lifecycle helper is detached first, and the base class
        // detach runs only after both helpers.
        lifecycleOwner.onDetached();
        viewModelStoreOwnerHelper.onDetached();
        super.onDetached();
    }
}
