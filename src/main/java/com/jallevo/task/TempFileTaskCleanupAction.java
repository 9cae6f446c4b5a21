/*
 * Deletes the source file of an upload task when that task is cleaned up. invoke acts only when
 * the record's type is exactly "upload" and its parameters carry a FileTasks.SourceFile entry. It
 * then deletes that file through the FileSystem given at construction, and ignores an IOException
 * from the delete. Default is a shared instance built on FileSystem.SYSTEM that forwards both
 * invoke forms to it.
 */
package com.jallevo.task;

import com.jallevo.utils.FileSystem;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TempFileTaskCleanupAction implements TaskCleanupAction {

    public static final class Default implements TaskCleanupAction {

        public static final Default INSTANCE = new Default();

        private final TempFileTaskCleanupAction delegate;

        private Default() {
            this.delegate = new TempFileTaskCleanupAction(null, 1, null);
        }

        public Object invoke(
                TaskRecord task,
                Continuation<? super Unit> completion) {
            return delegate.invoke(task, completion);
        }

        public Object invoke(
                Iterable<? extends TaskRecord> tasks,
                Continuation<? super Unit> completion) {
            // Forwards the whole Iterable unchanged to the delegate's iterable form of invoke.
            return delegate.invoke(tasks, completion);
        }
    }

    private final FileSystem fileSystem;

    public TempFileTaskCleanupAction(FileSystem fileSystem) {
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
    }

    public TempFileTaskCleanupAction() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of mask picks FileSystem.SYSTEM over the argument: mask 1 with null gives SYSTEM,
     * while mask 0 keeps fileSystem, which the checked constructor then rejects if it is null.
     */
    public TempFileTaskCleanupAction(FileSystem fileSystem, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? FileSystem.SYSTEM : fileSystem);
    }

    public Object invoke(TaskRecord task, Continuation<? super Unit> completion) {
        File sourceFile;
        // Any other type, or an upload with no source file, does nothing; sourceFile is assigned
        // only after the type comparison has matched.
        if (Intrinsics.areEqual(task.getType(), "upload") && (sourceFile = task.getParameters().getOrNull(FileTasks.SourceFile.INSTANCE)) != null) {
            try {
                // Only IOException is swallowed; any other exception from delete propagates to the
                // caller.
                fileSystem.delete(sourceFile);
            } catch (IOException ignored) {
                // Files that can not be deleted are ignored
            }
        }
        // Returns Unit directly, so the call completes without suspending.
        return Unit.INSTANCE;
    }
}
