package com.jallevo.ui.links.share;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * This is a function reference to getViewLifecycleOwnerLiveData. ViewScopedProperty observes it so
 * that scoped values are built again for each new view of the fragment.
 */
final class ViewLifecycleOwnerLiveDataFunction extends FunctionReference implements Function1<Fragment, LiveData<LifecycleOwner>> {
    public static final ViewLifecycleOwnerLiveDataFunction INSTANCE = new ViewLifecycleOwnerLiveDataFunction();

    @Override
    public final LiveData<LifecycleOwner> invoke(Fragment p0) {
        return p0.getViewLifecycleOwnerLiveData();
    }

    ViewLifecycleOwnerLiveDataFunction() {
        super(1, Fragment.class, "getViewLifecycleOwnerLiveData",
                "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;", 0);
    }
}
