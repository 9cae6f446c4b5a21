/*
 * ApiException for an upload id that is not found. It always carries code 2067 and a message that
 * embeds the id; for example, id 5 gives "Upload with id 5 not found."
 */
package com.jallevo.content.upload;

import com.jallevo.networking.api.ApiException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadNotFoundException extends ApiException {
    public static final UploadNotFoundException.Companion Companion = new UploadNotFoundException.Companion(null);
    private static final long serialVersionUID = 520699105576102116L;

    public UploadNotFoundException(long uploadId, String origin) {
        super(2067, "Upload with id " + uploadId + " not found.", origin);
        // origin is checked only after it has been passed to super, so a null origin fails after
        // the superclass constructor has run.
        Intrinsics.checkNotNullParameter(origin, "origin");
    }

    public /* synthetic */ UploadNotFoundException(long j, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask swaps the given origin for "unknown". rethrowException uses this path
        // with a null origin.
        this(j, (i & 2) != 0 ? "unknown" : str);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
