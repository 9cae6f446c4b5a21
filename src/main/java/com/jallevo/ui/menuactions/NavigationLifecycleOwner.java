/*
 * Function object that gives the navigation host's view-scoped property the fragment's view
 * lifecycle owner LiveData. MenuActionSheetFragment passes its shared INSTANCE.
 */
package com.jallevo.ui.menuactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationLifecycleOwner implements Function1<Fragment, LiveData<LifecycleOwner>> {
    public static final NavigationLifecycleOwner INSTANCE = new NavigationLifecycleOwner();

    public NavigationLifecycleOwner() {
    }

    @Override
    public final LiveData<LifecycleOwner> invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "p0");
        // The LiveData changes as the fragment's view is created and destroyed.
        return fragment.getViewLifecycleOwnerLiveData();
    }
}
