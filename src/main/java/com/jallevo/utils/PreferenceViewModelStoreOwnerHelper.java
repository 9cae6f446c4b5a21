package com.jallevo.utils;

import androidx.preference.Preference;
import androidx.preference.f;

import unnamed.sb7;
import unnamed.tb7;

/**
 * The store is valid only between onAttached and onDetached.
 */
public class PreferenceViewModelStoreOwnerHelper implements tb7 {
    private boolean attached;
    private final Preference preference;
    private sb7 viewModelStore;
    private boolean usingLocalViewModelStore;

    public <T extends Preference & tb7> PreferenceViewModelStoreOwnerHelper(T preference) {
        this.preference = (Preference) Preconditions.checkNotNull(preference);
    }

    @Override // unnamed.tb7
    public sb7 getViewModelStore() {
        // This covers both the time before the first attach and the time after any detach.
        if (!this.attached) {
            throw new IllegalStateException("Preference is not attached.");
        }
        return this.viewModelStore;
    }

    public void onAttached() {
        // Reuse the store of the preference manager's owner when it has one, otherwise keep a local store.
        f.b root = this.preference.getPreferenceManager().e();
        if (root instanceof tb7) {
            this.viewModelStore = ((tb7) root).getViewModelStore();
            // A borrowed store stays owned by the root and is not released here.
            this.usingLocalViewModelStore = false;
        } else {
            this.viewModelStore = new sb7();
            this.usingLocalViewModelStore = true;
        }
        this.attached = true;
    }

    public void onDetached() {
        this.attached = false;
        // Only a store this helper created is released; a shared store is left to its owner.
        if (this.usingLocalViewModelStore) {
            this.viewModelStore.a();
        }
        // A later attach either borrows again or creates a fresh store.
        this.viewModelStore = null;
    }
}
