/*
 * Finds the error layout in a fragment's view by its resource id, after passing the host lifecycle
 * owner to checkHost; returns null when the view has no such id.
 */
package com.jallevo.ui.files.preview

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.files.R
import com.jallevo.widget.ErrorLayout
import unnamed.FragmentViewUtils

private class ErrorLayoutLookup : (Fragment, LifecycleOwner, View) -> ErrorLayout? {

    override fun invoke(fragment: Fragment, host: LifecycleOwner, view: View): ErrorLayout? {
        FragmentViewUtils.checkHost(host)
        return view.findViewById(R.id.errorLayout)
    }
}
