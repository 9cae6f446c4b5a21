package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Function reference to the getter for the fragment's view lifecycle owner LiveData.
 */
private val ViewLifecycleOwnerLiveDataReference: (Fragment) -> LiveData<LifecycleOwner> =
        (Fragment::getViewLifecycleOwnerLiveData)
