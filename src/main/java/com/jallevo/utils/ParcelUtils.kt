/*
 * Reads Parcelable and Serializable values from a Parcel. On API 33 and later it uses the
 * class-typed overloads; below that it uses the older reads and casts the result.
 */
package com.jallevo.utils

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Parcelable> Parcel.readParcelableCompat(
    loader: ClassLoader? = T::class.java.classLoader
): T? = if (Build.VERSION.SDK_INT >= 33) {
    readParcelable(loader, T::class.java)
} else {
    readParcelable(loader)
}

inline fun <reified T : Serializable> Parcel.readSerializableCompat() =
    if (Build.VERSION.SDK_INT >= 33) {
        readSerializable(T::class.java.classLoader, T::class.java)
    } else {
        readSerializable() as T?
    }
