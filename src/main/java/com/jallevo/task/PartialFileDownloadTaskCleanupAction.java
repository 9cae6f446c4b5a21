/*
 * Cleanup action that removes leftover intermediate files of unfinished download tasks. For a
 * record of type "download" whose state is not Completed, it takes the intermediate file name from
 * the execution state data, joins it to the target folder parameter and deletes that file,
 * ignoring IO failures. Default is a shared singleton that wraps an instance using the system file
 * system.
 */
package com.jallevo.task;

import com.jallevo.utils.FileSystem;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PartialFileDownloadTaskCleanupAction implements TaskCleanupAction {

    /**
     * Injected so a different FileSystem can be supplied instead of the system one.
     */
    private final FileSystem fileSystem;

    public PartialFileDownloadTaskCleanupAction() {
        this(FileSystem.SYSTEM);
    }

    public PartialFileDownloadTaskCleanupAction(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    // Bit 0 of defaultsMask selects the default file system.
    public PartialFileDownloadTaskCleanupAction(FileSystem fileSystem, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 1 ignores the passed file system and uses SYSTEM, while 0 keeps
        // the argument.
        this((defaultsMask & 1) != 0 ? FileSystem.SYSTEM : fileSystem);
    }

    @Override
    public Object invoke(TaskRecord taskRecord, Continuation<? super Unit> continuation) {
        // Matches the type string exactly, so records of any other type are left alone.
        boolean isDownloadTask = Intrinsics.areEqual(taskRecord.getType(), "download");
        // Only a Completed record keeps its file; any other state counts as unfinished here.
        boolean isIncompleteTask = taskRecord.getState() != TaskState.Completed;
        if (isDownloadTask && isIncompleteTask) {
            // getOrNull yields null when no intermediate name was recorded, and then nothing is
            // deleted.
            String intermediateFileName = taskRecord.getExecutionState().getData().getOrNull(FileTasks.FileName.INSTANCE);
            if(intermediateFileName != null){
                // The file sits directly under the task's TargetFolder parameter, which must be
                // present for download records.
                File target = new File(taskRecord.getParameters().get(FileTasks.TargetFolder.INSTANCE), intermediateFileName);
                try{
                    fileSystem.delete(target);
                } catch (IOException ignore){}
            }
        }
        // Finishes without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }

    /**
     * Shared cleanup action that forwards both the single-record and the batch form to one
     * delegate on the system file system.
     */
    public static final class Default implements TaskCleanupAction {

        public static final Default INSTANCE = new Default();
        private final PartialFileDownloadTaskCleanupAction delegate;

        private Default() {
            this.delegate = new PartialFileDownloadTaskCleanupAction();
        }

        @Override
        public Object invoke(TaskRecord taskRecord, Continuation<? super Unit> continuation) {
            return delegate.invoke(taskRecord, continuation);
        }

        @Override
        public Object invoke(Iterable<? extends TaskRecord> taskRecords, Continuation<? super Unit> continuation) {
            return delegate.invoke(taskRecords, continuation);
        }
    }
}
