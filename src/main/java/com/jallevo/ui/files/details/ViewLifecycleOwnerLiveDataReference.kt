/*
 * Exposes Fragment.getViewLifecycleOwnerLiveData as a function that returns the LiveData of the
 * fragment's view lifecycle owner.
 */
package com.jallevo.ui.files.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

private object ViewLifecycleOwnerLiveDataReference :
    Function1<Fragment, LiveData<LifecycleOwner>> by Fragment::getViewLifecycleOwnerLiveData
