/*
 * Finds the view with a fixed id inside the given root view and returns it. The host is passed to
 * checkLifecycleOwner before the search.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function3
import unnamed.checkLifecycleOwner

class CloudEntryDetailsViewIdLookup51(@IdRes private val viewId: Int) :
    Function3<Fragment, LifecycleOwner, View, Any?> {
    override fun invoke(thisRef: Fragment, host: LifecycleOwner, view: View): Any? {
        checkLifecycleOwner(host)
        val value = view.findViewById<View>(viewId)
        // If no view matches, this throws IllegalArgumentException naming the id's resource entry
        // rather than returning null.
        requireNotNull(value) { "No view with id ${view.resources.getResourceName(viewId)}" }
        return value
    }
}
