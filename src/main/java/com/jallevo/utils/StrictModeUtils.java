package com.jallevo.utils;

import android.os.StrictMode;

import unnamed.bg6;
import unnamed.po7;
import unnamed.ui7;
import unnamed.zf6;

/**
 * All four helpers run an action under a temporary thread policy and restore the previous policy
 * afterwards. They differ only in signature.
 */
public final class StrictModeUtils {
    public static final <T, R> R apply(final T t, StrictMode.ThreadPolicy policy, bg6<? super T, ? extends R> action) {
        po7.h(policy, "policy");
        po7.h(action, "action");
        // The old policy is saved first so the finally block can restore it even when the action
        // throws. The change applies only to the calling thread.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            // The result is returned unchanged. An exception propagates only after the previous
            // policy is restored.
            return action.invoke(t);
        } finally {
            ui7.b(1);
            StrictMode.setThreadPolicy(oldPolicy);
            ui7.a(1);
        }
    }

    public static final <T, R> R let(final T t, StrictMode.ThreadPolicy policy, bg6<? super T, ? extends R> action) {
        po7.h(policy, "policy");
        po7.h(action, "action");
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            return action.invoke(t);
        } finally {
            ui7.b(1);
            StrictMode.setThreadPolicy(oldPolicy);
            ui7.a(1);
        }
    }

    /**
     * Unlike the other helpers, this one takes no receiver and invokes the action without
     * arguments.
     */
    public static final <R> R runWith(StrictMode.ThreadPolicy policy, zf6<? extends R> action) {
        po7.h(policy, "policy");
        po7.h(action, "action");
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            return action.invoke();
        } finally {
            ui7.b(1);
            StrictMode.setThreadPolicy(oldPolicy);
            ui7.a(1);
        }
    }

    public static final <T, R> R with(T t, StrictMode.ThreadPolicy policy, bg6<? super T, ? extends R> action) {
        po7.h(policy, "policy");
        po7.h(action, "action");
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        try {
            return action.invoke(t);
        } finally {
            ui7.b(1);
            StrictMode.setThreadPolicy(oldPolicy);
            ui7.a(1);
        }
    }
}
