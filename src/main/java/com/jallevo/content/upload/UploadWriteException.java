/*
 * ApiException for a failed upload write. Its code is fixed at 2068, which ErrorCode exposes and
 * which rethrowException maps from crypto API errors.
 */
package com.jallevo.content.upload;

import com.jallevo.networking.api.ApiException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadWriteException extends ApiException {
    public static final int ErrorCode = 2068;
    public static final UploadWriteException.Companion Companion = new UploadWriteException.Companion(null);
    private static final long serialVersionUID = 1476363953166045213L;

    public UploadWriteException() {
        // The literal 2068 must stay equal to ErrorCode, because rethrowException relies on that
        // code to pick this exception.
        super(2068, null, null, 6, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
