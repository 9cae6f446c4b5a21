package com.jallevo.media.ui.gallery

/** Asked to load the shown data set again, after a failed load (the grid's error view). */
interface OnReloadRequestListener {
    fun onReloadRequest()
}
