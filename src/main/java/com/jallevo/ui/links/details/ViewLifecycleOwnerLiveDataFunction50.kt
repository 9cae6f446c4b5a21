/*
 * Function object that exposes the fragment's viewLifecycleOwnerLiveData, which emits an owner
 * each time the fragment's view is created.
 */
package com.jallevo.ui.links.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

internal object ViewLifecycleOwnerLiveDataFunction50 : (Fragment) -> LiveData<LifecycleOwner> {
    override fun invoke(host: Fragment) = host.viewLifecycleOwnerLiveData
}
