/*
 * Supplies a ViewModelStore to a preference only while it is attached. On attach it borrows the
 * store of the preference manager's navigate-to-screen listener when that listener is a
 * ViewModelStoreOwner, or else creates a store of its own. On detach it clears only a store it
 * created, so shared view models survive, and drops the reference in both cases.
 */
package com.jallevo.preference;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.jallevo.utils.Preconditions;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class PreferenceViewModelStoreOwnerHelper implements ViewModelStoreOwner {
    private final Preference preference;
    private boolean attached;
    private ViewModelStore viewModelStore;
    private boolean usingLocalViewModelStore;

    public <T extends Preference & ViewModelStoreOwner> PreferenceViewModelStoreOwnerHelper(T preference) {
        this.preference = Preconditions.checkNotNull(preference);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Calls before onAttached or after onDetached fail here instead of returning null.
        if(!attached) {
            throw new IllegalStateException("Preference is not attached.");
        }
        return viewModelStore;
    }

    public void onAttached() {
        PreferenceManager.OnNavigateToScreenListener onNavigateToScreenListener = preference.getPreferenceManager().getOnNavigateToScreenListener();
        // Share the host's store when it has one, otherwise own a local store.
        if(onNavigateToScreenListener instanceof ViewModelStoreOwner) {
            viewModelStore = ((ViewModelStoreOwner) onNavigateToScreenListener).getViewModelStore();
            usingLocalViewModelStore = false;
        } else {
            viewModelStore = new ViewModelStore();
            usingLocalViewModelStore = true;
        }
        attached = true;
    }

    public void onDetached() {
        attached = false;
        if(usingLocalViewModelStore) {
            viewModelStore.clear();
        }
        viewModelStore = null;
    }
}
