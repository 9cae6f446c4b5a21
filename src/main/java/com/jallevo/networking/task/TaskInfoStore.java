package com.jallevo.networking.task;

import java.util.Iterator;

import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import rx.Observable;
import kotlin.ExceptionsKt;

/**
 * Defines a standard interface for working with a task-info store.
 */
public interface TaskInfoStore {

    /**
     * Static handle to the helpers, so callers can write TaskInfoStore.COMPANION.saveTask(store,
     * task).
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Observes all {@link PCBackgroundTaskInfo} in the store.
     */
    Observable<PCBackgroundTaskInfo> loadTasks();

    /**
     * Creates an {@link Editor}
     */
    Editor edit();

    /**
     * An {@link TaskInfoStore} {@link com.jallevo.Editor}
     */
    interface Editor extends com.jallevo.Editor {

        /**
         * Saves a {@link PCBackgroundTaskInfo}.
         */
        long insert(PCBackgroundTaskInfo taskInfo);

        /**
         * Updates a {@link PCBackgroundTaskInfo}.
         *
         * @return if the task was updated
         */
        boolean update(long taskId, PCBackgroundTaskInfo taskInfo);

        /**
         * Removes a {@link PCBackgroundTaskInfo}.
         *
         * @return If the task was removed
         */
        boolean remove(long taskId);

        /**
         * Removes all the saved {@link PCBackgroundTaskInfo}s
         */
        boolean clear();
    }

    /**
     * A list of useful extensions for the {@link TaskInfoStore} interface.
     */
    final class Companion {

        /**
         * Sole instance, since the constructor below is private.
         */
        public static final TaskInfoStore.Companion INSTANCE = new TaskInfoStore.Companion();

        private Companion() {
        }

        /**
         * Saves an {@link PCBackgroundTaskInfo} in the store if the task does not exist and updates
         * its value if the task is already available.
         *
         * @return if the task was saved or updated.
         */
        public final boolean saveTask(TaskInfoStore store,
                                      PCBackgroundTaskInfo task) {
            // Each call opens its own editor, and the finally block always closes it.
            TaskInfoStore.Editor editor = store.edit();
            Throwable cause = null;

            boolean saved;
            try {
                Long id = task.getTaskId();
                // A task with an id is only updated, and the result is whatever update reports. A
                // task without an id is inserted and counts as saved. The id returned by insert is
                // dropped and is not written back to the task here.
                if (id != null) {
                    saved = editor.update(id, task);
                } else {
                    editor.insert(task);
                    saved = true;
                }
            } catch (Throwable e) {
                // The error is kept so that closing the editor in finally can attach its own
                // failure to it rather than replace it.
                cause = e;
                throw e;
            } finally {
                // Closes the editor, attaching any failure of the close to the original error
                CloseableKt.closeFinally(editor, cause);
            }

            return saved;
        }

        /**
         * Batch saves the provided {@link PCBackgroundTaskInfo}s into the store.
         *
         * @see TaskInfoStore#edit()
         */
        public final void saveTasks(final TaskInfoStore store,
                                    final Iterable<? extends PCBackgroundTaskInfo> tasks) {
            // Converts the iterable with CollectionsKt.asSequence and delegates to the Sequence overload.
            saveTasks(store, CollectionsKt.asSequence(tasks));
        }

        /**
         * Batch saves the provided {@link PCBackgroundTaskInfo}s into the store.
         *
         * @see TaskInfoStore#edit()
         */
        public final void saveTasks(TaskInfoStore store,
                                    Sequence<? extends PCBackgroundTaskInfo> tasks) {
            TaskInfoStore.Editor editor = store.edit();
            Throwable cause = null;

            try {
                // Every update and insert runs between begin and apply. Any failure inside calls
                // abort before the error is rethrown.
                editor.begin(null);

                try {
                    Iterator<? extends PCBackgroundTaskInfo> iterator = tasks.iterator();

                    while (iterator.hasNext()) {
                        PCBackgroundTaskInfo task = iterator.next();
                        Long id = task.getTaskId();
                        if (id != null) {
                            editor.update(id.longValue(), task);
                        } else {
                            editor.insert(task);
                        }
                    }

                    editor.apply();
                } catch (Throwable e1) {
                    try {
                        // If abort itself throws, the original error is still the one rethrown,
                        // and the abort failure is passed to ExceptionsKt.addSuppressed with it.
                        editor.abort();
                    } catch (Exception ex) {
                        ExceptionsKt.addSuppressed(e1, ex);
                    }

                    throw e1;
                }
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(editor, cause);
            }
        }

        /**
         * Batch deletes the provided {@link PCBackgroundTaskInfo}s from the store.
         *
         * @see TaskInfoStore#edit()
         */
        public final void deleteTasks(final TaskInfoStore store,
                                      final Iterable<? extends PCBackgroundTaskInfo> toDelete) {
            deleteTasks(store, CollectionsKt.asSequence(toDelete));
        }

        /**
         * Batch deletes the provided {@link PCBackgroundTaskInfo}s from the store.
         *
         * @see TaskInfoStore#edit()
         */
        public final void deleteTasks(TaskInfoStore store,
                                      Sequence<? extends PCBackgroundTaskInfo> tasks) {
            TaskInfoStore.Editor editor = store.edit();
            Throwable cause = null;

            try {
                editor.begin(null);

                try {
                    Iterator<? extends PCBackgroundTaskInfo> iterator = tasks.iterator();

                    while (iterator.hasNext()) {
                        PCBackgroundTaskInfo task = iterator.next();
                        Long id = task.getTaskId();
                        // Tasks without an id have nothing to address in the store, so they are
                        // skipped instead of failing the batch.
                        if (id != null) {
                            editor.remove(id.longValue());
                        }
                    }

                    editor.apply();
                } catch (Throwable e1) {
                    try {
                        editor.abort();
                    } catch (Exception ex) {
                        ExceptionsKt.addSuppressed(e1, ex);
                    }

                    throw e1;
                }
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(editor, cause);
            }
        }

        /**
         * Removes a {@link PCBackgroundTaskInfo} from the store.
         *
         * @return if the task was removed.
         */
        public final boolean remove(TaskInfoStore store,
                                    PCBackgroundTaskInfo taskInfo) {
            TaskInfoStore.Editor editor = store.edit();
            Throwable cause = null;

            boolean removed;
            try {
                Long id = taskInfo.getTaskId();
                // A task without an id returns false, and the store is only opened and closed.
                if (id != null) {
                    removed = editor.remove(id.longValue());
                } else {
                    removed = false;
                }
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(editor, cause);
            }

            return removed;
        }
    }
}
