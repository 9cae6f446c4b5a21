package com.jallevo.ui.menuactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import unnamed.bg6;
import unnamed.fh6;
import unnamed.ig8;
import unnamed.po7;

/**
 * Ties the navigation host to the view lifecycle owner LiveData, so each host belongs to a single
 * view instance.
 */
public final class NavigationLifecycleOwner extends fh6 implements bg6<Fragment, LiveData<ig8>> {
    public static final NavigationLifecycleOwner INSTANCE = new NavigationLifecycleOwner();

    public NavigationLifecycleOwner() {
        super(1, Fragment.class, "getViewLifecycleOwnerLiveData", "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;", 0);
    }

    @Override
    public final LiveData<ig8> invoke(Fragment fragment) {
        po7.h(fragment, "p0");
        return fragment.getViewLifecycleOwnerLiveData();
    }
}
