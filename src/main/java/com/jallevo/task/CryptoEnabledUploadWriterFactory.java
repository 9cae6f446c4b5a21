/*
 * Picks the upload writer from the task parameters. An encrypted task gets the shared
 * CryptoUploadWriter companion, and any other task gets a new PipelinedUploadWriter sized from
 * runtime properties.
 */
package com.jallevo.task;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoEnabledUploadWriterFactory implements UploadWriter.Factory {
    public static final CryptoEnabledUploadWriterFactory INSTANCE;

    @Override
    public UploadWriter invoke(Data parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Only an explicit true counts; a missing entry (null) or false takes the pipelined
        // branch.
        if (Intrinsics.areEqual(parameters.getOrNull(FileTasks.Encrypted.INSTANCE), true)) {
            return CryptoUploadWriter.Companion;
        } else {
            PropertyProvider.Companion companion = PropertyProvider.Companion;
            RuntimeProperties properties = RuntimeProperties.INSTANCE;
            // The first argument is the limit on unacknowledged chunks and the second the chunk
            // size; both are read as Numbers and narrowed to int.
            return new PipelinedUploadWriter(((Number)companion.get(properties, MaxUnacknowledgedUploadChunks.INSTANCE)).intValue(), ((Number)companion.get(properties, UploadChunkSize.INSTANCE)).intValue());
        }
    }

    private CryptoEnabledUploadWriterFactory() {
    }

    static {
        CryptoEnabledUploadWriterFactory instance = new CryptoEnabledUploadWriterFactory();
        INSTANCE = instance;
    }
}
