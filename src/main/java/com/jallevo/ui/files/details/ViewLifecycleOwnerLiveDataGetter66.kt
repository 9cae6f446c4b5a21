/*
 * Returns the fragment's viewLifecycleOwnerLiveData, which emits an owner each time a view is
 * created and null once that view is destroyed.
 */
package com.jallevo.ui.files.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object ViewLifecycleOwnerLiveDataGetter66: Function1<Fragment, LiveData<LifecycleOwner>> {
    override fun invoke(fragment: Fragment): LiveData<LifecycleOwner> {
        return fragment.viewLifecycleOwnerLiveData
    }
}
