/*
 * Callback that clears the action menu state on its second argument and ignores the fragment
 * passed first.
 */
package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment
import com.jallevo.ui.menuactions.ActionMenuViewActionMenuHost

private class ActionMenuStateReset : Function2<Fragment, Any?, Unit> {
    override fun invoke(p1: Fragment, p2: Any?) {
        (p2 as ActionMenuViewActionMenuHost).actionMenuState = null
    }
}
