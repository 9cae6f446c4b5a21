/*
 * Resolves the MediaGridFragment.Host for owner through AttachHelper.parentAs.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import com.jallevo.utils.AttachHelper
import kotlin.jvm.functions.Function0
import androidx.lifecycle.LifecycleOwner

// Looks up the enclosing MediaGridFragment.Host of the owner.
class MediaGridHostProvider(private val owner: LifecycleOwner) : Function0<Any?> {

    override fun invoke(): Any? {
        // Throws ClassCastException unless owner is actually a Fragment.
        return AttachHelper.parentAs(owner as Fragment, MediaGridFragment.Host::class.java)
    }
}
