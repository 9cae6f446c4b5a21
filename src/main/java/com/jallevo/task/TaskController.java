/*
 * Controls task execution through a global start/stop switch, whose current value is exposed as a
 * StateFlow. It also pauses, cancels, resumes and retries tasks by id, each completing through a
 * Continuation with a Boolean. The Companion adds overloads that take TaskRecords, keep only those
 * whose state allows the action according to TaskState.Companion, and pass their ids on lazily.
 * Other overloads wrap a single id in a one-element set. Both kinds end in the Iterable<UUID>
 * methods of the given controller.
 */
package com.jallevo.task;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.SetsKt;

public interface TaskController {
    Companion COMPANION = Companion.INSTANCE;

    StateFlow<Boolean> getTaskExecutionState();

    boolean startExecutingTasks();

    boolean stopExecutingTasks();

    Object pause(Iterable<UUID> tasks, Continuation<? super Boolean> completion);

    Object cancel(Iterable<UUID> tasks, Continuation<? super Boolean> completion);

    Object resume(Iterable<UUID> tasks, Continuation<? super Boolean> completion);

    Object retry(Iterable<UUID> tasks, Continuation<? super Boolean> completion);

    public static final class Companion {
        static final TaskController.Companion INSTANCE = new TaskController.Companion();

        private Companion() {
        }

        public final Object cancel(TaskController controller, Iterable<? extends TaskRecord> tasks, Continuation<? super Boolean> completion) {
            // The filter and map are lazy sequences, so states are read only when the controller
            // iterates the ids, and again on each further iteration. With three records of which
            // two can be cancelled, the controller sees those two ids; if none qualify it still
            // gets called, with an empty iterable.
            return controller.cancel(SequencesKt.asIterable(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(tasks), TaskController.Companion::canBeCancelled), TaskController.Companion::cancelTaskId)), completion);
        }

        public final Object pause(TaskController controller, Iterable<? extends TaskRecord> tasks, Continuation<? super Boolean> completion) {
            // Same lazy filter-then-map as cancel, using the pause predicate.
            return controller.pause(SequencesKt.asIterable(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(tasks), TaskController.Companion::canBePaused), TaskController.Companion::pauseTaskId)), completion);
        }

        public final Object resume(TaskController controller, Iterable<? extends TaskRecord> tasks, Continuation<? super Boolean> completion) {
            return controller.resume(SequencesKt.asIterable(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(tasks), TaskController.Companion::canBeResumed), TaskController.Companion::resumeTaskId)), completion);
        }

        public final Object retry(TaskController controller, Iterable<? extends TaskRecord> tasks, Continuation<? super Boolean> completion) {
            return controller.retry(SequencesKt.asIterable(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(tasks), TaskController.Companion::canBeRetried), TaskController.Companion::retryTaskId)), completion);
        }

        public final Object cancel(TaskController controller, UUID taskId, Continuation<? super Boolean> completion) {
            // The single-id overloads apply no state check, leaving the controller to handle a
            // task whose state does not allow the action.
            return controller.cancel(SetsKt.setOf(taskId), completion);
        }

        public final Object pause(TaskController controller, UUID taskId, Continuation<? super Boolean> completion) {
            return controller.pause(SetsKt.setOf(taskId), completion);
        }

        public final Object resume(TaskController controller, UUID taskId, Continuation<? super Boolean> completion) {
            return controller.resume(SetsKt.setOf(taskId), completion);
        }

        public final Object retry(TaskController controller, UUID taskId, Continuation<? super Boolean> completion) {
            return controller.retry(SetsKt.setOf(taskId), completion);
        }

        private static final boolean canBeCancelled(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The rule for which states allow cancelling lives in TaskState.Companion; the pause,
            // resume and retry predicates below work the same way for their actions.
            return com.jallevo.task.TaskState.Companion.getCanBeCancelled(it.getState());
        }

        private static final UUID cancelTaskId(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Each action has its own id extractor, but all four return the record's id unchanged.
            return it.getId();
        }

        private static final boolean canBePaused(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return com.jallevo.task.TaskState.Companion.getCanBePaused(it.getState());
        }

        private static final UUID pauseTaskId(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getId();
        }

        private static final boolean canBeResumed(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return com.jallevo.task.TaskState.Companion.getCanBeResumed(it.getState());
        }

        private static final UUID resumeTaskId(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getId();
        }

        private static final boolean canBeRetried(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return com.jallevo.task.TaskState.Companion.getCanBeRetried(it.getState());
        }

        private static final UUID retryTaskId(TaskRecord it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getId();
        }
    }
}
