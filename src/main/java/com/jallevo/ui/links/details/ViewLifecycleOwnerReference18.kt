/*
 * Function reference that yields the LiveData tracking a fragment's view lifecycle owner.
 */
package com.jallevo.ui.links.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

val ViewLifecycleOwnerReference18: (Fragment) -> LiveData<LifecycleOwner> = Fragment::getViewLifecycleOwnerLiveData
