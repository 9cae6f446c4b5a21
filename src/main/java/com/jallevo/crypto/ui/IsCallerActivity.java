package com.jallevo.crypto.ui;

import android.app.Activity;

import unnamed.l03;
import unnamed.m93;
import unnamed.mi2;

/**
 * Answers whether a given activity matches the caller stored here, as judged by l03.b.
 */
final class IsCallerActivity extends m93<Boolean> implements mi2<Activity, Boolean> {
    final Activity caller;

    public IsCallerActivity(Activity caller) {
        super(1);
        this.caller = caller;
    }

    @Override
    public final Boolean invoke(Activity it) {
        l03.g(it, "it");
        return l03.b(it, caller);
    }
}
