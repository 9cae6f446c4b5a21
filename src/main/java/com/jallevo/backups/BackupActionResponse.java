/*
 * Carries the backup state returned with an API code and result. The public constructor rejects a
 * null backup, while the @Keep no-argument constructor leaves the field null until it is filled
 * from the "backup" parameter.
 */
package com.jallevo.backups;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class BackupActionResponse extends ApiResponse {
    @ParameterValue("backup")
    private BackupState backup;

    @Keep
    private BackupActionResponse() {}

    public BackupActionResponse(long code, String result, BackupState backup) {
        super(code, result);
        Intrinsics.checkNotNullParameter(backup, "backup");
        this.backup = backup;
    }

    public final BackupState getBackup() {
        return backup;
    }
}
