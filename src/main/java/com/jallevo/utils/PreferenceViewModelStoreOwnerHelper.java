/*
 * Supplies a preference's ViewModelStore only between onAttached and onDetached. It takes the
 * store from the preference manager's navigate-to-screen listener when that listener owns one, and
 * otherwise creates a private store that it clears on detach.
 */
package com.jallevo.utils;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class PreferenceViewModelStoreOwnerHelper implements ViewModelStoreOwner {
    private boolean attached;
    private final Preference preference;
    private ViewModelStore viewModelStore;
    /**
     * True only for a store created here; a shared store belongs to the listener and is never
     * cleared by this helper.
     */
    private boolean usingLocalViewModelStore;

    public <T extends Preference & ViewModelStoreOwner> PreferenceViewModelStoreOwnerHelper(T preference) {
        this.preference = (Preference) Preconditions.checkNotNull(preference);
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public ViewModelStore getViewModelStore() {
        if (!this.attached) {
            // Before the first onAttached, or after onDetached, there is no store to return.
            throw new IllegalStateException("Preference is not attached.");
        }
        return this.viewModelStore;
    }

    public void onAttached() {
        // Reuse the store of the preference manager's owner when it has one, otherwise keep a local store.
        PreferenceManager.OnNavigateToScreenListener root = this.preference.getPreferenceManager().getOnNavigateToScreenListener();
        if (root instanceof ViewModelStoreOwner) {
            this.viewModelStore = ((ViewModelStoreOwner) root).getViewModelStore();
            this.usingLocalViewModelStore = false;
        } else {
            this.viewModelStore = new ViewModelStore();
            this.usingLocalViewModelStore = true;
        }
        this.attached = true;
    }

    public void onDetached() {
        this.attached = false;
        if (this.usingLocalViewModelStore) {
            // Clearing calls onCleared on each view model held in the private store.
            this.viewModelStore.clear();
        }
        this.viewModelStore = null;
    }
}
