/*
 * A one-argument function reference to Fragment.getViewLifecycleOwnerLiveData. Invoking it returns
 * the LiveData that carries the view's LifecycleOwner while a view exists and null after that view
 * is destroyed.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.FunctionReferenceImpl

object `MediaGridFragment$special$$inlined$view$default$22` : FunctionReferenceImpl(
        1,
        Fragment::class.java,
        "getViewLifecycleOwnerLiveData",
        "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;",
        0
), (Fragment) -> Any? {

    override fun invoke(fragment: Fragment): LiveData<LifecycleOwner> = fragment.viewLifecycleOwnerLiveData
}
