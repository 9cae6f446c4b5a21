/*
 * Treats a throwable as a network error when it is a socket, timeout, unknown-host or SSL
 * exception.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import kotlin.jvm.internal.Intrinsics;

public final class PCloudIOUtils {
    public static final boolean isNetworkError(@NonNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        // Checks only the throwable itself, not its cause, so a wrapped SocketException returns
        // false. SocketTimeoutException is not a SocketException subclass, so it is listed
        // separately.
        return e instanceof SocketException || e instanceof SocketTimeoutException ||
                e instanceof UnknownHostException || e instanceof SSLException;
    }
}
