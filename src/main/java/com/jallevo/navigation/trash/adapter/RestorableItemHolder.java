/*
 * Contract for anything that accepts a restore listener, which may be null.
 */
package com.jallevo.navigation.trash.adapter;

import androidx.annotation.Nullable;

interface RestorableItemHolder {
    void setRestoreClickListener(@Nullable RestoreClickListener listener);
}
