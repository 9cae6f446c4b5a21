/*
 * Exposes a fragment's getViewLifecycleOwnerLiveData as a plain one-argument function object.
 */
package com.jallevo.ui.files.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object CloudEntryDetailsViewLifecycleOwner38 :
    Function1<Fragment, LiveData<LifecycleOwner>> by Fragment::getViewLifecycleOwnerLiveData
