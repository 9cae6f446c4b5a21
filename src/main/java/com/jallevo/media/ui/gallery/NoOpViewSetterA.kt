/*
 * Accepts a fragment and a value, then discards both without effect.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment

class `MediaGridFragment$special$$inlined$view$default$24` : (Fragment, Any?) -> Unit {

    override fun invoke(fragment: Fragment, value: Any?) {}

}
