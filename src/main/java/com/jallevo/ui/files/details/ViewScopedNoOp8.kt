/*
 * Only casts its argument to View?, so null passes and a value that is not a View throws
 * ClassCastException.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment

class ViewScopedNoOp8: Function2<Fragment, Any?, Unit> {
    override fun invoke(fragment: Fragment, view: Any?) {
        view as View?
    }
}
