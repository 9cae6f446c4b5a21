/*
 * Accepts a fragment and a value and does nothing with either.
 */
package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment

private class ViewScopedSetterNoOp : (Fragment, Any?) -> Unit {
    override fun invoke(p1: Fragment, p2: Any?) {
    }

}
