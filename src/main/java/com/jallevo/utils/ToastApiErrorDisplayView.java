/*
 * Error display that shows each API error as a long Toast in the view's context.
 */
package com.jallevo.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ToastApiErrorDisplayView extends ApiErrorDisplayView {
    public static final int $stable = 8;

    public ToastApiErrorDisplayView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void renderError(int errorCode, CharSequence message, Map<String, ? extends Object> args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        // Only the message reaches the toast; errorCode and args don't change what is shown.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
