/*
 * Runs a block under a temporary StrictMode thread policy, then puts the caller's policy back in a
 * finally block, so a thrown exception still restores it. The policy is per thread, so only the
 * calling thread is affected while the block runs. apply, let and with take the same steps,
 * passing the receiver to the action and returning its result. runWith does the same with no
 * receiver.
 */
package com.jallevo.utils;

import android.os.StrictMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.functions.Function0;

public final class StrictModeUtils {
    public static final <T, R> R apply(final T t, StrictMode.ThreadPolicy policy, Function1<? super T, ? extends R> action) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(action, "action");
        // The old policy must be read before the new one is set, or the finally block would
        // restore the temporary policy instead.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            // The result is the action's return value; t is only its argument.
            return action.invoke(t);
        } finally {
            InlineMarker.finallyStart(1);
            StrictMode.setThreadPolicy(oldPolicy);
            InlineMarker.finallyEnd(1);
        }
    }

    public static final <T, R> R let(final T t, StrictMode.ThreadPolicy policy, Function1<? super T, ? extends R> action) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(action, "action");
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            return action.invoke(t);
        } finally {
            InlineMarker.finallyStart(1);
            StrictMode.setThreadPolicy(oldPolicy);
            InlineMarker.finallyEnd(1);
        }
    }

    public static final <R> R runWith(StrictMode.ThreadPolicy policy, Function0<? extends R> action) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(action, "action");
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            // Nested calls each restore the policy they found, so the policies unwind in reverse
            // order.
            return action.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            StrictMode.setThreadPolicy(oldPolicy);
            InlineMarker.finallyEnd(1);
        }
    }

    public static final <T, R> R with(T t, StrictMode.ThreadPolicy policy, Function1<? super T, ? extends R> action) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(action, "action");
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            return action.invoke(t);
        } finally {
            InlineMarker.finallyStart(1);
            StrictMode.setThreadPolicy(oldPolicy);
            InlineMarker.finallyEnd(1);
        }
    }
}
