package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import com.jallevo.utils.AttachHelper
import unnamed.vr5
import unnamed.yh7

// Looks up the enclosing MediaGridFragment.Host of the owner.
class MediaGridHostProvider(private val owner: yh7) : vr5<Any?> {

    override fun invoke(): Any? {
        // The cast throws ClassCastException if owner is not a Fragment.
        return AttachHelper.parentAs(owner as Fragment, MediaGridFragment.Host::class.java)
    }
}
