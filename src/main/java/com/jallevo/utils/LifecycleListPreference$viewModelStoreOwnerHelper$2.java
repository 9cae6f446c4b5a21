/*
 * The initializer handed to LazyKt.lazy by LifecycleListPreference. invoke creates the
 * PreferenceViewModelStoreOwnerHelper for the stored preference on first access, and the Lazy
 * returns that same helper afterwards.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LifecycleListPreference$viewModelStoreOwnerHelper$2 extends Lambda<PreferenceViewModelStoreOwnerHelper> implements Function0<PreferenceViewModelStoreOwnerHelper> {
    final LifecycleListPreference listPreference;

    public LifecycleListPreference$viewModelStoreOwnerHelper$2(LifecycleListPreference lifecycleListPreference) {
        super(0);
        this.listPreference = lifecycleListPreference;
    }

    @Override // kotlin.jvm.functions.Function0
    public final PreferenceViewModelStoreOwnerHelper invoke() {
        return new PreferenceViewModelStoreOwnerHelper(this.listPreference);
    }
}
