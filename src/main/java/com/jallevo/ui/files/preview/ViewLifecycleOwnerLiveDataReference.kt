/*
 * Function reference object that returns the fragment's view lifecycle owner LiveData, which emits
 * an owner each time the view is created and null when it is destroyed.
 */
package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.FunctionReferenceImpl

private object ViewLifecycleOwnerLiveDataReference :
    FunctionReferenceImpl(
        1, Fragment::class.java, "getViewLifecycleOwnerLiveData",
        "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;",
        0
    ),
    Function1<Fragment, Any?> {
    override fun invoke(p0: Fragment): LiveData<LifecycleOwner> {
        return p0.viewLifecycleOwnerLiveData
    }

}
