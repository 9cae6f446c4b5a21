/*
 * Stateless singleton failure interceptor that turns certain API errors into data marking the task
 * with a terminal error.
 */
package com.jallevo.task;

import com.jallevo.networking.api.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteFileErrorInterceptor implements TaskFailureInterceptor {
    public static final RemoteFileErrorInterceptor INSTANCE = new RemoteFileErrorInterceptor();

    private RemoteFileErrorInterceptor() {}

    @Override
    public Data invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");

        // Only an ApiException with error code 2005 or 2009 yields data, with HasTerminalError set
        // to true; every other throwable or code falls through to Data.Empty.
        if(error instanceof ApiException) {
            switch (((ApiException) error).getErrorCode()) {
                case 2005:
                case 2009:
                    MutableData data = new MutableData();
                    data.set(Tasks.HasTerminalError.INSTANCE, true);
                    return data;
            }
        }

        return Data.Empty.INSTANCE;
    }
}
