/*
 * Receives a fragment and a value and performs no action on either.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment

class `MediaGridFragment$special$$inlined$view$default$28` : (Fragment, Any?) -> Unit {

    override fun invoke(fragment: Fragment, value: Any?) {
    }
}
