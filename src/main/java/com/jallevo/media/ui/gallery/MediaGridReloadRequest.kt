/*
 * A Runnable that finds a parent implementing MediaGridFragment.Listener through AttachHelper and
 * asks it to reload.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.utils.AttachHelper

internal class MediaGridReloadRequest(private val fragment: MediaGridFragment) : Runnable {
    override fun run() {
        AttachHelper.anyParentAs(fragment, MediaGridFragment.Listener::class.java).onReloadRequest()
    }
}
