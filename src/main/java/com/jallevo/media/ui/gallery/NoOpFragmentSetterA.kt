/*
 * Accepts a fragment and a value and ignores both, returning Unit.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment

class `MediaGridFragment$special$$inlined$view$default$4` : (Fragment, Any?) -> Unit {

    override fun invoke(fragment: Fragment, value: Any?) {}

}
