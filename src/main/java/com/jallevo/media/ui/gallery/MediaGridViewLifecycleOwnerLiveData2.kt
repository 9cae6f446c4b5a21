package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.p
import unnamed.bt5
import unnamed.xr5
import unnamed.yh7

object MediaGridViewLifecycleOwnerLiveData2 : bt5(1, Fragment::class.java, "getViewLifecycleOwnerLiveData", "getViewLifecycleOwnerLiveData()Landroidx/lifecycle/LiveData;", 0), xr5<Fragment, p<yh7>> {
    /**
     * The LiveData holds null while the fragment has no view, so observers must accept null.
     */
    override fun invoke(p0: Fragment): p<yh7> {
        return p0.getViewLifecycleOwnerLiveData()
    }
}
