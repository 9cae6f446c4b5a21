package com.jallevo.crypto.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Answers whether a given activity matches the caller stored here, as judged by Intrinsics.areEqual.
 */
final class IsCallerActivity extends Lambda<Boolean> implements Function1<Activity, Boolean> {
    final Activity caller;

    public IsCallerActivity(Activity caller) {
        super(1);
        this.caller = caller;
    }

    @Override
    public final Boolean invoke(Activity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it, caller);
    }
}
