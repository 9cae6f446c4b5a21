package com.jallevo.content

import android.system.ErrnoException

/**
 * The errno a PCloudProxyFileDescriptorCallback reports for this failure.
 */
internal val Exception.errno: Int
    get() = PCloudProxyFileDescriptorCallbackKt.getErrno(this)

/**
 * Wraps this failure in an ErrnoException carrying its errno; the caller throws it.
 */
internal fun Exception.toErrnoException(trace: String): ErrnoException =
    ErrnoException(trace, errno, this)
