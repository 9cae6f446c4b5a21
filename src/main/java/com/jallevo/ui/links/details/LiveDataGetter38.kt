/*
 * Wraps Fragment.getViewLifecycleOwnerLiveData as a one-argument function object, with reflective
 * metadata naming that getter and its signature.
 */
package com.jallevo.ui.links.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.FunctionReferenceImpl

object LiveDataGetter38 : FunctionReferenceImpl(1, Fragment::class.java,
        "getViewLifecycleOwnerLiveData",
        "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;", 0), Function1<Fragment, LiveData<LifecycleOwner>> {

    /**
     * The value it holds becomes null whenever the fragment's view is destroyed.
     */
    override fun invoke(fragment: Fragment): LiveData<LifecycleOwner>
            = fragment.viewLifecycleOwnerLiveData
}
