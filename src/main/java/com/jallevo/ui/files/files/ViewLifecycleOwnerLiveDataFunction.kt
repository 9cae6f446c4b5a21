/*
 * Function object that maps a fragment to its viewLifecycleOwnerLiveData. That LiveData emits the
 * view's lifecycle owner when the view is created and null after the view is destroyed.
 */
package com.jallevo.ui.files.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.FunctionReferenceImpl

object ViewLifecycleOwnerLiveDataFunction : FunctionReferenceImpl(
    1,
    Fragment::class.java,
    "getViewLifecycleOwnerLiveData",
    "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;",
    0
), (Fragment) -> Any? {

    override fun invoke(p1: Fragment): LiveData<LifecycleOwner> {
        return p1.viewLifecycleOwnerLiveData
    }
}
