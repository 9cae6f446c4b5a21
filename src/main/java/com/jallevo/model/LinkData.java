/*
 * A link identified by an int id, with required link and code plus optional short forms.
 */
package com.jallevo.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LinkData {
    int linkId();

    @NonNull
    String link();

    @Nullable
    String shortLink();

    @NonNull
    String code();

    @Nullable
    String shortCode();
}
