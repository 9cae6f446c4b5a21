/*
 * The initializer handed to LazyKt.lazy by LifecycleListPreference. invoke builds a
 * PreferenceLifecycleOwnerHelper for the stored preference, and the Lazy keeps that first result,
 * so one helper serves the preference.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LifecycleListPreference$lifecycleOwner$2 extends Lambda<PreferenceLifecycleOwnerHelper> implements Function0<PreferenceLifecycleOwnerHelper> {
    final LifecycleListPreference listPreference;

    public LifecycleListPreference$lifecycleOwner$2(LifecycleListPreference lifecycleListPreference) {
        super(0);
        this.listPreference = lifecycleListPreference;
    }

    @Override // kotlin.jvm.functions.Function0
    public final PreferenceLifecycleOwnerHelper invoke() {
        return new PreferenceLifecycleOwnerHelper(this.listPreference);
    }
}
