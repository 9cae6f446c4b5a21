/*
 * Writes an upload conflict resolution as request parameters through a ProtocolWriter.
 * Overwrite.Always writes nothing, Fail writes failedifexists and Rename writes renameifexists.
 * Each revision-match variant writes its fail or rename flag, then ifhash.
 */
package com.jallevo.content.upload;

import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;
import java.math.BigInteger;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlaintextUploadChannelKt {
    static final void apply(com.jallevo.content.upload.UploadConflictResolution uploadConflictResolution, ProtocolWriter writer) throws IOException {
        // Overwrite-always adds no parameter, so the request carries no conflict flag at all.
        if (Intrinsics.areEqual(uploadConflictResolution, UploadConflictResolution.Overwrite.Always.INSTANCE)) {
            Unit unit = Unit.INSTANCE;
            return;
        }
        if (Intrinsics.areEqual(uploadConflictResolution, UploadConflictResolution.Fail.INSTANCE)) {
            writer.writeName("failedifexists").writeValue(1L);
            return;
        }
        // OrFail and OrRename each write only their own flag here, then share the ifhash write
        // that follows.
        if (uploadConflictResolution instanceof UploadConflictResolution.Overwrite.OnRevisionMatch) {
            UploadConflictResolution.Overwrite.OnRevisionMatch onRevisionMatch = (UploadConflictResolution.Overwrite.OnRevisionMatch) uploadConflictResolution;
            if (onRevisionMatch instanceof UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail) {
                writer.writeName("failedifexists").writeValue(1L);
            } else {
                if (!(onRevisionMatch instanceof UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename)) {
                    throw new NoWhenBranchMatchedException();
                }
                writer.writeName("renameifexists").writeValue(1L);
            }
            // The hash goes out as a BigInteger. For example, OrRename with hash 7 writes
            // renameifexists=1, then ifhash=7.
            writer.writeName("ifhash").writeValue(BigInteger.valueOf(onRevisionMatch.getFileHash()));
            return;
        }
        // Null, or a resolution not listed above, throws NoWhenBranchMatchedException, and nothing
        // is written for it.
        if (!Intrinsics.areEqual(uploadConflictResolution, UploadConflictResolution.Rename.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        writer.writeName("renameifexists").writeValue(1L);
    }
}
