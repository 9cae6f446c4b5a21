/*
 * Every lookup pairs a "try" search that returns null with checkFound, which turns null into an
 * IllegalStateException naming the fragment's class and the wanted type. The Listener-named
 * methods only delegate to their plain counterparts.
 */
package com.jallevo.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Finds the host of a fragment that implements a given type: the parent fragment first, then the
 * activity. The "try" variants return null where the plain ones throw.
 */
public final class AttachHelper {

    private AttachHelper() {
    }

    public static <T> T tryParentAs(Fragment fragment, Class<T> type) {
        Fragment parent = fragment.getParentFragment();
        // isInstance is false for null, so a fragment with no parent fragment falls through to the
        // activity check.
        if (type.isInstance(parent)) {
            return type.cast(parent);
        }
        return tryParentActivityAs(fragment, type);
    }

    public static <T> T parentAs(Fragment fragment, Class<T> type) {
        return checkFound(tryParentAs(fragment, type), fragment, type);
    }

    public static <T> T tryAnyParentAs(Fragment fragment, Class<T> type) {
        // Walks up from the nearest ancestor, so the closest matching fragment wins even when a
        // farther one also matches; the activity is tried only when none does.
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        return tryParentActivityAs(fragment, type);
    }

    public static <T> T anyParentAs(Fragment fragment, Class<T> type) {
        return checkFound(tryAnyParentAs(fragment, type), fragment, type);
    }

    public static <T> T parentActivityAs(Fragment fragment, Class<T> type) {
        return checkFound(tryParentActivityAs(fragment, type), fragment, type);
    }

    public static <T> T tryParentAsListener(Fragment fragment, Class<T> listenerType) {
        return tryParentAs(fragment, listenerType);
    }

    public static <T> T parentAsListener(Fragment fragment, Class<T> listenerType) {
        return parentAs(fragment, listenerType);
    }

    public static <T> T tryAnyParentAsListener(Fragment fragment, Class<T> listenerType) {
        return tryAnyParentAs(fragment, listenerType);
    }

    public static <T> T anyParentAsListener(Fragment fragment, Class<T> listenerType) {
        return anyParentAs(fragment, listenerType);
    }

    public static <T> T parentActivityAsListener(Fragment fragment, Class<T> listenerType) {
        return parentActivityAs(fragment, listenerType);
    }

    private static <T> T tryParentActivityAs(Fragment fragment, Class<T> type) {
        // When the fragment is not attached this is null, and isInstance then fails, so the result
        // is null rather than an exception.
        Activity activity = fragment.getActivity();
        return type.isInstance(activity) ? type.cast(activity) : null;
    }

    /**
     * Shared by the three throwing lookups, so each reports the same message for a missing host.
     */
    private static <T> T checkFound(T host, Fragment fragment, Class<T> type) {
        if (host == null) {
            throw new IllegalStateException(fragment.getClass().getName() + " must be attached to a parent implementing " + type.getName() + ".");
        }
        return host;
    }
}
