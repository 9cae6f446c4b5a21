/*
 * Lists the eight lifecycle states a task can be in, and through Companion answers which actions
 * each state allows. Retry is allowed only from Failed and resume only from Paused. Pause is
 * allowed from Queued, Pending, Blocked and Running. Cancel is allowed from every state except
 * Cancelled and Completed.
 */
package com.jallevo.task;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum TaskState {
    Queued,
    Pending,
    Blocked,
    Running,
    Paused,
    Cancelled,
    Failed,
    Completed;

    /**
     * Returns the [EnumEntries] of this enum class.
     */
    public static EnumEntries<TaskState> getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so entries keep declaration order, with Queued first and Completed
     * last.
     */
    private static final EnumEntries<TaskState> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the constant name, so Running prints as "Running".
     */
    public String toString() {
        return this.name();
    }

    private TaskState() {
    }

    public static final class Companion {
        public final boolean getCanBeRetried(TaskState state) {
            // A null state fails this check with an exception before any comparison is made.
            Intrinsics.checkNotNullParameter(state, "<this>");
            return state == Failed;
        }

        public final boolean getCanBeCancelled(TaskState state) {
            Intrinsics.checkNotNullParameter(state, "<this>");
            {
                // Cancelled and Completed reach default and return false; any constant added to
                // the enum later also lands in default and stays non-cancellable until it is
                // listed here.
                switch (state) {
                    case Running:
                    case Blocked:
                    case Pending:
                    case Queued:
                    case Failed:
                    case Paused:
                        return true;
                    default:
                        return false;
                }
            }
        }

        public final boolean getCanBePaused(TaskState state) {
            Intrinsics.checkNotNullParameter(state, "<this>");
            {
                // Paused itself returns false, so pausing an already paused task is refused;
                // Failed can be cancelled above but cannot be paused.
                switch (state) {
                    case Running:
                    case Blocked:
                    case Pending:
                    case Queued:
                        return true;
                    default:
                        return false;
                }
            }
        }

        public final boolean getCanBeResumed(TaskState state) {
            Intrinsics.checkNotNullParameter(state, "<this>");
            return state == Paused;
        }

        private Companion() {
        }


    }

    public static final Companion Companion = new Companion();
}
