/*
 * Parcelable snapshot of a document viewer's page, scroll offset and zoom. The Parcel constructor
 * reads an int and two floats in the same order that writeToParcel writes them, so the two must
 * change together.
 */
package com.jallevo.ui.files.preview

import android.os.Parcel
import android.os.Parcelable

internal data class DocumentViewerOptions(
        val currentPage: Int,
        val positionOffset: Float,
        val zoom: Float
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readFloat(),
            source.readFloat()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(currentPage)
        writeFloat(positionOffset)
        writeFloat(zoom)
    }

    companion object CREATOR : Parcelable.Creator<DocumentViewerOptions> {
        /**
         * Starts at page 0 with no offset and zoom 1.
         */
        val Default = DocumentViewerOptions(
                currentPage = 0,
                positionOffset = 0F,
                zoom = 1F
        )

        override fun createFromParcel(source: Parcel): DocumentViewerOptions =
                DocumentViewerOptions(
                        source
                )

        override fun newArray(size: Int): Array<DocumentViewerOptions?> = arrayOfNulls(size)
    }
}
