/*
 * Orders background tasks for processing: first by a rank derived from the action id, highest
 * first, then among equal ranks by ascending task number.
 */
package com.jallevo.networking.task;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class TaskComparator implements Comparator<PCBackgroundTask> {
    public static final TaskComparator INSTANCE = new TaskComparator();

    private TaskComparator() {
    }

    /**
     * Maps action id 14 to rank 1, 15 to 2, 17 to 3, 16 to 4 and 18 to 5. Any other id ranks 0 and
     * so sorts after all of these.
     */
    private final int getPriority(PCBackgroundTask task) {
        int actionId = task.getActionId();
        if (actionId == 14) {
            return 1;
        }
        if (actionId == 15) {
            return 2;
        }
        if (actionId == 16) {
            return 4;
        }
        if (actionId == 17) {
            return 3;
        }
        return actionId == 18 ? 5 : 0;
    }

    @Override
    public int compare(PCBackgroundTask lhs, PCBackgroundTask rhs) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        int priority = getPriority(lhs);
        // Higher priority first, then lower task number first.
        int g = Intrinsics.compare(getPriority(rhs), priority);
        if (g == 0) {
            // Ties fall back to task number: numbers 7 and 3 return 1, placing 3 first.
            if (lhs.getTaskNumber() > rhs.getTaskNumber()) {
                return 1;
            }
            g = lhs.getTaskNumber() == rhs.getTaskNumber() ? 0 : -1;
        }
        return g;
    }
}
