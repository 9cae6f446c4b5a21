/*
 * Property reference to MediaFile.id; get casts its receiver, so a non-MediaFile receiver throws
 * ClassCastException.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.media.model.MediaFile

import kotlin.jvm.internal.PropertyReference1Impl

internal object MediaFileIdGetter : PropertyReference1Impl(MediaFile::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MediaFile).id
}
