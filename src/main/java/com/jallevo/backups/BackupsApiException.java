/*
 * Wraps a backups error as the networking layer's ApiException. The error's code becomes the base
 * exception's code, and the error object and the service provider it came from stay available to
 * callers.
 */
package com.jallevo.backups;

import com.jallevo.networking.api.ApiException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BackupsApiException extends ApiException {
    private final BackupsApiError backupsError;
    private final ServiceProviderId providerId;


    public BackupsApiException(BackupsApiError backupsError, ServiceProviderId providerId, String message) {
        super(backupsError.getCode(), message, null);
        Intrinsics.checkNotNullParameter(backupsError, "backupsError");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this.backupsError = backupsError;
        this.providerId = providerId;
    }

    /**
     * Bridge for Kotlin default arguments: bit 4 of the mask means the message was left out, so
     * mask 4 passes null and mask 0 passes str through.
     */
    public /* synthetic */ BackupsApiException(BackupsApiError backupsError, ServiceProviderId serviceProviderId, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(backupsError, serviceProviderId, (i & 4) != 0 ? null : str);
    }

    public final BackupsApiError getBackupsError() {
        return this.backupsError;
    }

    public final ServiceProviderId getProviderId() {
        return this.providerId;
    }
}
