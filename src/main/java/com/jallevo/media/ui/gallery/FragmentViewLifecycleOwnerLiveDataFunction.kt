/*
 * Wraps the fragment's view lifecycle owner LiveData getter as a one-argument function object. The
 * LiveData it returns emits whenever the fragment's view lifecycle owner changes.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import kotlin.jvm.internal.FunctionReferenceImpl

object FragmentViewLifecycleOwnerLiveDataFunction : FunctionReferenceImpl(1, Fragment::class.java, "getViewLifecycleOwnerLiveData", "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;", 0), Function1<Fragment, Any?> {
    override operator fun invoke(p1: Fragment): LiveData<LifecycleOwner> = p1.viewLifecycleOwnerLiveData
}
