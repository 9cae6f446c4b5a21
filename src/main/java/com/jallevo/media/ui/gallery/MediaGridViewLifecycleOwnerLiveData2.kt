/*
 * Exposes Fragment.getViewLifecycleOwnerLiveData as a function object. Its LiveData carries the
 * view LifecycleOwner during the view's lifetime and null after the view is destroyed.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import androidx.lifecycle.LifecycleOwner

object MediaGridViewLifecycleOwnerLiveData2 : FunctionReferenceImpl(1, Fragment::class.java, "getViewLifecycleOwnerLiveData", "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;", 0), Function1<Fragment, Any?> {
    override fun invoke(p0: Fragment): LiveData<LifecycleOwner> {
        return p0.getViewLifecycleOwnerLiveData()
    }
}
