/*
 * Takes a fragment and any value and does nothing with either.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment

class `MediaGridFragment$special$$inlined$view$default$8` : (Fragment, Any?) -> Unit {

    override fun invoke(fragment: Fragment, value: Any?) {}

}
