/*
 * Turns a task failure into extra task data. A CryptoError whose code is one of three listed
 * values yields data with HasTerminalError set to true; any other error yields empty data.
 */
package com.jallevo.task;

import com.jallevo.crypto.CryptoError;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoErrorInterceptor implements TaskFailureInterceptor {
    public static final CryptoErrorInterceptor INSTANCE;

    @Override
    public Data invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error,"error");
        // All other errors get Data.Empty rather than null, so callers always receive a Data
        // value.
        if (error instanceof CryptoError) {
            // These crypto error codes mark the task as failed for good.
            switch(((CryptoError)error).getErrorCode()) {
                case 8:
                case 14:
                case 15:
                    MutableData data = new MutableData();
                    data.set(Tasks.HasTerminalError.INSTANCE, true);
                    return data;
                default:
                    return Data.Empty.INSTANCE;
            }
        } else {
            return Data.Empty.INSTANCE;
        }
    }

    private CryptoErrorInterceptor() {
    }

    static {
        CryptoErrorInterceptor instance = new CryptoErrorInterceptor();
        INSTANCE = instance;
    }
}
