/*
 * Clear callback for an optional view slot; a non-null value that is not a View throws
 * ClassCastException.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment

class OptionalViewClearFunction : (Fragment, Any?) -> Unit {
    override fun invoke(p1: Fragment, p2: Any?) {
        (p2 as View?)?.also { view ->

        }
    }
}
