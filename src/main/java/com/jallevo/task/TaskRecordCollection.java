/*
 * Read-only collection of task records that can be iterated, sized and looked up by UUID; the
 * Companion adds a lookup by record.
 */
package com.jallevo.task;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface TaskRecordCollection extends Iterable<TaskRecord>, KMappedMarker {
    Companion COMPANION = Companion.INSTANCE;

    boolean contains(UUID taskId);

    TaskRecord get(UUID taskId);

    int getSize();

    public static final class Companion {
        static final TaskRecordCollection.Companion INSTANCE = new TaskRecordCollection.Companion();

        private Companion() {
        }

        /**
         * Checks by id only, so a different TaskRecord object with the same id counts as
         * contained.
         */
        public final boolean contains(TaskRecordCollection collection, TaskRecord task) {
            Intrinsics.checkNotNullParameter(collection, "<this>");
            Intrinsics.checkNotNullParameter(task, "task");
            return collection.contains(task.getId());
        }
    }
}
