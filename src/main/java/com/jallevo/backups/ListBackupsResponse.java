/*
 * API response holding a map from ServiceProviderId to BackupState, bound to the "backups"
 * parameter. The no-argument constructor is marked @Keep so code shrinking does not remove it,
 * which leaves entries unset until it is filled from "backups". The public constructor sets
 * entries directly after a non-null check.
 */
package com.jallevo.backups;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ListBackupsResponse extends ApiResponse {
    @ParameterValue("backups")
    private Map<ServiceProviderId, BackupState> entries;
    
    @Keep
    private ListBackupsResponse() {
    }
    
    public ListBackupsResponse(long timestamp, String requestId, Map<ServiceProviderId, ? extends BackupState> backups) {
        super(timestamp, requestId);
        Intrinsics.checkNotNullParameter(backups, "backups");
        this.entries = (Map<ServiceProviderId, BackupState>) backups;
    }
    
    public final Map<ServiceProviderId, BackupState> getEntries() {
        // If entries was never set, this throws UninitializedPropertyAccessException instead of
        // returning null.
        if (entries != null) {
            return entries;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("entries");
            return null;
        }
    }
}
