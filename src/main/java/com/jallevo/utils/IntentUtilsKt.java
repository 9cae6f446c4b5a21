/*
 * Reads a Parcelable or Serializable extra from an Intent. On API 33 (TIRAMISU) and later it uses
 * the class-taking Bundle getter, and before that the untyped getter. Both methods return null
 * when the intent has no extras.
 */
package com.jallevo.utils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentUtilsKt {
    public static final <T extends Parcelable> T getParcelableCompat(Intent intent, String name) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Parcelable.class is passed, so any Parcelable is accepted, and the cast to T is
            // unchecked; a type mismatch surfaces as ClassCastException where the caller uses the
            // result.
            return (T) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? extras.getParcelable(name, Parcelable.class) : extras.getParcelable(name));
        }
        return null;
    }

    public static final <T extends Serializable> T getSerializableCompat(Intent intent, String name) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        // Same pattern as the Parcelable reader, with the check done only against Serializable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (T) extras.getSerializable(name, Serializable.class);
        }
        return (T) extras.getSerializable(name);
    }
}
