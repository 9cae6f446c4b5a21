/*
 * Wraps Fragment.getViewLifecycleOwnerLiveData as a one-argument function. Its LiveData emits the
 * view LifecycleOwner when a view is created and null when that view is destroyed.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.FunctionReferenceImpl

object `MediaGridFragment$special$$inlined$view$default$6` : FunctionReferenceImpl(
        1,
        Fragment::class.java,
        "getViewLifecycleOwnerLiveData",
        "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;",
        0
), (Fragment) -> Any? {

    override fun invoke(fragment: Fragment): LiveData<LifecycleOwner> = fragment.viewLifecycleOwnerLiveData
}
