/*
 * Holds one EXIF event batch: the entries from "exifs" and the last EXIF id from "exifid", tagged
 * with type "exif". The id and entries can be read only after a successful response; otherwise
 * IllegalStateException is thrown.
 */
package com.jallevo.subscriptions.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.subscriptions.model.ExifEntry;

import java.util.List;
import java.util.Locale;

public class ExifEventBatchResponse extends EventBatchResponse<ExifEntry> {

    @ParameterValue("exifs")
    private List<ExifEntry> entries;

    @ParameterValue("exifid")
    private long lastExifId;

    /**
     * Kept through code shrinking because no code here calls it; an instance made this way has a 0
     * id and null entries until its fields are filled.
     */
    @Keep
    private ExifEventBatchResponse() {}

    public ExifEventBatchResponse(long error, @Nullable  String errorMessage, long lastExifId, List<ExifEntry> entries) {
        super(error, errorMessage, "exif");

        this.lastExifId = lastExifId;
        this.entries = entries;
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastExifId;
    }

    @Override
    @NonNull
    public List<ExifEntry> entries() {
        throwIfNotSuccessful();
        return entries;
    }

    @Override
    public String toString() {
        // Reports an entry count of 0 when the list is absent.
        return String.format(Locale.US, "Last EXIF Id:%d | Entry count:%d", lastExifId, entries == null ? 0 : entries.size());
    }
}
