/*
 * Defines a client interface that mirrors the data and file operations of an Android
 * ContentProvider, with a default for every method: null, zero, or a thrown FileNotFoundException.
 * Implementers override only what they support. The file defaults chain together: openFile and
 * openTypedAssetFile both end in openAssetFile, and openTypedAssetFile asks getType and
 * getStreamTypes whether the requested type can be served. NO_OP keeps every default.
 */
package com.jallevo.content.provider

import android.content.ClipDescription
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException

interface ContentProviderClient{
    fun insert(uri: Uri, values: ContentValues? = null, extras: Bundle? = null): Uri? = null

    fun update(uri: Uri, values: ContentValues? = null, selection: String? = null,
               selectionArgs: Array<String>? = null): Int = 0

    fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
              sortOrder: String?, cancellationSignal: CancellationSignal? = null): Cursor? = null

    fun getType(uri: Uri): String? = null

    fun delete(uri: Uri, selection: String? = null, selectionArgs: Array<String>? = null): Int = 0

    @Throws(FileNotFoundException::class)
    fun openAssetFile(uri: Uri, mode: String, signal: CancellationSignal? = null): AssetFileDescriptor {
        throw FileNotFoundException()
    }

    @Throws(FileNotFoundException::class)
    fun openFile(uri: Uri, mode: String, signal: CancellationSignal? = null): ParcelFileDescriptor {
        // Because openFile only unwraps the descriptor, overriding openAssetFile is enough to
        // serve both calls, and a FileNotFoundException from it propagates unchanged.
        return openAssetFile(uri, mode, signal)
            .parcelFileDescriptor
    }

    @Throws(FileNotFoundException::class)
    fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle? = null,
                           signal: CancellationSignal?): AssetFileDescriptor? {
        if ("*/*" == mimeTypeFilter) {
            return openAssetFile(uri, "r", signal)
        }
        val baseType = getType(uri)
        if (baseType != null && ClipDescription.compareMimeTypes(baseType, mimeTypeFilter)) {
            return openAssetFile(uri, "r", signal)
        }
        // A matching entry in this list also opens through openAssetFile(uri, "r"), the same call
        // as the branches above.
        val convertTypes = getStreamTypes(uri, mimeTypeFilter)
        if (convertTypes != null) {
            for (convertType in convertTypes) {
                if (ClipDescription.compareMimeTypes(convertType, mimeTypeFilter)) {
                    return openAssetFile(uri, "r", signal)
                }
            }
        }
        // Reached when no type matches, which includes the defaults, where getType and
        // getStreamTypes both return null.
        throw FileNotFoundException("Can't open '$uri' as type '$mimeTypeFilter'.")
    }

    fun getStreamTypes(uri: Uri, mimeTypeFilter: String): Array<String>? = null

    companion object {
        @JvmStatic
        val NO_OP = object : ContentProviderClient{}
    }

}
