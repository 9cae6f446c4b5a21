/*
 * Stores task records and changes them through an Editor: a caller gets one from edit(), calls
 * add, update, remove or clear on it, and must close it afterwards, since Editor is passed to
 * CloseableKt.closeFinally as a Closeable. Editor.Companion spreads a TaskRecord's eight fields
 * into the Editor's positional add and update calls. The outer Companion wraps one such call in
 * its own edit session and closes the Editor whether the call returns or throws. scan hands
 * records to a callback as Reader views and reports completion through the Continuation.
 */
package com.jallevo.task;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface TaskRecordStore {

    interface Reader extends TaskRecord {
    }

    interface Editor extends com.jallevo.Editor {

        Companion Companion = new Companion();

        /**
         * Both Companion helpers pass a TaskRecord's fields in exactly this order, id first and
         * created last, so any change to this parameter list must be mirrored in them and in
         * update.
         */
        boolean add(
                UUID id,
                String type,
                TaskState state,
                ExecutionState executionState,
                Date lastUpdated,
                Data parameters,
                Set<? extends Constraint> constraints,
                Date created);

        boolean remove(UUID id);

        boolean update(
                UUID id,
                String type,
                TaskState state,
                ExecutionState executionState,
                Date lastUpdated,
                Data parameters,
                Set<? extends Constraint> constraints,
                Date created);

        boolean clear();

        static final class Companion {
            private Companion(){}

            /**
             * Reads every field from the record and forwards the Editor's boolean result
             * unchanged; the record is not checked here, so a null record fails on the first
             * getter.
             */
            public final boolean add(
                    Editor editor,
                    TaskRecord record) {
                return editor.add(
                        record.getId(),
                        record.getType(),
                        record.getState(),
                        record.getExecutionState(),
                        record.getLastUpdated(),
                        record.getParameters(),
                        record.getConstraints(),
                        record.getCreated()
                );
            }

            public final boolean update(
                    Editor editor,
                    TaskRecord record) {
                return editor.update(
                        record.getId(),
                        record.getType(),
                        record.getState(),
                        record.getExecutionState(),
                        record.getLastUpdated(),
                        record.getParameters(),
                        record.getConstraints(),
                        record.getCreated()
                );
            }
        }
    }

    /**
     * Each call opens a separate Editor, and the caller owns it; the Companion helpers below close
     * theirs on every path.
     */
    Editor edit();

    /**
     * The block is called with Reader views of stored records, and the Continuation receives
     * completion of the scan.
     */
    Object scan(Function1<? super Reader, Unit> block, Continuation<? super Unit> continuation);


    static final class Companion {
        private Companion() {
        }

        /**
         * Opens one Editor on the given store, adds the record through Editor.Companion.add, and
         * closes that Editor before returning the add result.
         */
        public final boolean add(
                TaskRecordStore editor,
                TaskRecord record) {
            Editor edit = editor.edit();
            boolean added;
            try {
                added = Editor.Companion.add(
                        edit,
                        record
                );
            } catch (Throwable e) {
                // On failure the Editor is closed with the thrown exception as the cause, so a
                // failure inside close is attached to it as suppressed instead of replacing it,
                // and the original is then rethrown.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(edit, e);
                }
            }
            // Success path: closing with a null cause lets any failure from close propagate by
            // itself, and the result is then discarded.
            CloseableKt.closeFinally(edit, null);
            return added;
        }

        /**
         * Same open, call and close pattern as add, with the result of Editor.Companion.update
         * returned.
         */
        public final boolean update(
                TaskRecordStore editor,
                TaskRecord record) {
            Editor edit = editor.edit();
            boolean updated;
            try {
                updated = Editor.Companion.update(
                        edit,
                        record
                );
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(edit, e);
                }
            }
            CloseableKt.closeFinally(edit, null);
            return updated;
        }

        /**
         * Only the id is needed here, so edit.remove is called directly, with the same close on
         * both the success and the failure path.
         */
        public final boolean remove(
                TaskRecordStore editor,
                UUID recordId) {
            Editor edit = editor.edit();
            boolean removed;
            try {
                removed = edit.remove(recordId);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(edit, e);
                }
            }
            CloseableKt.closeFinally(edit, null);
            return removed;
        }
    }

    public static final Companion Companion = new Companion();
}
