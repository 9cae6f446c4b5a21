package com.jallevo.utils;

import unnamed.ki2;
import unnamed.m93;

/**
 * Factory for the lazy lifecycle helper. Each invoke builds a fresh helper bound to the list
 * preference.
 */
final class LifecycleListPreference$lifecycleOwner$2 extends m93<PreferenceLifecycleOwnerHelper> implements ki2<PreferenceLifecycleOwnerHelper> {
    final LifecycleListPreference listPreference;

    public LifecycleListPreference$lifecycleOwner$2(LifecycleListPreference lifecycleListPreference) {
        super(0);
        this.listPreference = lifecycleListPreference;
    }

    @Override // unnamed.ki2
    public final PreferenceLifecycleOwnerHelper invoke() {
        return new PreferenceLifecycleOwnerHelper(this.listPreference);
    }
}
