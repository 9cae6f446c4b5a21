/*
 * Extension helpers that resolve a snackbar spec's text against a Context, preferring a literal
 * string over a string resource, and report whether the spec carries an action.
 */
package com.jallevo.snackbar;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarSpecKt {

    /**
     * True whenever an action is set, whether or not a label can be resolved for it.
     */
    public static final boolean getHasAction(SnackbarSpec snackbarSpec) {
        Intrinsics.checkNotNullParameter(snackbarSpec, "<this>");
        return snackbarSpec.getAction() != null;
    }

    /**
     * A non-null literal message wins; otherwise messageResId is looked up, and getString throws
     * for an id that does not exist.
     */
    public static final String message(SnackbarSpec snackbarSpec, Context context) {
        Intrinsics.checkNotNullParameter(snackbarSpec, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String message = snackbarSpec.getMessage();
        if (message != null) {
            return message;
        }
        String string = context.getString(snackbarSpec.getMessageResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Resolution order is literal label, then a non-zero resource id, then null; for example a
     * null label with id 0 returns null without touching resources.
     */
    public static final String actionLabel(SnackbarSpec snackbarSpec, Context context) {
        Intrinsics.checkNotNullParameter(snackbarSpec, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String actionLabel = snackbarSpec.getActionLabel();
        if (actionLabel != null) {
            return actionLabel;
        }
        int actionLabelResId = snackbarSpec.getActionLabelResId();
        Integer valueOf = Integer.valueOf(actionLabelResId);
        // A resource id of 0 means there is no action label
        if (actionLabelResId == 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            return null;
        }
        return context.getString(valueOf.intValue());
    }
}
