/*
 * Packs a folder id and name into a Parcel and restores them, so the Parcel constructor must read
 * the long and then the string, in the same order writeToParcel writes them.
 */
package com.jallevo.menuactions.docscanner

import android.os.Parcel
import android.os.Parcelable

data class TargetFolder(val folderId: Long, val name: String) : Parcelable {
    /**
     * A null string read back from the parcel becomes an empty name.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString().orEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(folderId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetFolder> {
        val Root = TargetFolder(0L, "pCloud")

        override fun createFromParcel(parcel: Parcel): TargetFolder {
            return TargetFolder(parcel)
        }

        override fun newArray(size: Int): Array<TargetFolder?> {
            return arrayOfNulls(size)
        }
    }
}
