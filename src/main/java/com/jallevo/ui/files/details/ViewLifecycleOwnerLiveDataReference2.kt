/*
 * Singleton reference to Fragment.getViewLifecycleOwnerLiveData that takes one fragment; invoking
 * it returns the LiveData through which the fragment publishes the LifecycleOwner of each view it
 * creates.
 */
package com.jallevo.ui.files.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ViewLifecycleOwnerLiveDataReference2 : FunctionReferenceImpl(
    1,
    Fragment::class.java,
    "getViewLifecycleOwnerLiveData",
    "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;",
    0
), Function1<Fragment, Any?> {
    override operator fun invoke(p1: Fragment): LiveData<LifecycleOwner> = p1.viewLifecycleOwnerLiveData
}
