/*
 * Supplies CryptoEnabledUploadCommitStrategy instances whose only dependency is a checksum
 * function, read from a Provider on each get.
 */
package com.jallevo.task;

import com.jallevo.file.ChecksumResult;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function3;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CryptoEnabledUploadCommitStrategy_Factory implements Factory<CryptoEnabledUploadCommitStrategy> {
    // This Function3 is the JVM form of a suspend function taking a Long and a String and
    // producing a ChecksumResult: the third argument is the Continuation, and the Object return
    // holds either the result or the suspension marker.
    private final Provider<Function3<Long, String, Continuation<ChecksumResult>, Object>> checksumsProvider;

    private CryptoEnabledUploadCommitStrategy_Factory(
            Provider<Function3<Long, String, Continuation<ChecksumResult>, Object>> checksumsProvider) {
        this.checksumsProvider = checksumsProvider;
    }

    @Override
    public CryptoEnabledUploadCommitStrategy get() {
        return newInstance(checksumsProvider.get());
    }

    public static CryptoEnabledUploadCommitStrategy_Factory create(
            Provider<Function3<Long, String, Continuation<ChecksumResult>, Object>> checksumsProvider) {
        return new CryptoEnabledUploadCommitStrategy_Factory(checksumsProvider);
    }

    public static CryptoEnabledUploadCommitStrategy newInstance(
            Function3<Long, String, Continuation<ChecksumResult>, Object> checksums) {
        return new CryptoEnabledUploadCommitStrategy(checksums);
    }
}
