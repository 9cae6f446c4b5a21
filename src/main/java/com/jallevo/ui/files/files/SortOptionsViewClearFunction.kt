/*
 * Clears a SortOptionsView by detaching its menu adapter; any other value throws
 * ClassCastException.
 */
package com.jallevo.ui.files.files

import androidx.fragment.app.Fragment
import com.jallevo.ui.SortOptionsView

class SortOptionsViewClearFunction : (Fragment, Any?) -> Unit {
    override fun invoke(p1: Fragment, p2: Any?) {
        (p2 as SortOptionsView).setMenuAdapter(null)
    }
}
