/*
 * Callback that takes a fragment and a value; a non-null value that is not a View throws
 * ClassCastException.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment

internal class ViewPropertyCallback16 : Function2<Fragment, Any?, Unit> {
    
    override fun invoke(p1: Fragment, p2: Any?) {
        val newValue = p2 as View?

    }
}
