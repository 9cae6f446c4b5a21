/*
 * Maps one kind of error to a fixed error-screen description. The constructor reads the title and
 * message strings from resources once and builds a single ErrorStateSpec with the given retry text
 * and action; invoke returns that same object for a RequiredScopesNotGrantedException and null for
 * anything else.
 */
package com.jallevo.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.content.Context;

import com.jallevo.backups.RequiredScopesNotGrantedException;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.ui.backups.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class RequiredScopesErrorSpecProvider implements ErrorStateSpec.Provider {
    private final ErrorStateSpec requiredScopesErrorSpec;

    /**
     * retryActionText and retry are not checked for null and are passed into the spec as given;
     * only context is required.
     */
    public RequiredScopesErrorSpecProvider(Context context, String retryActionText, Function0<Unit> retry) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.title_error_required_scopes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The spec is built once here and shared by every invoke call, so strings are resolved in
        // the language active at construction. The title is checked non-null, the message is not.
        this.requiredScopesErrorSpec = new ErrorStateSpec(string, context.getString(R.string.message_error_required_scopes), (ImageVector) null, false, retryActionText, retry, (String) null, (Function0) null, 196, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: bit 2 drops the retry text, bit 4 drops the retry action.
    public RequiredScopesErrorSpecProvider(Context context, String retryActionText, Function0 retry, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : retryActionText, (mask & 4) != 0 ? null : retry);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // An instanceof test, so subclasses of RequiredScopesNotGrantedException also match; any
        // other throwable gives null.
        if (throwable instanceof RequiredScopesNotGrantedException) {
            return this.requiredScopesErrorSpec;
        }
        return null;
    }
}
