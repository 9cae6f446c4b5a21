/*
 * Returns the fragment's LiveData of view lifecycle owners, which is null whenever the fragment
 * has no view.
 */
package com.jallevo.ui.files.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object ViewModeViewLifecycleOwnerLiveData : (Fragment) -> LiveData<LifecycleOwner> {
    override fun invoke(thisRef: Fragment): LiveData<LifecycleOwner> {
        return thisRef.viewLifecycleOwnerLiveData
    }
}
