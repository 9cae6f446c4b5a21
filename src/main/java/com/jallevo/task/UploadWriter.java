/*
 * Writes a file's input stream into an UploadChannel while recording progress in a
 * MutableExecutionState; Factory chooses the writer to use from a task's parameter Data.
 */
package com.jallevo.task;

import com.jallevo.content.upload.UploadChannel;
import com.jallevo.networking.api.ApiException;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface UploadWriter {

    public interface Factory {
        UploadWriter invoke(Data taskParameters);
    }

    /**
     * May fail with ApiException or IOException; the Continuation receives completion.
     */
    Object invoke(
            UploadChannel channel,
            FileInputStream inputStream,
            MutableExecutionState state,
            Continuation<? super Unit> completion) throws
            ApiException,
            IOException;
}
