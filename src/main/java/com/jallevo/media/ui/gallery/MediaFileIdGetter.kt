package com.jallevo.media.ui.gallery

import com.jallevo.media.model.MediaFile

import unnamed.rgb

internal object MediaFileIdGetter : rgb(MediaFile::class.java, "id", "getId()Ljava/lang/String;", 0) {
    /**
     * Throws ClassCastException when the receiver is not a MediaFile.
     */
    override fun get(receiver: Any?): Any? = (receiver as MediaFile).id
}
