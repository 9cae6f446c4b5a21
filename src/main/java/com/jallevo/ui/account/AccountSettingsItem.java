/*
 * Holds one keyed entry of the account settings screen: a fixed key plus a visibility flag and a
 * composable content lambda. The flag and lambda are kept in Compose snapshot state, so changes
 * made through the setters are seen by composition. Hashing rests on the key alone, while equality
 * also compares the current flag and lambda.
 */
package com.jallevo.ui.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

final class AccountSettingsItem {
    private final String key;

    /**
     * Backing state for the visibility flag; it is read and written only through getVisible and
     * setVisible.
     */
    private final MutableState visible$delegate;

    private final MutableState content$delegate;

    public AccountSettingsItem(String key, boolean visible, Function2<? super Composer, ? super Integer, Unit> content) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(content, "content");

        this.key = key;
        // Both states start from the constructor arguments; the key is never wrapped because it
        // cannot change.
        this.visible$delegate = SnapshotStateKt.mutableStateOf$default(visible, null, 2, null);
        this.content$delegate = SnapshotStateKt.mutableStateOf$default(content, null, 2, null);
    }

    public final String getKey() {
        return key;
    }

    public final boolean getVisible() {
        return (Boolean) visible$delegate.getValue();
    }

    public final void setVisible(boolean visible) {
        this.visible$delegate.setValue(visible);
    }

    public final Function2<Composer, Integer, Unit> getContent() {
        return (Function2) content$delegate.getValue();
    }

    public final void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content$delegate.setValue(content);
    }

    @Override
    public int hashCode() {
        // Only the key is hashed, so the hash stays the same when visible or content change, and
        // items that are equal under equals always share it.
        return this.key.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSettingsItem)) {
            return false;
        }

        AccountSettingsItem other = (AccountSettingsItem) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }

        return getVisible() == other.getVisible() && Intrinsics.areEqual(getContent(), other.getContent());
    }
}
