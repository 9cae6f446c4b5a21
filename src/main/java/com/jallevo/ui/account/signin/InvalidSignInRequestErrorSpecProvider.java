/*
 * An ErrorStateSpec.Provider that returns one fixed spec for an InvalidSignInRequestException,
 * subclasses included, and null for any other throwable. The spec is built once in the constructor
 * from a title, message, icon, action label and optional click handler. The default-argument
 * constructor fills each omitted piece from the session-expired strings, the try-again label and
 * the rounded hourglass icon.
 */
package com.jallevo.ui.account.signin;

import android.content.Context;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.jallevo.account.InvalidSignInRequestException;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.ui.account.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.icons.rounded.HourglassEmptyKt;
import androidx.compose.material.icons.Icons;

public final class InvalidSignInRequestErrorSpecProvider implements ErrorStateSpec.Provider {
    public static final int $stable = 0;
    /**
     * Built once and returned as the same instance on every match.
     */
    private final ErrorStateSpec noNetworkConnectionSpec;

    public InvalidSignInRequestErrorSpecProvider(Context context, String title, String message, ImageVector imageVector, String actionLabel, Function0<Unit> onActionClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(imageVector, "imageVector");
        Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
        // 200 = 8 + 64 + 128 is ErrorStateSpec's default mask. It marks the 4th, 7th and 8th
        // arguments as defaulted, so the false and the two nulls given here are not used.
        this.noNetworkConnectionSpec = new ErrorStateSpec(title, message, imageVector, false, actionLabel, onActionClick, null, null, 200, null);
    }

    /**
     * Each set bit in i marks an omitted argument: 2 title, 4 message, 8 icon, 16 action label, 32
     * click handler. For example, the mask 30 (2 + 4 + 8 + 16) takes all texts and the icon from
     * resources and keeps the given handler.
     */
    public InvalidSignInRequestErrorSpecProvider(Context context, String title, String message, ImageVector imageVector, String actionLabel, Function0 onActionClick, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? context.getString(R.string.title_signin_session_expired) : title, (i & 4) != 0 ? context.getString(R.string.message_signin_session_expired) : message, (i & 8) != 0 ? HourglassEmptyKt.getHourglassEmpty(Icons.Rounded.INSTANCE) : imageVector, (i & 16) != 0 ? context.getString(com.jallevo.ui.common.strings.R.string.action_try_again) : actionLabel, (i & 32) != 0 ? null : onActionClick);
    }

    /**
     * Kotlin callers' form of the defaults: the session-expired texts and icon, with only the
     * action given.
     */
    public InvalidSignInRequestErrorSpecProvider(Context context, Function0<Unit> onActionClick) {
        this(context, null, null, null, null, onActionClick, 30, null);
    }

    @Override // com.jallevo.compose.ErrorStateSpec.Provider
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Every other throwable yields null.
        if (throwable instanceof InvalidSignInRequestException) {
            return this.noNetworkConnectionSpec;
        }
        return null;
    }
}
