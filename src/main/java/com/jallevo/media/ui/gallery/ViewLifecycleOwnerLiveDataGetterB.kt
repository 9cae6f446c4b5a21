/*
 * Function reference object for Fragment.getViewLifecycleOwnerLiveData. The returned LiveData
 * holds the view LifecycleOwner while the fragment has a view and null once it is destroyed.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.FunctionReferenceImpl

object `MediaGridFragment$special$$inlined$view$default$26` : FunctionReferenceImpl(
        1,
        Fragment::class.java,
        "getViewLifecycleOwnerLiveData",
        "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;",
        0
), (Fragment) -> Any? {

    override fun invoke(fragment: Fragment): LiveData<LifecycleOwner> = fragment.viewLifecycleOwnerLiveData
}
