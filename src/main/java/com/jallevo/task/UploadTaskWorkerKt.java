/*
 * Helpers for upload work: one ties a Closeable's lifetime to a coroutine scope, and the other
 * calls an UploadCommitStrategy in continuation-passing form.
 */
package com.jallevo.task;

import com.jallevo.file.RemoteFile;
import com.jallevo.utils.CloseablesKt;
import com.jallevo.utils.FlowUtils;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class UploadTaskWorkerKt {

    static void plusAssign(CoroutineScope coroutineScope, Closeable closeable) {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        // The handler ignores the completion cause, so the resource is closed whether the scope
        // ends normally, fails or is cancelled.
        FlowUtils.invokeOnCompletion(coroutineScope, e -> {
            CloseablesKt.close(closeable, true);
            return Unit.INSTANCE;
        });
    }

    public static final Object invoke(UploadCommitStrategy strategy, UploadScope uploadScope, Continuation<? super RemoteFile> completion) {
        Object remoteFile = strategy.invoke(uploadScope, completion);
        // If the strategy suspended, its marker is returned unchanged so the caller suspends as
        // well; otherwise the value is the committed RemoteFile.
        if (remoteFile == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return remoteFile;
        }
        return (RemoteFile) remoteFile;
    }
}
