/*
 * Translates failures and settings between the upload channel and the crypto layer.
 * rethrowException turns a CryptoError into the upload, API, socket or channel exception that
 * upload code expects, and rethrows anything else unchanged. toCryptoUploadResolution converts
 * each upload conflict resolution into the crypto package's matching type, and carries the file
 * hash across for the revision-match variants.
 */
package com.jallevo.content.upload;

import com.jallevo.crypto.CryptoError;
import com.jallevo.networking.api.ApiException;

import java.net.SocketException;
import java.nio.channels.ClosedChannelException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoFileUploadChannelKt {
    /**
     * Every path ends in a throw, so no Void value is ever returned. The return type only lets the
     * method stand where a value is expected.
     */
    static final Void rethrowException(Exception exception, long uploadId) throws ApiException, SocketException,
            ClosedChannelException {
        try {
            if (exception instanceof CryptoError) {
                CryptoError.Companion companion = CryptoError.Companion;
                CryptoError cryptoError = (CryptoError) exception;
                // API errors are tested before network errors, so a crypto error that matches both
                // takes the API branch.
                if (companion.isApiError(cryptoError)) {
                    int errorCode = cryptoError.getErrorCode();
                    // 2067 is the code UploadNotFoundException passes to ApiException, and 2068
                    // equals UploadWriteException.ErrorCode. Any other API code becomes a plain
                    // ApiException with the same code and message.
                    if (errorCode == 2067) {
                        throw new UploadNotFoundException(uploadId, null, 2, null);
                    }
                    if (errorCode != 2068) {
                        throw new ApiException(cryptoError.getErrorCode(), exception.getMessage(), null, 4, null);
                    }
                    throw new UploadWriteException();
                }
                if (companion.isNetworkError(cryptoError)) {
                    throw new SocketException("Network error from crypto folder upload.");
                }
                // Crypto errors that are neither API nor network errors become
                // ClosedChannelException only for codes 16 and 3. Other codes fall through.
                if (cryptoError.getErrorCode() == 16 || cryptoError.getErrorCode() == 3) {
                    throw new ClosedChannelException();
                }
            }
            // Exceptions that are not crypto errors, and crypto errors that match no branch, are
            // rethrown as the same object.
            throw exception;
        } catch (Throwable thrown) {
            // The catch also receives the mapped exceptions thrown above and passes them on as
            // they are. sneakyRethrow lets a checked Exception leave without being wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * The three singletons are matched by equality. The revision-match variants are matched by
     * type and rebuilt with the same hash, so OrFail with hash 42 becomes the crypto OrFail with
     * hash 42.
     */
    static final com.jallevo.crypto.UploadConflictResolution toCryptoUploadResolution(com.jallevo.content.upload.UploadConflictResolution uploadConflictResolution) {
        if (Intrinsics.areEqual(uploadConflictResolution, UploadConflictResolution.Overwrite.Always.INSTANCE)) {
            return com.jallevo.crypto.UploadConflictResolution.Overwrite.Always.INSTANCE;
        }
        if (Intrinsics.areEqual(uploadConflictResolution, UploadConflictResolution.Rename.INSTANCE)) {
            return com.jallevo.crypto.UploadConflictResolution.Rename.INSTANCE;
        }
        if (Intrinsics.areEqual(uploadConflictResolution, UploadConflictResolution.Fail.INSTANCE)) {
            return com.jallevo.crypto.UploadConflictResolution.Fail.INSTANCE;
        }
        if (uploadConflictResolution instanceof UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename) {
            return new com.jallevo.crypto.UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename(((UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename) uploadConflictResolution).getFileHash());
        }
        if (uploadConflictResolution instanceof UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail) {
            return new com.jallevo.crypto.UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail(((UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail) uploadConflictResolution).getFileHash());
        }
        // Reached for null or for any subtype not listed above.
        throw new NoWhenBranchMatchedException();
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
