/*
 * Returns the fragment's viewLifecycleOwnerLiveData. Observers get a new LifecycleOwner for each
 * created view and null after the view is destroyed.
 */
package com.jallevo.ui.audio.playback

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Describes Fragment.getViewLifecycleOwnerLiveData by owner, name and signature, with one receiver
 * parameter.
 */
object ViewLifecycleOwnerLiveDataReference2: FunctionReferenceImpl(
    /* arity = */ 1,
    /* owner = */ Fragment::class.java,
    /* name = */ "getViewLifecycleOwnerLiveData",
    /* signature = */ "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;",
    /* flags = */ 0
), Function1<Fragment, Any?> {
    override fun invoke(p1: Fragment): LiveData<LifecycleOwner> {
        return p1.viewLifecycleOwnerLiveData
    }
}
