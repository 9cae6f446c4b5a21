/*
 * Wraps Fragment.getViewLifecycleOwnerLiveData as a shared function, letting the share fragment's
 * view-scoped error display follow each view lifecycle as views are created and destroyed.
 */
package com.jallevo.ui.links.share;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

final class ViewLifecycleOwnerLiveDataFunction implements Function1<Fragment, LiveData<LifecycleOwner>> {
    public static final ViewLifecycleOwnerLiveDataFunction INSTANCE = new ViewLifecycleOwnerLiveDataFunction();

    @Override
    public final LiveData<LifecycleOwner> invoke(Fragment p0) {
        return p0.getViewLifecycleOwnerLiveData();
    }

    ViewLifecycleOwnerLiveDataFunction() {
    }
}
