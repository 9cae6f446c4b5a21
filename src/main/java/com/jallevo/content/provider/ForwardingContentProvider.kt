/*
 * An Android ContentProvider that passes every overridden operation, arguments unchanged, to the
 * ContentProviderClient returned by delegate. Each call reads delegate again, so a subclass may
 * return a different client over time.
 */
package com.jallevo.content.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException

/**
 * ContentProvider.onCreate is not implemented here, so a concrete subclass must supply it along
 * with delegate.
 */
abstract class ForwardingContentProvider : ContentProvider() {

    abstract val delegate: ContentProviderClient

    /**
     * The platform's two-argument insert passes no extras, so the client's default null applies.
     * Both insert overloads reach the same client method.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri?
        = delegate.insert(uri, values)

    /**
     * The five-argument query leaves cancellationSignal at the client's default of null.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, sortOrder: String?): Cursor?
        = delegate.query(uri, projection, selection, selectionArgs, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?, extras: Bundle?): Uri?
        = delegate.insert(uri, values, extras)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, sortOrder: String?, cancellationSignal: CancellationSignal?): Cursor?
        = delegate.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int
        = delegate.delete(uri, selection, selectionArgs)

    override fun getStreamTypes(uri: Uri, mimeTypeFilter: String): Array<String>?
        = delegate.getStreamTypes(uri, mimeTypeFilter)

    override fun getType(uri: Uri): String?
        = delegate.getType(uri)

    /**
     * A client that keeps the defaults makes these file calls throw FileNotFoundException instead
     * of returning null.
     */
    override fun openAssetFile(uri: Uri, mode: String, signal: CancellationSignal?): AssetFileDescriptor?
            = delegate.openAssetFile(uri, mode, signal)

    override fun openFile(uri: Uri, mode: String, signal: CancellationSignal?): ParcelFileDescriptor?
            = delegate.openFile(uri, mode, signal)

    /**
     * The client's own openTypedAssetFile consults the client's getType and getStreamTypes, not
     * this provider's overrides.
     */
    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?, signal: CancellationSignal?): AssetFileDescriptor?
            = delegate.openTypedAssetFile(uri, mimeTypeFilter, opts, signal)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int
            = delegate.update(uri, values, selection, selectionArgs)
}
