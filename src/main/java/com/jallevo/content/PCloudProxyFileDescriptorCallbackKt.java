/*
 * Translates exceptions into errno codes and rethrows them as ErrnoException. getErrno checks
 * exception types in a fixed order and falls back to EIO. toErrnoException wraps the original
 * exception with that code and the given trace text, then throws it unchecked through sneakyThrow.
 */
package com.jallevo.content;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.TimeoutCancellationException;

public final class PCloudProxyFileDescriptorCallbackKt {
    static final int getErrno(Exception exception) {
        // This check must stay ahead of the CancellationException check, because
        // TimeoutCancellationException is a subclass of it and would otherwise map to ECANCELED.
        if ((exception instanceof InterruptedIOException) || (exception instanceof InterruptedException) || (exception instanceof TimeoutException) || (exception instanceof TimeoutCancellationException)) {
            return OsConstants.ETIMEDOUT;
        }
        if (exception instanceof CancellationException) {
            return OsConstants.ECANCELED;
        }
        if (exception instanceof FileNotFoundException) {
            return OsConstants.ENOENT;
        }
        if (exception instanceof InvalidDataOffsetException) {
            return OsConstants.EINVAL;
        }
        return OsConstants.EIO;
    }

    /**
     * Never returns normally; the ErrnoException return type only lets a caller write it after a
     * throw keyword.
     */
    static final ErrnoException toErrnoException(Exception exception, String trace) {
        // The checked ErrnoException is thrown here without being declared.
        throw PCloudProxyFileDescriptorCallbackKt.<RuntimeException>sneakyThrow(
                new ErrnoException(trace, getErrno(exception), exception));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
