/*
 * Holds a password string and a score as snapshot state, so composables that read either one
 * recompose when it is set. The password starts empty and the score starts at NaN.
 */
package com.jallevo.compose.material3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class PasswordStrengthState {
    public static final int $stable = 0;
    private final MutableState password$delegate;
    private final MutableState score$delegate;

    public PasswordStrengthState() {
        MutableState mutableStateOf$default;
        MutableState mutableStateOf$default2;
        // Default mask 2 picks the default structural equality policy, so setting an equal value
        // does not notify readers.
        mutableStateOf$default = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
        this.password$delegate = mutableStateOf$default;
        mutableStateOf$default2 = SnapshotStateKt.mutableStateOf$default(Float.valueOf(Float.NaN), null, 2, null);
        this.score$delegate = mutableStateOf$default2;
    }

    public final String getPassword() {
        return (String) this.password$delegate.getValue();
    }

    public final void setPassword(String password) {
        // A null password is rejected here rather than stored.
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password$delegate.setValue(password);
    }

    public final float getScore() {
        return ((Number) this.score$delegate.getValue()).floatValue();
    }

    public final void setScore$material3_release(float f) {
        this.score$delegate.setValue(Float.valueOf(f));
    }
}
